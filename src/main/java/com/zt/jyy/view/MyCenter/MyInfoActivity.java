/*
 * Read-only profile screen. On create it requests the stored user's profile through
 * PersonalInfoPresenter. On a 200 response it writes the fields, one per line, into the shared
 * plain-text layout. Any other code shows the server message as a toast. Requests tagged
 * "tag_personal_info" are cancelled in onDestroy.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.PersonalInfoModel;
import com.zt.jyy.mvp.presenter.PersonalInfoPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息(只读)
 */
public class MyInfoActivity extends BaseStateLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_text);
        ((TextView) findViewById(R.id.page_title_view)).setText(TextChangeUtil.TextChange(getContext(), R.string.personal_info, "P", 18, 12));
        // Runs after setContentView, so tv_content exists when the result arrives.
        loadData();
    }

    @Override
    protected void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "" + SPUtils.get(getContext(), "UserId", ""));
        map.put("Token", "" + SPUtils.get(getContext(), "token", ""));
        // Creates a new presenter for each call, with this activity as its view.
        new PersonalInfoPresenter(this).loadData(map);
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Ignores responses that are not profile data.
        if (data instanceof PersonalInfoModel) {
            if (data.getCode() == 200) {
                PersonalInfoModel.DataBean info = ((PersonalInfoModel) data).getData();
                ((TextView) findViewById(R.id.tv_content)).setText("姓名：" + info.getName()
                        + "\n工号：" + info.getUserNum()
                        + "\n公司：" + info.getCompanyName()
                        + "\n部门：" + info.getSectionName()
                        + "\n职位：" + info.getPositionName()
                        + "\n电话：" + info.getTelephone()
                        + "\n邮箱：" + info.getEmail()
                        + "\n生日：" + info.getBirthday());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending "tag_personal_info" requests once the screen is gone; MyCenterFragment
        // uses the same tag.
        GlobalVar.getRequestQueue().cancelAll("tag_personal_info");
    }
}
