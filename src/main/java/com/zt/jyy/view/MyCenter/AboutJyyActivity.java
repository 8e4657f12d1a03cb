/*
 * Static about page on the shared plain-text layout. It shows a styled title, then the app name
 * with its version name, then the about text.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.utils.APPUtil;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 关于我们
 */
public class AboutJyyActivity extends BaseStateLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_text);
        ((TextView) findViewById(R.id.page_title_view)).setText(TextChangeUtil.TextChange(getContext(), R.string.about_jyy, "A", 18, 12));
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + " v" + APPUtil.getVersionName(getContext())
                + "\n\n" + getString(R.string.about_text));
    }

    /**
     * Nothing to fetch, because the content is built locally in onCreate.
     */
    @Override
    protected void loadData() {
    }
}
