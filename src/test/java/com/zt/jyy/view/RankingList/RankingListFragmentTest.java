/*
 * Robolectric tests of the ranking tab on a fixed 360x640dp screen. After logging in and tapping
 * the home cart title, each test reaches a child page hosted by the ranking fragment's own child
 * FragmentManager. The helpers read that page by walking the RecyclerView inside erv_my_integral,
 * capture chart text by drawing onto a throwaway canvas, and pick an entry from the period popup.
 * The three tests cover the people ranking with its like toggle, the department ranking by tab,
 * and the company dashboard with its charts, bar widths and share Intent.
 */
package com.zt.jyy.view.RankingList;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h640dp")
public class RankingListFragmentTest extends JobBase {

    /**
     * Set by openRankings, so every helper below must run after it.
     */
    private MainActivity main;

    /** 登录后切到排行榜页 */
    private void openRankings(String account) {
        main = loginWithProfile(account);
        main.findViewById(R.id.home_cart_title).performClick();
        settle();
    }

    /** 排行榜容器里当前的子页面(排行榜页自己的子页面) */
    private Fragment shown() {
        // The page is looked up through getChildFragmentManager, because the ranking fragment
        // hosts it in collect_infor_fragment_layout rather than the activity's manager.
        return main.getSupportFragmentManager().findFragmentByTag("RankingListFragment")
                .getChildFragmentManager().findFragmentById(R.id.collect_infor_fragment_layout);
    }

    private View child() {
        return shown().getView();
    }

