/*
 * Tests the contact picker screen, which starts with a "type" extra. For type "2" it lists the
 * colleagues in the user's department sorted A-Z. A side letter index scrolls the list, and a
 * three-column department popup (lv_lo_one, lv_lo_two, lv_lo_three) filters it. Confirming returns
 * the picked person's id and name as the activity result. Other types list subordinates and hide
 * the department filter. Each test logs in a seeded account before the screen starts, because the
 * screen's requests use that session.
 */
package com.zt.jyy.view.CommunicationList;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.model.TXLModel;
import com.zt.jyy.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SortListViewMainActivityTest extends JobBase {

    /**
     * Logging in must come before start() so the list request the screen sends is made with this
     * account's session.
     */
    private SortListViewMainActivity open(String account, String type) {
        login(account);
        return start(SortListViewMainActivity.class, new Intent().putExtra("type", type));
    }

    /**
     * Reads the adapter items, not the child views, so rows that are scrolled out of view are
     * counted too. Each item must be a TXLModel.DataBean or the cast fails.
     */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TXLModel.DataBean) list.getAdapter().getItem(i)).getName());
        }
        return out;
    }

    @Test
    public void picksAColleagueOfTheChosenDepartment() {
        // 同事(type "2")：本部门 生产部 的人，按拼音 A-Z；没选人时确定被拒
        SortListViewMainActivity s = open("lisi", "2");
        // Pressing confirm before any row is picked must show a toast and leave the activity open.
        s.findViewById(R.id.write).performClick();
        assertEquals("请选择一个人员", toast());
        assertFalse(s.isFinishing());
        ListView list = (ListView) s.findViewById(R.id.country_lvcountry);
        assertEquals(Arrays.asList("孙七", "王五", "周八"), names(list));
        // 右侧索引按住 Z，列表跳到 周八
        SideBar bar = (SideBar) s.findViewById(R.id.sidrbar);
        // Aims at the middle of slot index 25 of the side bar. The letters share the bar's height
        // evenly, so slot k spans k/n to (k+1)/n of it. For example, a 540 px bar with 27 letters
        // gives y = 540 × 25.5 / 27 = 510.
        float y = bar.getHeight() * 25.5f / SideBar.letters.length;
        // A single ACTION_DOWN at x = 5, inside the bar, is enough to select the letter; no move
        // or up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        settle();
        // Index 2 is 周八, the third of the three names asserted above.
        assertEquals(2, list.getSelectedItemPosition());
        // 部门筛选：二车间
        s.findViewById(R.id.tv_choose_department).performClick();
        // The popup is taken from the application shadow as the most recently shown one.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((ListView) pop.findViewById(R.id.lv_lo_two)).performItemClick(null, 1, 1);
        assertEquals("二车间", ((TextView) s.findViewById(R.id.tv_choose_department)).getText().toString());
        // The filtered list loads asynchronously, so the test polls until only 周八 is left.
        await(() -> names(list).equals(Arrays.asList("周八")));
        settle();
        // Tapping the row's title selects that person; only then does confirm accept.
        list.getChildAt(0).findViewById(R.id.title).performClick();
        s.findViewById(R.id.write).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("6", shadowOf(s).getResultIntent().getStringExtra("Myid"));
        assertEquals("周八", shadowOf(s).getResultIntent().getStringExtra("MyName"));
    }

    /**
     * Reads a popup column's entries straight from its adapter, which must hold Strings.
     */
    private static List<String> column(View pop, int id) {
        ListView col = (ListView) pop.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < col.getAdapter().getCount(); i++) out.add((String) col.getAdapter().getItem(i));
        return out;
    }

    @Test
    public void reopenedPickerShowsTheChosenDepartmentsChildren() {
        SortListViewMainActivity s = open("lisi", "2");
        s.findViewById(R.id.tv_choose_department).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((ListView) pop.findViewById(R.id.lv_lo_one)).performItemClick(null, 1, 1); // 管理部
        settle();
        // The popup is closed and opened again. The check is that the second column now shows the
        // children of the chosen first-level department, not the initial ones.
        pop.findViewById(R.id.view_close).performClick();
        s.findViewById(R.id.tv_choose_department).performClick();
        pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("财务科", "质量科"), column(pop, R.id.lv_lo_two));
        ((ListView) pop.findViewById(R.id.lv_lo_two)).performItemClick(null, 1, 1);
        assertEquals("质量科", text(s, R.id.tv_choose_department));
        // Picking a second-level department also fills the third column with its children.
        assertEquals(Arrays.asList("检验组"), column(pop, R.id.lv_lo_three));
    }

    @Test
    public void aRefusedListIsHiddenAndThePickerWaitsForItsDepartments() {
        login("lisi");
        // The stored token is replaced after login, so the list request made at start is refused.
        SPUtils.put(app, "token", "expired");
        SortListViewMainActivity s = start(SortListViewMainActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("登录已失效，请重新登录", toast());
        // A refused list is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, s.findViewById(R.id.country_lvcountry).getVisibility());
        s.findViewById(R.id.tv_choose_department).performClick();
        // No departments were loaded, so tapping the filter opens no popup at all.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void otherTypesListTheSubordinatesWithoutDepartmentFilter() {
        SortListViewMainActivity s = open("zhangsan", "0");
        // With type "0" the department filter is GONE, and the list holds all five subordinates in
        // pinyin order.
        assertEquals(View.GONE, s.findViewById(R.id.tv_choose_department).getVisibility());
        assertEquals(Arrays.asList("李四", "孙七", "王五", "赵六", "周八"),
                names((ListView) s.findViewById(R.id.country_lvcountry)));
    }
}
