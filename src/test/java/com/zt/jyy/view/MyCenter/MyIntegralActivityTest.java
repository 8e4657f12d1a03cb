/*
 * Checks the points screen. It shows the balance, the history total, records newest first with
 * their state, and the rules page. Resuming reloads the list from the first page without duplicate
 * rows. Exchange opens RedeemPointsActivity with the balance when webShop is "2", and
 * JifenShopActivity with the server's link when it is "1". column() is shared with
 * RedeemPointsActivityTest. The fixed screen size decides which rows are attached and so can be
 * read.
 */
package com.zt.jyy.view.MyCenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 360×640 dp screen fixes how many list rows are laid out, since column() reads attached
 * children only.
 */
@Config(qualifiers = "w360dp-h640dp")
public class MyIntegralActivityTest extends JobBase {

    /** 屏幕上积分记录各行的 id 文字 */
    static List<String> column(Activity a, int id) {
        // The first child of erv_my_integral is a container whose last child is the RecyclerView.
        // Only rows that are currently attached are read.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) a.findViewById(R.id.erv_my_integral)).getChildAt(0);
        RecyclerView rv = (RecyclerView) swipe.getChildAt(swipe.getChildCount() - 1);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            // Children without the requested id, such as a footer, are skipped.
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @Test
    public void showsPointsAndRecordsThenOpensRulesAndGifts() {
        login("wangwu");
        // open() returns the controller so that the test can pause and resume the activity later.
        ActivityController<MyIntegralActivity> c = open(MyIntegralActivity.class, new Intent());
        MyIntegralActivity my = c.get();
        // 王五：期初 300，建议奖励 50，兑换保温杯 100
        assertEquals("250", text(my, R.id.tv_my_jinfen));
        assertEquals("我的历史积分：350", text(my, R.id.tv_my_history));
        List<String> records = column(my, R.id.tv_content);
        assertEquals(3, records.size()); // 新的在前
        assertEquals("-100\n兑换保温杯", records.get(0));
        // The actual text is the failure message. Only the start is fixed because the suggestion
        // code after "JY" varies.
        assertTrue(records.get(1), records.get(1).startsWith("+50\n建议奖励 JY"));
        assertEquals("+300\n期初积分", records.get(2));
        assertEquals(Arrays.asList("支出", "收入", "收入"), column(my, R.id.tv_state));
        assertStopsPaging(my, () -> {});

        my.findViewById(R.id.tv_my_integral_shuoming).performClick();
        Intent rules = shadowOf(my).getNextStartedActivity();
        assertEquals(RuleDescriptionActivity.class.getName(), rules.getComponent().getClassName());
        // Starts the captured intent to check that the rules page contains the rule text.
        assertTrue(text(start(RuleDescriptionActivity.class, rules), R.id.tv_content).contains("积分不足时不能兑换"));
        // 回到本页：从第一页重新显示，记录不重复
        c.pause().resume();
        settle();
        assertEquals(records, column(my, R.id.tv_content));

        // 公司设置 webShop "2"：兑换打开礼品列表，带上当前积分
        my.findViewById(R.id.tv_exchange).performClick();
        Intent gifts = shadowOf(my).getNextStartedActivity();
        assertEquals(RedeemPointsActivity.class.getName(), gifts.getComponent().getClassName());
        // The balance is passed as the string extra "jifen".
        assertEquals("250", gifts.getStringExtra("jifen"));
    }

    @Test
    public void exchangeOpensTheWebShopWhenTheServerSaysSo() {
        login("zhouba"); // 种子里周八的 webShop 为 "1"
        MyIntegralActivity my = start(MyIntegralActivity.class, new Intent());
        my.findViewById(R.id.tv_exchange).performClick();
        Intent shop = shadowOf(my).getNextStartedActivity();
        assertEquals(JifenShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop link comes from the server reply and is passed to the shop screen as "href".
        assertEquals("http://www.shop.example/shop.html", shop.getStringExtra("href"));
        WebView web = (WebView) start(JifenShopActivity.class, shop).findViewById(R.id.webview);
        assertEquals("http://www.shop.example/shop.html", shadowOf(web).getLastLoadedUrl());
    }
}
