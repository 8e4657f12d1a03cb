/*
 * Shows a login form for enterprise name, account and password, checks on tap that none is empty,
 * and sends them with the phone's device id through a LoginPresenter. onCreate binds the views,
 * styles the labels, reads the device id and prefills the enterprise name, account and logo from
 * values saved by an earlier successful login. The presenter's result comes back through
 * onRequestComplete. On code 200 it saves the token, ids, names and logo with SPUtils, opens the
 * main screen and finishes. onDestroy cancels queued requests tagged "tag_login".
 */
package com.zt.jyy.view.Login;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.LoginModel;
import com.zt.jyy.mvp.presenter.LoginPresenter;
import com.zt.jyy.utils.IntentUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.widget.SimpleImageView;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseStateLoadingActivity implements View.OnClickListener{
    @InjectView(R.id.siv_login_head)
    SimpleImageView sivLoginHead;
    @InjectView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @InjectView(R.id.et_account)
    EditText etAccount;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.tv_login)
    TextView tvLogin;
    private LoginPresenter mLoginPresenter;
    /**
     * Read once in onCreate and sent as "eq_num" with every login attempt.
     */
    private String DeviceId;//手机设备号

    @InjectView(R.id.tv_init_qiyemingcheng)
    TextView tvInitQiyemingcheng;
    @InjectView(R.id.tv_init_person_account)
    TextView tvInitPersonAccount;
    @InjectView(R.id.tv_init_account_password)
    TextView tvInitAccountPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView and come before any use of a view field, or the fields are
        // still null.
        ButterKnife.inject(this);
        tvLogin.setOnClickListener(this);

        initText();
        // 获取手机的设备号
        TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        DeviceId = mTelephonyManager.getDeviceId();

        // The "" + prefix turns whatever SPUtils returns into a String. On a first launch the ""
        // default leaves the fields empty.
        etEnterpriseName.setText(""+ SPUtils.get(getContext(),"CompanyName",""));
        etAccount.setText(""+SPUtils.get(getContext(),"UserName",""));
        // The logo path saved at the last successful login is appended to the server base. With
        // nothing saved, only the base is passed.
        sivLoginHead.setImageUrl("http://www.appserver.example/"+SPUtils.get(getContext(),"CO_logo",""));

    }

    /**
     * Each label's text comes from TextChangeUtil, given a string resource, a one-letter argument
     * and the values 16 and 12. The login button also passes the white color.
     */
    private void initText(){
        tvInitQiyemingcheng.setText( TextChangeUtil.
                TextChange(getContext(),R.string.qiyemingcheng,"C",16,12));

        tvInitPersonAccount.setText( TextChangeUtil.
                TextChange(getContext(),R.string.person_account,"U",16,12));

        tvInitAccountPassword.setText( TextChangeUtil.
                TextChange(getContext(),R.string.account_password,"P",16,12));

        tvLogin.setText(TextChangeUtil.TextChange(getContext(),R.string.login,"S",16,12,R.color.white));


    }

    @Override
    protected void loadData() {
        // The presenter is created on first use and reused, so repeated taps share one instance.
        if (mLoginPresenter == null) {
            mLoginPresenter = new LoginPresenter(this);
        }
        mLoginPresenter.loadData(data());
    }

    /**
     * Reads the fields at call time, so corrected input is sent when the user retries after a
     * failed attempt.
     */
    private Map<String, String> data() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_name", etAccount.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("company_name", etEnterpriseName.getText().toString());
        params.put("eq_num",DeviceId);//设备号
        return params;
    }



    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof LoginModel) {
            // Only code 200 counts as success. Any other code shows the server's message and keeps
            // the form open for another try.
            if (data.getCode() == 200) {
                ToastUtil.showToast(getContext(), "登陆成功");
                IntentUtils.startMainActivity(getContext());//跳转到首页界面
                // These saved values drive the prefill in the next onCreate. They also supply the
                // UserId and token that ChangePasswordActivity and FeedBackActivity read.
                SPUtils.put(getContext(),"token",""+((LoginModel)data).getData().getToken());
                SPUtils.put(getContext(),"CompanyName",etEnterpriseName.getText().toString());//企业名称
                SPUtils.put(getContext(),"UserName",etAccount.getText().toString());//用户名
                SPUtils.put(getContext(),"CompanyId",""+((LoginModel)data).getData().getCompanyId());//公司ID
                SPUtils.put(getContext(),"UserId",""+((LoginModel)data).getData().getUserId());//用户ID
                SPUtils.put(getContext(),"CO_logo",""+((LoginModel)data).getData().getCompanyLogo());//公司LOGO
                finish();
            } else {
                ToastUtil.showToast(getContext(),data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued request tagged "tag_login" when the screen is destroyed.
        GlobalVar.getRequestQueue().cancelAll("tag_login");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // The checks run in order, so only the first empty field is reported. loadData
                // runs only when all three fields have text.
                if (TextUtils.isEmpty(etEnterpriseName.getText())) {
                    ToastUtil.showToast(this, "请输入企业名称");
                }else if (TextUtils.isEmpty(etAccount.getText())) {
                    ToastUtil.showToast(this, "请输入员工账号");
                }else if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.showToast(this, "请输入密码");
                } else {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

}
