/*
 * Checks the main screen. The bottom tabs show one of four fragments found by tag, the badge shows
 * the user's task count, and the plus button depends on role. Account zhangsan gets a dialog
 * offering a quick suggestion, while wangwu goes straight to NewSuggestActivity. Activities
 * started during login are drained first so that only the plus button's start is seen.
 */
package com.zt.jyy.view;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.view.suggest.FastSuggestNewActivity;
import com.zt.jyy.view.suggest.NewSuggestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends JobBase {

    /**
     * The index of each tag is the tab index used by assertShown. The strings must match the tags
     * MainActivity gives its fragments.
     */
    private static final String[] TAGS = {"SuggestListFragment", "MyTaskFragment", "RankingListFragment", "MyCenterFragment"};

    @Test
    public void tabsShowTheirFragmentAndTheBadgeCountsMyTasks() {
        MainActivity main = loginWithProfile("lisi");
        assertShown(main, 0);
        int[] tabs = {R.id.home_classify_title, R.id.home_cart_title, R.id.home_personal_title, R.id.home_home_title};
        // tabs[i] must show fragment shown[i]. The last click, on the home tab, returns to index
        // 0.
        int[] shown = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertShown(main, shown[i]);
        }
        // 李四的待办：种子里有 2 条
        TextView badge = (TextView) main.findViewById(R.id.tv_dian);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void plusOffersTheChoiceToRoleOne() {
        MainActivity main = loginWithProfile("zhangsan");
        // Drains the activities started while logging in, so the next check sees only what the
        // plus button starts.
        skipStarted();
        main.findViewById(R.id.home_xiquequan_title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is open and nothing has started yet; an activity starts only after a choice.
        assertNull(shadowOf(app).getNextStartedActivity());
        Button fast = (Button) dialog.findViewById(R.id.item_popupwindows_Photo);
        assertEquals("快捷建议", fast.getText().toString());
        fast.performClick();
        assertEquals(FastSuggestNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusWritesANewSuggestForOtherRoles() {
        MainActivity main = loginWithProfile("wangwu");
        skipStarted();
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.home_xiquequan_title).performClick();
        // The same latest dialog as before proves that no dialog was created for this role.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(NewSuggestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** 只有第 index 个页签的 fragment 显示 */
    private static void assertShown(MainActivity main, int index) {
        for (int i = 0; i < TAGS.length; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            // The tag is the failure message. Every fragment except the one at index must be
            // hidden.
            assertEquals(TAGS[i], i != index, f.isHidden());
        }
    }

    private void skipStarted() {
        // The empty body is intended: each check of the condition pops one started intent until
        // the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }
}
