/*
 * Static points-rule page on the shared plain-text layout: a styled title and the rule text from
 * resources.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 积分规则说明
 */
public class RuleDescriptionActivity extends BaseStateLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_text);
        ((TextView) findViewById(R.id.page_title_view)).setText(TextChangeUtil.TextChange(getContext(), R.string.rule_description, "R", 18, 12));
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.rule_text);
    }

    /**
     * Nothing to fetch, because all content comes from string resources.
     */
    @Override
    protected void loadData() {
    }
}
