/*
 * Checks the user's own suggestion list. It shows ids newest first, filters by state and by time
 * through popups, and resets both filters. The comment icon on a row opens the suggestion details
 * screen, set to jump to the comments.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.view.View;

import com.zt.jyy.R;
import com.zt.jyy.view.ListJobBase;
import com.zt.jyy.view.suggest.SuggestDetailsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MySuggestActivityTest extends ListJobBase {

    @Test
    public void listsTheUsersOwnSuggestionsByStateAndTime() {
        login("wangwu");
        MySuggestActivity activity = start(MySuggestActivity.class, new Intent());
        View screen = activity.getWindow().getDecorView();
        // 王五提的：第5条(计划)、快捷建议第4条(检查)、第1条(总结)
        assertEquals(Arrays.asList(5, 4, 1), ids(screen));
        // Each paging check lays the list out again with rows(), which is what reaches the footer.
        assertStopsPaging(activity, () -> rows(screen));
        // Found from the dates shown before any filter is set, so the month filter can be checked
        // without fixed dates.
        List<Integer> thisMonth = idsOfThisMonth(screen);

        choose(screen, R.id.fl_all_state, R.id.lv_Community, "检查");
        assertEquals("检查", text(screen, R.id.tv_all_state));
        assertEquals(Arrays.asList(4), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "总结");
        assertEquals(Arrays.asList(1), ids(screen));
        // The state filter is reset first so the time filter is checked alone.
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "本月度");
        assertEquals(thisMonth, ids(screen));
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "全部时间");
        assertEquals(Arrays.asList(5, 4, 1), ids(screen));
        // 已有评论的普通建议：评论图标打开建议详情并定位到评论
        row(screen, 1).findViewById(R.id.fl_comment).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The "Pinglun" extra "1" opens the details screen at its comments.
        assertEquals("1", details.getStringExtra("Pinglun"));
    }
}
