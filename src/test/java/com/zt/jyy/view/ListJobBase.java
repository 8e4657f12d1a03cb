/*
 * Provides helpers for the suggestion list tests. They find the RecyclerView inside a screen, lay
 * it out tall enough to bind every row, read each suggestion id from its number text, drive the
 * filter popups, and submit suggestions through the app's presenter. rows() is the base for ids,
 * idsOfThisMonth and row. Each call lays the list out again, so the result reflects whatever pages
 * have loaded by then. pick() acts on the most recent popup, so choose() must open the filter
 * before it picks.
 */
package com.zt.jyy.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.mvp.presenter.AddSuggestPresenter;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 建议列表页面(全部建议、我的任务、我的建议)测试共用：读出列表各行，用筛选弹窗，
 * 以登录用户经应用的提交接口提建议。
 */
public abstract class ListJobBase extends JobBase {

    /**
     * Depth-first search in child order that returns the first RecyclerView found, or null. The
     * loop condition ends the search at any view that is not a ViewGroup.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** 把列表全部排开(排到页脚时会加载下一页)，返回各建议行 */
    protected static List<View> rows(View screen) {
        RecyclerView rv = recycler(screen);
        // A 200000 px exact height makes the RecyclerView bind and attach every item, instead of
        // only the rows that fit a phone screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 200000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only children that contain tv_number count as suggestion rows, so footer or header
            // views are skipped.
            if (rv.getChildAt(i).findViewById(R.id.tv_number) != null) out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** 建议编号末三位即建议 id */
    protected static int id(View row) {
        String code = text(row, R.id.tv_number);
        // Takes the last three characters as the id, so a code ending in "005" gives 5. A code
        // shorter than three characters throws.
        return Integer.parseInt(code.substring(code.length() - 3));
    }

    /** 各行的建议 id，自上而下 */
    protected static List<Integer> ids(View screen) {
        List<Integer> out = new ArrayList<>();
        for (View row : rows(screen)) out.add(id(row));
        return out;
    }

    /** 本月提出的那些行的 id(按行上显示的日期) */
    protected static List<Integer> idsOfThisMonth(View screen) {
        // Builds the first day of the current month in the default locale, with the day fixed to
        // "01". Plain string comparison then works because the row times begin with the same
        // zero-padded year-month-day layout, so any date in this month sorts at or after it.
        String monthStart = new SimpleDateFormat("yyyy-MM-01").format(new Date());
        List<Integer> out = new ArrayList<>();
        for (View row : rows(screen)) if (text(row, R.id.tv_my_suggest_time).compareTo(monthStart) >= 0) out.add(id(row));
        return out;
    }

    protected static View row(View screen, int id) {
        // Linear search through a fresh rows() pass. It throws AssertionError when no row has that
        // id.
        for (View row : rows(screen)) if (id(row) == id) return row;
        throw new AssertionError("no row " + id);
    }

    /** 在最近弹出的筛选窗的列表 listId 中点选显示为 name 的一项，等列表重新载入 */
    protected static void pick(int listId, String name) {
        // Uses the latest popup in the application, so a popup opened earlier is ignored if
        // another has been shown since.
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(listId);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a new item view, used only to read its
            // R.id.text label before clicking.
            View item = lv.getAdapter().getView(i, null, lv);
            if (name.equals(text(item, R.id.text))) {
                lv.performItemClick(item, i, i);
                settle();
                return;
            }
        }
        // Reached only when no entry's label matches name exactly.
        fail("no item " + name);
    }

    /** 点筛选按钮 filter，在弹出的列表中点选 name */
    protected static void choose(View screen, int filter, int listId, String name) {
        screen.findViewById(filter).performClick();
        pick(listId, name);
    }

    /** 以登录用户经应用的提交接口(AddSuggestPresenter)提一条装配班、工装夹具类的建议，回复交给 view */
    protected void addSuggestion(BaseView view, String detail, String image1, String image2) {
        Map<String, String> p = new HashMap<>();
        // The empty-string prefix turns the stored value into a String. A missing UserId or token
        // is sent as "".
        p.put("UserId", "" + SPUtils.get(app, "UserId", ""));
        p.put("Token", "" + SPUtils.get(app, "token", ""));
        p.put("AdviseObject", "111");
        p.put("AdviseType", "211");
        p.put("AdDetail", detail);
        p.put("Image1", image1);
        p.put("Image2", image2);
        // Image3 is always empty, so at most two images are sent.
        p.put("Image3", "");
        // The presenter posts the form, and its reply reaches the given view's callbacks.
        new AddSuggestPresenter(view).loadData(p);
    }
}
