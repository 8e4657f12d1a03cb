/*
 * Checks the screen that lists why a suggestion was sent back at a given step. The first test
 * records two rejections through direct server calls and opens the list for suggestion 2, step 2,
 * expecting exactly two rows. The second rejects from the details screen's wheel and follows the
 * reason row's click into the same list. Both read the list through the private rows helper, which
 * joins each adapter row's texts into one string for contains checks.
 */
package com.zt.jyy.view.suggest;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zt.jyy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReturnReasonActivityTest extends DetailsJobBase {

    @Test
    public void showsTheReasonsForThatSuggestionAndStep() {
        // 第 4 步、再第 3 步不通过，原因分别记在步骤 3、2 下（种子里步骤 2 已有王五的一条）
        call("lisi", "submit_step", "AdviseId", "2", "Status", "4", "Flag", "2", "Remark", "对策成本过高");
        call("zhouba", "submit_step", "AdviseId", "2", "Status", "3", "Flag", "2", "Remark", "不属于喷涂班范畴");
        login("lisi");
        // The Status extra picks which step's reasons are listed; the 2 passed to rows is the
        // exact row count asserted inside it.
        String rows = rows(start(ReturnReasonActivity.class, new Intent().putExtra("AdviseId", "2").putExtra("Status", "2")), 2);
        assertTrue(rows.contains("执行人") && rows.contains("周八\n") && rows.contains("不属于喷涂班范畴"));
        assertTrue(rows.contains("王五\n") && rows.contains("不属于装配班范畴"));
        assertFalse(rows.contains("对策成本过高"));
    }

    @Test
    public void aStepSentBackShowsItsReasonForThatStep() {
        // 李四在第 4 步滚轮选“否”（不采纳）并写明原因
        SuggestDetailsActivity a = open(SuggestDetailsActivity.class, "lisi", "2", "2", "3");
        wheel(a, R.id.rl_choose_if_adopt_four, 1);
        type(a, R.id.et_my_suggset_four, "预算不足，暂缓");
        submit(a, "提交成功");

        // 退回给周八重做第 3 步，他的详情里出现退回原因一行
        SuggestDetailsActivity b = open(SuggestDetailsActivity.class, "zhouba", "2", "2", "2");
        View reasonRow = b.findViewById(R.id.rl_fanhui_yuanyin_three);
        assertEquals(View.VISIBLE, reasonRow.getVisibility());
        reasonRow.performClick();
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("AdviseId"));
        // Rejected at step 4, the click must forward Status 3, the step the reason was filed
        // under, not the step that rejected.
        assertEquals("3", next.getStringExtra("Status"));
        String rows = rows(start(ReturnReasonActivity.class, next), 1);
        assertTrue(rows.contains("对策审核人") && rows.contains("李四\n") && rows.contains("预算不足，暂缓"));
    }

    /** 等列表出现，应有 n 行，返回各行文字 */
    private String rows(ReturnReasonActivity r, int n) {
        ListView list = r.findViewById(R.id.listview);
        await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        // getCount must equal n, so the loop below never reads past the adapter and any extra row
        // fails the test.
        assertEquals(n, adapter.getCount());
        StringBuilder b = new StringBuilder();
        // Each row view is built with a null convertView and the texts are joined without a
        // separator, so callers can only use contains checks, not positions.
        for (int i = 0; i < n; i++) b.append(texts(adapter.getView(i, null, list)));
        return b.toString();
    }
}