    /** 屏幕上列表里含有 id 的各行里的这个控件(头部和页脚没有它) */
    private List<View> rows(int id) {
        // The code assumes the first child of erv_my_integral is the swipe container and that
        // container's last child is the RecyclerView. Only rows currently laid out are children,
        // so rows off screen are not returned.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) child().findViewById(R.id.erv_my_integral)).getChildAt(0);
        RecyclerView rv = (RecyclerView) swipe.getChildAt(swipe.getChildCount() - 1);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) out.add(rv.getChildAt(i).findViewById(id));
        }
        return out;
    }

    /** 把列表全部排开，页脚也排上 */
    private void layOutAll() {
        ViewGroup swipe = (ViewGroup) ((ViewGroup) child().findViewById(R.id.erv_my_integral)).getChildAt(0);
        View rv = swipe.getChildAt(swipe.getChildCount() - 1);
        // Measuring exactly 480px by 200000px gives every loaded row and the footer a child view.
        // This method is passed to assertStopsPaging as the way to lay the list out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 200000);
    }

    private List<String> column(int textId) {
        List<String> out = new ArrayList<>();
        for (View v : rows(textId)) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** 周期弹窗里选第 i 项 */
    private void choosePeriod(int i) {
        main.findViewById(R.id.tv_choose_zhouqi).performClick();
        // getLatestPopupWindow returns the most recent popup in the whole application, so it is
        // read right after the click that opens the period popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) pop.getContentView().findViewById(R.id.lv_Community)).performItemClick(null, i, 0);
        settle();
    }

    /** 图表(或其中第一个)画出的文字 */
    private List<String> drawn(int id) {
        View v = main.findViewById(id);
        // A chart id can name a container. firstChart then searches depth first and returns the
        // first view that is not a ViewGroup.
        return drawn(v instanceof ViewGroup ? firstChart((ViewGroup) v) : v);
    }

    private static View firstChart(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (!(c instanceof ViewGroup)) return c;
            View found = firstChart((ViewGroup) c);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> drawn(View chart) {
        final List<String> out = new ArrayList<>();
        // The canvas overrides drawText(String, float, float, Paint) to record each string in draw
        // order instead of painting it. Text drawn through other Canvas overloads is not captured.
        chart.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void likeRow(int i) {
        rows(R.id.tuv_like).get(i).performClick();
        settle();
    }

    private int heart(int i) {
        // Reads the drawable resource the like button's background was created from, through its
        // Robolectric shadow, so aixing and aixing_no can be told apart.
        return shadowOf(rows(R.id.tuv_like).get(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void peopleRankingFollowsThePeriodAndLikesToggle() {
        openRankings("wangwu");
        child().findViewById(R.id.ll_four).performClick(); // 总榜
        settle();
        // 全部时期的总榜(屏幕上前四行和前三名)
        assertEquals(Arrays.asList("张三", "李四", "王五", "赵六"), column(R.id.tv_people_name));
        assertEquals(Arrays.asList("1000", "500", "350", "200"), column(R.id.tv_all_integral));
        assertEquals(Arrays.asList("0", "0", "3", "0"), column(R.id.tv_all_suggest));
        assertEquals("张三\n管理部\n1000积分", text(R.id.tv_gold));
        assertEquals("王五\n装配班\n350积分", text(R.id.tv_copper));
        assertStopsPaging(shown(), this::layOutAll);
        // 给张三点赞：红心和数字变化，服务端也记下了(重新取总榜)
        likeRow(0);
        assertEquals("1", column(R.id.tv_dianzan).get(0));
        assertEquals(R.drawable.aixing, heart(0));
        // Tapping the total tab again refetches the list, so a count of 1 on the first row must
        // come back from the server.
        child().findViewById(R.id.ll_four).performClick();
        settle();
        assertEquals(Arrays.asList("1", "0", "1", "0"), column(R.id.tv_dianzan));
        assertEquals(R.drawable.aixing, heart(0));
        // A second like on the same row toggles it off: the count returns to 0 and the background
        // switches to aixing_no.
        likeRow(0);
        assertEquals("0", column(R.id.tv_dianzan).get(0));
        assertEquals(R.drawable.aixing_no, heart(0));
        // 选“本月度”：只算本月的积分和建议，张三的期初积分(60 天前)不再计入
        choosePeriod(1);
        assertEquals("本月度", text(R.id.tv_choose_zhouqi));
        // Choosing index 1 also stores "1" under "Cycle" in SPUtils.
        assertEquals("1", SPUtils.get(app, "Cycle", ""));
        // The row is found by name because the order can change once the period narrows.
        int zhangsan = column(R.id.tv_people_name).indexOf("张三");
        assertEquals("0", column(R.id.tv_all_integral).get(zhangsan));
    }

    @Test
    public void departmentRankingByTabAndPeriod() {
        openRankings("lisi");
        main.findViewById(R.id.tv_department_list).performClick();
        settle();
        // 默认按建议数：一车间(王五 3 条、孙七 1 条)居首
        assertEquals(Arrays.asList("一车间", "二车间", "质量科", "财务科"), column(R.id.tv_department));
        assertEquals(Arrays.asList("4", "1", "0", "0"), column(R.id.tv_all_suggest));
        // The first department's averages are half its totals (4 gives 2.0, and 430 gives 215.0
        // below), printed with one decimal place.
        assertEquals(Arrays.asList("2.0", "1.0", "0.0", "0.0"), column(R.id.tv_avg_suggest));
        assertStopsPaging(shown(), this::layOutAll);
        // ll_two sorts by points, so the second and third departments swap places while the first
        // stays on top with 430.
        child().findViewById(R.id.ll_two).performClick(); // 按积分
        settle();
        assertEquals(Arrays.asList("一车间", "财务科", "二车间", "质量科"), column(R.id.tv_department));
        assertEquals(Arrays.asList("430", "200", "120", "0"), column(R.id.tv_all_integral));
        assertEquals(Arrays.asList("215.0", "200.0", "120.0", "0.0"), column(R.id.tv_avg_point));
        // 本月度：赵六的期初积分不计入，财务科为 0
        choosePeriod(1);
        // The department is found by name because the new period can reorder the list.
        assertEquals("0", column(R.id.tv_all_integral).get(column(R.id.tv_department).indexOf("财务科")));
    }

    @Test
    public void dashboardFiguresAndShare() {
        openRankings("zhangsan");
        main.findViewById(R.id.tv_company_list).performClick();
        settle();
        // 五条建议：1 完成，2 执行中，3 已取消，4 快捷建议待效益审核，5 新建议
        assertEquals("总数：4", text(R.id.tv_all_count));
        // Each pie label is a name, two spaces and a count, listed in the order the chart draws
        // them.
        assertEquals(Arrays.asList("Plan  1", "Do  1", "Check  1", "Action  1"), drawn(R.id.ll_cir_one));
        assertEquals("总数：5", text(R.id.tv_all_count2));
        assertEquals(Arrays.asList("新建议  1", "进行中  2", "取消  1", "完成  1"), drawn(R.id.ll_cir_two));
        ViewGroup types = (ViewGroup) main.findViewById(R.id.mylistview);
        assertEquals("安全", ((TextView) types.getChildAt(1).findViewById(R.id.tv_suggest_four)).getText().toString());
        assertEquals(Arrays.asList("人身安全  2", "设备安全  1"), drawn(types.getChildAt(1).findViewById(R.id.atc_four)));
        assertEquals("效率", ((TextView) types.getChildAt(2).findViewById(R.id.tv_suggest_four)).getText().toString());
        assertEquals(Arrays.asList("工艺改进  1", "流程优化  1"), drawn(types.getChildAt(2).findViewById(R.id.atc_four)));
        // 年度柱：前年、去年、今年；种子建议建于 45/20/10/6/2 天前
        int year = LocalDate.now().getYear();
        // The bar counts depend on the run date: each seed offset is checked for landing in the
        // current year. For example, with all five in this year the values are "0", "0" and "5";
        // early in January some move to last year's bar. The remaining entries are the axis
        // labels.
        long thisYear = IntStream.of(45, 20, 10, 6, 2).filter(d -> LocalDate.now().minusDays(d).getYear() == year).count();
        assertEquals(Arrays.asList(year + "年", "0", "" + (5 - thisYear), "" + thisYear, "" + (year - 2), "去年", "" + year),
                drawn(R.id.customBarChart1));
        // 建议 1：45 天前提出，期望 35 天前完成，30 天前完成
        assertEquals("10.0天", text(R.id.tv_expect_time));
        assertEquals("15.0天", text(R.id.tv_actual_time));
        // 实际天数较长：实际条占满屏宽，期望条按 10/15 缩短
        int width = main.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, main.findViewById(R.id.iv_actual_time).getLayoutParams().width);
        // The longer bar takes widthPixels and the shorter is scaled with integer arithmetic: a
        // width of 360 px gives 360 * 10 / 15 = 240.
        assertEquals(width * 10 / 15, main.findViewById(R.id.iv_expect_time).getLayoutParams().width);
        // 本月度：45 天前的已完成建议不再计入
        choosePeriod(1);
        assertEquals("Action  0", drawn(R.id.ll_cir_one).get(3));
        // 分享：公司名、“积分排行榜”和排行页链接交给系统分享
        main.findViewById(R.id.iv_share).performClick();
        // The share goes through a chooser, so the ACTION_SEND Intent is taken out of the started
        // Intent's EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("示例公司", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the body as the assertion message prints it if any of the prefix, parameter or
        // logo-suffix checks fails.
        assertTrue(body, body.startsWith("示例公司 积分排行榜\n") && body.contains("a=rankpage") && body.endsWith("/logo/company.png"));
        // 链接指向当前用户和公司
        assertTrue(body, body.contains("&uid=" + SPUtils.get(app, "UserId", "") + "&cid="
                + SPUtils.get(app, "CompanyId", "") + "&tok=YOUR_TOKEN\n"));
    }
}
