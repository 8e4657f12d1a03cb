/*
 * Requests a list of return reasons and shows it in a ListView. onCreate reads the user id and
 * token from SPUtils, plus Status and AdviseId from the launching intent, and must run before
 * loadData, which sends them as request parameters. The presenter reports back through
 * onRequestComplete, where a code of 200 fills the list through a new adapter. Requests tagged
 * tag_return_reason are cancelled when the activity is destroyed.
 */
package com.zt.jyy.view.suggest;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.ReturnReasonModel;
import com.zt.jyy.mvp.presenter.ReturnReasonPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.adapter.ReturnReasonAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 退货理由
public class ReturnReasonActivity extends BaseStateLoadingActivity {
    /**
     * Request parameters, set once in onCreate and read by getParams_2.
     */
    private String UserId, token, Status, AdviseId;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;

    @InjectView(R.id.listview)
    ListView listview;

    private ReturnReasonPresenter mReturnReasonPresenter;

    private List<ReturnReasonModel.DataBean.InfoBean> mlist;
    private ReturnReasonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_reson);
        ButterKnife.inject(this);

        // Concatenating with "" turns whatever SPUtils returns into a String.
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        // getStringExtra gives null when the extra is absent, and that null is then put into the
        // request map unchanged.
        Status = this.getIntent().getStringExtra("Status");
        AdviseId = this.getIntent().getStringExtra("AdviseId");
        setBrandTitle(R.string.f_h_y_y2);
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.f_h_y_y2, "R", 18, 12));
        loadData();

    }

    @Override
    protected void loadData() {
        // The presenter is created on first use and reused if loadData runs again, for example on
        // a reload from the base class.
        if (mReturnReasonPresenter == null) {
            mReturnReasonPresenter = new ReturnReasonPresenter(this);
        }
        mReturnReasonPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Status", Status);
        map.put("AdviseId", AdviseId);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Responses of other model types, or with any code other than 200, are left to the base
        // handling only, and the list stays as it was.
        if (data instanceof ReturnReasonModel) {
            if (data.getCode() == 200) {
                mlist = ((ReturnReasonModel) data).getData().getInfo();
                // A fresh adapter is built for each successful response, so the list shows only
                // the latest data.
                adapter = new ReturnReasonAdapter(getContext(), mlist);
                listview.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests with this tag, so no response reaches the activity after it is
        // gone.
        GlobalVar.getRequestQueue().cancelAll("tag_return_reason");
    }
}
