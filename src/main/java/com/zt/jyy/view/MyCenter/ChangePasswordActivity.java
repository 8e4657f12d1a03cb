/*
 * Changes the signed-in user's password. The UserId and token saved at login are read in onCreate.
 * A tap on tvLogin copies the three edit fields into old_psw, new_psw and again_psw, then calls
 * loadData, which builds the request map and hands it to a ChangePswPresenter. The result arrives
 * in onRequestComplete: code 200 shows a success toast and finishes the screen, and any other code
 * shows the server's message. onDestroy cancels queued requests tagged "tag_change_psw".
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.ChangePswModel;
import com.zt.jyy.mvp.presenter.ChangePswPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseStateLoadingActivity {
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_init_qiyemingcheng)
    TextView tvInitQiyemingcheng;
    @InjectView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @InjectView(R.id.tv_init_person_account)
    TextView tvInitPersonAccount;
    @InjectView(R.id.et_account)
    EditText etAccount;
    @InjectView(R.id.tv_init_account_password)
    TextView tvInitAccountPassword;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.tv_login)
    TextView tvLogin;

    private String UserId;
    private String token;
    /**
     * Start as empty strings, and each tap overwrites them before the request map is built.
     */
    private String old_psw = "";
    private String new_psw = "";
    private String again_psw = "";

    private ChangePswPresenter mChangePswPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);
        setBrandTitle(R.string.change_psw);
        // The title text comes from TextChangeUtil, given the change_psw string, "U", 18 and 12.
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.change_psw, "U", 18, 12));
        // The "" + prefix turns the stored values into Strings. If nothing was saved at login,
        // empty strings are sent.
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Given the shared layout ids, etEnterpriseName holds the old password, etAccount
                // the new one and etPassword the repeat.
                old_psw = etEnterpriseName.getText().toString();
                new_psw = etAccount.getText().toString();
                again_psw = etPassword.getText().toString();
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // The presenter is created once and reused on later taps.
        if (mChangePswPresenter == null) {
            mChangePswPresenter = new ChangePswPresenter(this);
        }
        mChangePswPresenter.loadData(getparams2());
    }

    private Map<String, String> getparams2() {
        HashMap<String, String> map = new HashMap<>();
        // The server receives both new-password entries, as firstPwd and secondPwd, along with the
        // old one.
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("oldPwd", old_psw);
        map.put("firstPwd", new_psw);
        map.put("secondPwd", again_psw);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof ChangePswModel) {
            // Only code 200 closes the screen. Other codes keep the input so the user can retry.
            if (data.getCode() == 200) {
                ToastUtil.showToast(getContext(), "修改成功");
                finish();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued request tagged "tag_change_psw" when the screen is destroyed.
        GlobalVar.getRequestQueue().cancelAll("tag_change_psw");
    }
}
