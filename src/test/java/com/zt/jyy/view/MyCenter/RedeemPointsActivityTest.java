/*
 * Checks the gift list that the points screen opens with a balance in the "jifen" extra. Gifts
 * that cost more than the balance show 积分不足 and do nothing when tapped. Redeeming a gift marks its
 * row 兑换中, and after a resume the points screen shows the lower balance with the new record first.
 * It reads rows the same way as MyIntegralActivityTest.column and under the same fixed screen
 * size.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@Config(qualifiers = "w360dp-h640dp")
public class RedeemPointsActivityTest extends JobBase {

    /** 屏幕上礼品各行的兑换按钮 */
    private static List<TextView> buttons(RedeemPointsActivity a) {
        // Same layout walk as MyIntegralActivityTest.column: the RecyclerView is the last child of
        // the first child of erv_my_integral.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) a.findViewById(R.id.erv_my_integral)).getChildAt(0);
        RecyclerView rv = (RecyclerView) swipe.getChildAt(swipe.getChildCount() - 1);
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(R.id.tv_duihuan);
            if (v != null) out.add((TextView) v);
        }
        return out;
    }

    private static List<String> states(RedeemPointsActivity a) {
        List<String> out = new ArrayList<>();
        for (TextView b : buttons(a)) out.add(b.getText().toString());
        return out;
    }

    /**
     * The balance is passed as a string. The screen compares it with each gift's cost to decide
     * whether the button can be used.
     */
    private RedeemPointsActivity open(String account, String jifen) {
        login(account);
        return start(RedeemPointsActivity.class, new Intent().putExtra("jifen", jifen));
    }

    @Test
    public void redeemingDeductsThePointsAndMarksTheRow() {
        login("zhangsan");
        ActivityController<MyIntegralActivity> my = open(MyIntegralActivity.class, new Intent());
        // The records are captured before redeeming so that the list after resuming can be
        // compared against them.
        List<String> records = MyIntegralActivityTest.column(my.get(), R.id.tv_content);
        RedeemPointsActivity gifts = start(RedeemPointsActivity.class, new Intent().putExtra("jifen", "1000"));
        // With 1000 points, gifts costing 100 and 400 can be redeemed; the one costing 5000
        // cannot.
        assertEquals(Arrays.asList("兑换", "兑换", "积分不足"), states(gifts)); // 100、400、5000 积分
        assertStopsPaging(gifts, () -> {});
        buttons(gifts).get(1).performClick(); // 蓝牙耳机
        settle();
        assertEquals("已经提交兑换申请。", toast());
        // Only the redeemed row changes, to 兑换中.
        assertEquals(Arrays.asList("兑换", "兑换中", "积分不足"), states(gifts));
        // 回到“我的积分”：已扣除 400，新的兑换记录在最前
        my.pause().resume();
        settle();
        // Going from 1000 to 600 shows that exactly 400 was deducted.
        assertEquals("600", text(my.get(), R.id.tv_my_jinfen));
        // The expected list is the old list with the new exchange record placed first.
        records.add(0, "-400\n兑换蓝牙耳机");
        assertEquals(records, MyIntegralActivityTest.column(my.get(), R.id.tv_content));
    }

    @Test
    public void tooFewPointsIsRefused() {
        RedeemPointsActivity gifts = open("sunqi", "80");
        // 80 points is less than the cheapest gift, which costs 100, so every row is refused.
        assertEquals(Arrays.asList("积分不足", "积分不足", "积分不足"), states(gifts));
        int toasts = ShadowToast.shownToastCount();
        // performClick returns false when no click listener is attached, so the refused button has
        // none.
        assertFalse(buttons(gifts).get(0).performClick()); // 按钮不响应，不发请求
        settle();
        // An unchanged toast count shows that no local message or server reply appeared.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
