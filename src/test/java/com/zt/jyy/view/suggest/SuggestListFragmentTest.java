/*
 * Tests the suggestion list tab on the home screen after login: the state, time and three-level
 * department filters, keyword search and like toggling, and paging that stops after the first
 * empty page. The private open helper keeps the SuggestListFragment found by its tag, so the tests
 * can call onRefresh on it directly. List contents are compared as suggestion ids read from the
 * screen.
 */
package com.zt.jyy.view.suggest;

import android.view.View;
import android.widget.EditText;

import com.zt.jyy.R;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.ListJobBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SuggestListFragmentTest extends ListJobBase {

    private SuggestListFragment fragment;

    /** 登录后首页第 0 页签 */
    private View open(String account) {
        // The cast throws if the tag holds another fragment type; if no fragment has the tag,
        // getView throws NullPointerException.
        fragment = (SuggestListFragment) loginWithProfile(account).getSupportFragmentManager().findFragmentByTag("SuggestListFragment");
        return fragment.getView();
    }

    @Test
    public void stateDepartmentAndTimeFiltersNarrowTheList() {
        View screen = open("wangwu");
        // Seeded suggestions are listed newest first, ids 5 down to 1.
        assertEquals(Arrays.asList(5, 4, 3, 2, 1), ids(screen));
        // Read before any filter is applied, so the this-month filter can be compared against it.
        List<Integer> thisMonth = idsOfThisMonth(screen);

        choose(screen, R.id.fl_all_state, R.id.lv_Community, "执行");
        assertEquals("执行", text(screen, R.id.tv_all_state));
        assertEquals(Arrays.asList(2), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "取消");
        assertEquals(Arrays.asList(3), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");

        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "本月度");
        assertEquals(thisMonth, ids(screen));
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "全部时间");
        assertEquals(5, ids(screen).size());

        // 部门三级：建议对象或建议人在所选部门之下
        choose(screen, R.id.fl_all_location, R.id.lv_lo_one, "管理部");
        assertEquals("管理部", text(screen, R.id.tv_all_location));
        // Choosing a first-level department sets the label and filters at once; only suggestion 3
        // relates to this department.
        assertEquals(Arrays.asList(3), ids(screen));
        pick(R.id.lv_lo_one, "生产部");
        pick(R.id.lv_lo_two, "一车间");
        // Under the chosen second-level workshop, four of the five suggestions remain and
        // suggestion 3 drops out.
        assertEquals(Arrays.asList(5, 4, 2, 1), ids(screen));
        pick(R.id.lv_lo_three, "焊接班");
        assertEquals("焊接班", text(screen, R.id.tv_all_location));
        // No suggestion falls under the chosen third-level group, so the list is empty.
        assertEquals(Collections.emptyList(), ids(screen));
        // 部门筛选打开又关上，再选状态、时间，所选的三级部门仍然有效
        screen.findViewById(R.id.fl_all_location).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.view_close).performClick();
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");
        // The empty list after resetting the state shows that the department choice is still sent
        // with that request.
        assertEquals(Collections.emptyList(), ids(screen));
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "全部时间");
        assertEquals(Collections.emptyList(), ids(screen));
    }

    @Test
    public void searchFindsByKeywordAndLikeTogglesTheCount() {
        View screen = open("wangwu");
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("工具");
        settle();
        assertEquals(Arrays.asList(1), ids(screen));
        fragment.onRefresh(); // 下拉刷新仍是搜索结果
        settle();
        assertEquals(Arrays.asList(1), ids(screen));
        search.setText("喷涂");
        settle();
        assertEquals(Arrays.asList(2), ids(screen));
        search.setText("");
        settle();

        // 第1条已有李四、孙七的 2 个赞；点赞加一，服务端随后的列表也是 3；再点取消
        View row = row(screen, 1);
        assertEquals("2", text(row, R.id.tv_zan));
        row.findViewById(R.id.fl_zan).performClick();
        // The count changes on the click, before settle, so the row updates locally; the refresh
        // that follows checks that the server agrees.
        assertEquals("3", text(row, R.id.tv_zan));
        settle();
        fragment.onRefresh();
        settle();
        row = row(screen, 1);
        assertEquals("3", text(row, R.id.tv_zan));
        row.findViewById(R.id.fl_zan).performClick();
        assertEquals("2", text(row, R.id.tv_zan));
        settle();
        fragment.onRefresh();
        settle();
        assertEquals("2", text(row(screen, 1), R.id.tv_zan));
    }

    @Test
    public void loadsMoreUntilAnEmptyPageAndThenStopsAsking() {
        View screen = open("wangwu");
        // 再提 6 条，共 11 条：第1页 10 条，第2页 1 条，第3页为空
        for (int i = 1; i <= 6; i++) addSuggestion(fragment, "工位改善" + i, "", "");
        settle();
        fragment.onRefresh();
        settle();
        final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
        // Registered after the refresh, so only the later advise_list requests, the paging ones,
        // are counted.
        GlobalVar.getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().endsWith("a=advise_list")) asked.add(r.getUrl());
        });
        // The first read shows page 1 with 10 rows; after settle, page 2 brings the eleventh, and
        // the empty third page is the second counted request.
        assertEquals(10, ids(screen).size());
        settle();
        assertEquals(11, ids(screen).size());
        settle();
        assertEquals(2, asked.size());
        // 空页之后不再请求，列表保留全部 11 条
        assertEquals(Arrays.asList(11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1), ids(screen));
        settle();
        assertEquals(11, ids(screen).size());
        settle();
        // The count is still 2 after more settling, so no page is asked for once an empty one has
        // come back.
        assertEquals(2, asked.size());
        // 搜索后再选状态：往下翻页按所选状态，不接搜索词的下一页
        ((EditText) screen.findViewById(R.id.et_search)).setText("工位");
        settle();
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");
        ids(screen);
        settle();
        // All 11 rows come back, not just the six whose titles hold the search word, so paging
        // follows the state filter.
        assertEquals(11, ids(screen).size());
    }
}
