/*
 * Lets the user write a comment and submit it. onCreate wires the submit text as a button and
 * reads the user id, token and Aid the request needs. A click with non-blank text stores the
 * URL-encoded text in Content and calls loadData, whose presenter sends the four parameters. A
 * reply with code 200 shows a success toast, returns RESULT_OK to the caller and closes the
 * screen. Pending requests tagged tag_write_comment are cancelled on destroy.
 */
package com.zt.jyy.view.suggest;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.WriteCommentModel;
import com.zt.jyy.mvp.presenter.WriteCommentPresenter;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

// 写评论
public class WriteCommentActivity extends BaseStateLoadingActivity {
    /**
     * Content is set only by the click handler, so getparams must not run before a valid submit.
     */
    private String UserId, token, Aid, Content;
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.et_feed_back)
    EditText et_feed_back;
    private WriteCommentPresenter mWriteCommentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        ButterKnife.inject(this);
        setBrandTitle(R.string.fapl);
        setWriteTitle(R.string.submit);
        write.setText(TextChangeUtil.TextChange(getContext(), R.string.submit, "S", 14, 10));
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trim is rejected, so whitespace-only input is not sent.
                if (et_feed_back.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入评价内容");
                } else {
                    try {
                        // UTF-8 form encoding turns spaces into plus signs and non-ASCII
                        // characters into %XX bytes. For example, "a b" becomes "a+b".
                        Content = URLEncoder.encode(et_feed_back.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    loadData();
                }
            }
        });
        // These fields are filled after the listener is attached, but before any click can happen,
        // so a submit always sees them set.
        UserId = "" + SPUtils.get(getContext(), "UserId", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        Aid = this.getIntent().getStringExtra("Aid");
    }

    @Override
    protected void loadData() {
        // The presenter is built once and reused if the user submits again, for example after a
        // failed attempt.
        if (mWriteCommentPresenter == null) {
            mWriteCommentPresenter = new WriteCommentPresenter(this);
        }
        mWriteCommentPresenter.loadData(getparams());
    }

    private Map<String, String> getparams() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("Token", token);
        map.put("Aid", Aid);
        map.put("Content", Content);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof WriteCommentModel) {
            if (data.getCode() == 200) {
                ToastUtil.showToast("发表成功");
                // Returns the launching intent unchanged, with RESULT_OK, so the caller knows a
                // comment was posted.
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any submit still in flight, so its reply does not reach the destroyed activity.
        GlobalVar.getRequestQueue().cancelAll("tag_write_comment");
    }
}
