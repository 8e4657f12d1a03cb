/*
 * Shows the system settings screen: styled labels, the current cache size and the app version,
 * with taps leading to profile, password change, cache clearing or logout. onCreate lays out and
 * binds the views before setting text and listeners. loadData, an override of the base class hook,
 * reads the stored company id and token into fields and hands them as a request map to a logout
 * presenter, whose response arrives in onRequestComplete. The logout button itself acts locally by
 * clearing stored credentials and moving to the login screen.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.mvp.presenter.LoginoutPresenter;
import com.zt.jyy.utils.APPUtil;
import com.zt.jyy.utils.DataCleanManager;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class SystemSetActivity extends BaseStateLoadingActivity implements View.OnClickListener {

    @InjectView(R.id.tv_system_set_personal_info)
    TextView tvSystemSetPersonalInfo;

    @InjectView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @InjectView(R.id.rl_version_code)
    RelativeLayout rlVersionCode;
    @InjectView(R.id.tv_logout)
    TextView tvLogout;
    @InjectView(R.id.tv_cache)
    TextView tv_cache;
    @InjectView(R.id.tv_version_code)
    TextView tv_version_code;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_clean_cache)
    TextView tv_clean_cache;
    @InjectView(R.id.tv_bbh)
    TextView tv_bbh;
    @InjectView(R.id.tv_change_psw)
    TextView tv_change_psw;

    private LoginoutPresenter mLoginoutPresenter;

    private String id, token;
    private String huancun_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_set);
        // Injection must follow setContentView so the views exist, and every view field used below
        // stays null until this runs.
        ButterKnife.inject(this);
        setBrandTitle("");

        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.system_set, "S", 18, 12));
        tvSystemSetPersonalInfo.setText(TextChangeUtil.TextChange(getContext(), R.string.personal_info, "P", 14, 12));
        tv_clean_cache.setText(TextChangeUtil.TextChange(getContext(), R.string.clean_cache, "W", 14, 12));
        tv_bbh.setText(TextChangeUtil.TextChange(getContext(), R.string.version_code, "V", 14, 12));
        tvLogout.setText(TextChangeUtil.TextChange(getContext(), R.string.logout, "L", 16, 12, R.color.white));
        tv_change_psw.setText(TextChangeUtil.TextChange(getContext(), R.string.change_psw, "U", 14, 12));

        // If measuring the cache fails, the error is only printed and tv_cache keeps its layout
        // text.
        try {
            huancun_num = DataCleanManager.getTotalCacheSize(getContext());
            tv_cache.setText(huancun_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_change_psw.setOnClickListener(this);
        rlCleanCache.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        tvSystemSetPersonalInfo.setOnClickListener(this);
        // Prefixes the version name, so a name of 2.1 shows as v2.1.
        tv_version_code.setText("v" + APPUtil.getVersionName(getContext()));
    }

    @Override
    protected void loadData() {
        // Appending an empty string turns whatever the preferences return into a String for the
        // request map.
        id = SPUtils.get(getContext(), "CompanyId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";

        // The presenter is created once and reused on later loads.
        if (null == mLoginoutPresenter) {
            mLoginoutPresenter = new LoginoutPresenter(this);
        }
        mLoginoutPresenter.loadData(data());
    }

    /**
     * Uses id and token as last set by loadData, so it must be called after those assignments.
     */
    private Map<String, String> data() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        return params;
    }

    /**
     * Nothing is added to the base handling of the response.
     */
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests tagged tag_loginout so none of them complete after the screen is
        // gone.
        GlobalVar.getRequestQueue().cancelAll("tag_loginout");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reads the size again after clearing so the label shows what remains; a failure in
            // either step skips the toast.
            case R.id.rl_clean_cache:
                try {
                    DataCleanManager.clearAllCache(getContext());
                    huancun_num = DataCleanManager.getTotalCacheSize(getContext());
                    tv_cache.setText(huancun_num);
                    ToastUtil.showToast(getContext(), "清空缓存成功！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_system_set_personal_info:
                IntentUtils.startMyInfoActivity(getContext());
                break;
            case R.id.tv_change_psw:
                IntentUtils.startChangePasswordActivity(getContext());
                break;
            // Clears the token, company id and user id, starts the login screen, then finishes the
            // main screen and this one so neither is left on the back stack.
            case R.id.tv_logout:
                ToastUtil.showToast(getContext(), "退出登录成功");
                SPUtils.put(getContext(), "token", "");
                SPUtils.put(getContext(), "CompanyId", "");
                SPUtils.put(getContext(), "UserId", "");
                IntentUtils.startLoginActivity(getContext());
                MainActivity.instance.finish();
                finish();
                break;
        }
    }
}
