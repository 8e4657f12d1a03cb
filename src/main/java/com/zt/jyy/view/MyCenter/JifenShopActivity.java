/*
 * Points-mall screen that loads the address from the "href" intent extra into a WebView, under a
 * styled title.
 */
package com.zt.jyy.view.MyCenter;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 积分商城网页，地址为 extra href
 */
public class JifenShopActivity extends BaseStateLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_shop);
        ((TextView) findViewById(R.id.page_title_view)).setText(TextChangeUtil.TextChange(getContext(), R.string.jifen_shop, "S", 18, 12));
        WebView webView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("href"));
    }

    /**
     * Left empty because the WebView does its own loading.
     */
    @Override
    protected void loadData() {
    }
}
