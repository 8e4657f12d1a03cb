/*
 * Sends free-text feedback for the signed-in user. onCreate styles the title, hint and submit view
 * and reads the UserId and token saved at login. A tap on the submit view refuses empty text.
 * Otherwise it stores the text in Content and calls loadData, which passes the user id, token and
 * content to a FeedBackPresenter. On code 200 onRequestComplete shows a toast and finishes. Any
 * other code leaves the screen open with no message. onDestroy cancels queued requests tagged
 * "tag_feed_back".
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
import com.zt.jyy.model.FeedBackModel;
import com.zt.jyy.mvp.presenter.FeedBackPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseStateLoadingActivity {
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.et_feed_back)
    EditText et_feed_back;
    private String UserId,token;
    private String Content;
    private FeedBackPresenter mFeedBackPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.inject(this);
        // The brand title is set to an empty string, and page_title_view carries the visible title
        // instead.
        setBrandTitle("");
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.feed_back, "F", 18, 12));
        setWriteTitle(R.string.submit);
        et_feed_back.setHint(TextChangeUtil.TextChange(getContext(), R.string.say_what, "P", 14, 10));
        write.setText(TextChangeUtil.TextChange(getContext(), R.string.submit, "S", 14, 10));
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is refused, so whitespace-only text is still sent.
                if(et_feed_back.getText().toString().equals("")){
                    ToastUtil.showToast("请输入反馈内容");
                }else{
                    Content = et_feed_back.getText().toString();
                    loadData();
                }

            }
        });
        // These values are read after the listener is attached, but still within onCreate, so they
        // are set before any tap can reach loadData.
        UserId = ""+SPUtils.get(getContext(),"UserId","");
        token = ""+ SPUtils.get(getContext(),"token","");

    }

    @Override
    protected void loadData() {
        // The presenter is created on first submit and reused afterwards.
        if(mFeedBackPresenter == null){
            mFeedBackPresenter = new FeedBackPresenter(this);
        }
        mFeedBackPresenter.loadData(getParams_2());
    }
    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Content", Content);
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof FeedBackModel) {
            // Only code 200 gives feedback to the user. Other codes neither toast nor close the
            // screen.
            if (data.getCode() == 200) {
                ToastUtil.showToast("发表成功");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued request tagged "tag_feed_back" when the screen is destroyed.
        GlobalVar.getRequestQueue().cancelAll("tag_feed_back");
    }
}
