/*
 * Robolectric tests of the task list that opens when the home classify title is tapped. Each test
 * logs in as a seeded account and reads the rows of the "MyTaskFragment" view through helpers
 * inherited from ListJobBase. The first test narrows the rows with the state, time and location
 * popups and checks the Intent a row starts. The second replays a RESULT_OK from the details
 * screen across a pause and resume. The third taps the location filter while the departments are
 * unavailable, and the last binds a MyTaskViewHolder directly with two JSON rows.
 */
package com.zt.jyy.view.MyTask;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.zt.jyy.R;
import com.zt.jyy.model.MyTaskModel;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.ListJobBase;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.ViewHolder.MyTaskViewHolder;
import com.zt.jyy.view.suggest.SuggestDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyTaskFragmentTest extends ListJobBase {

    @Test
    public void listsTheTasksWaitingForTheAuditorAndOpensOneAsAuditor() {
        MainActivity main = loginWithProfile("lisi");
        // settle() lets the tab switch finish before the fragment is looked up by its tag.
        main.findViewById(R.id.home_classify_title).performClick();
        settle();
        View screen = main.getSupportFragmentManager().findFragmentByTag("MyTaskFragment").getView();
        // 李四：第5条待建议审核，第2条待对策确认
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_dian).getVisibility());
        // The badge matches the number of listed tasks: the two rows, ids 5 and 2, give "2".
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.tv_dian));
        assertEquals(Arrays.asList(5, 2), ids(screen));
        assertStopsPaging(main.getSupportFragmentManager().findFragmentByTag("MyTaskFragment"), () -> rows(screen));
        // This is captured before any filter, so the "本月度" check below compares against whatever
        // rows fall in the current month when the test runs.
        List<Integer> thisMonth = idsOfThisMonth(screen);

        // choose opens a popup by its frame id and taps the named entry. The state filter is set
        // back to "全部状态" before the time filter is tried, so the two filters are checked
        // separately.
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "计划");
        assertEquals(Arrays.asList(5), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "执行");
        assertEquals(Arrays.asList(2), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "本月度");
        assertEquals(thisMonth, ids(screen));
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "全部时间");
        // No row matches the first department. pick then selects within the popup that is already
        // open, first-level list then second-level list, narrowing the rows to task 2.
        choose(screen, R.id.fl_all_location, R.id.lv_lo_one, "管理部");
        assertEquals(Collections.emptyList(), ids(screen));
        pick(R.id.lv_lo_one, "生产部");
        pick(R.id.lv_lo_two, "二车间");
        assertEquals(Arrays.asList(2), ids(screen));

        // 点行以审核人身份(type "2")打开详情
        View row = row(screen, 2);
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SuggestDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("3", next.getStringExtra("Status"));
        // AdviseCode is compared with the number the row displays rather than with a literal. The
        // counters travel as strings.
        assertEquals(text(row, R.id.tv_number), next.getStringExtra("AdviseCode"));
        assertEquals("0", next.getStringExtra("CommentCount"));
        assertEquals("0", next.getStringExtra("Pinglun"));
    }

    @Test
    public void comingBackFromTheDetailsListsEachTaskOnce() {
        login("lisi");
        ActivityController<MainActivity> c = open(MainActivity.class, new Intent());
        c.get().findViewById(R.id.home_classify_title).performClick();
        settle();
        View screen = c.get().getSupportFragmentManager().findFragmentByTag("MyTaskFragment").getView();
        row(screen, 2).performClick();
        // 详情页返回 RESULT_OK，本页随即恢复：各任务只列一次
        c.pause();
        shadowOf(c.get()).receiveResult(shadowOf(c.get()).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        c.resume();
        settle();
        assertEquals(Arrays.asList(5, 2), ids(screen));
    }

    @Test
    public void theLocationFilterWaitsForTheDepartments() {
        login("lisi");
        // This is written after login, so it replaces the token that login stored.
        SPUtils.put(app, "token", "0123456789abcdef0123456789abcdef"); // 已在别处登录：部门列表取不到
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.home_classify_title).performClick();
        settle();
        // 部门列表未到：点地区筛选不弹窗，也不崩溃
        main.getSupportFragmentManager().findFragmentByTag("MyTaskFragment").getView().findViewById(R.id.fl_all_location).performClick();
    }

    @Test
    public void aReusedRowHidesTheAnswerOfTheCompletedTaskBefore() {
        MyTaskViewHolder holder = new MyTaskViewHolder(new FrameLayout(app));
        String row = "{'Status':'%s','AdDetail':'d','Image1':'','Image2':'','Image3':'','CommentCount':'0','LikesCount':'0',"
                + "'UserInfo':{'Logo':'','SectionName':'s','Name':'n'},'Answer':{'Remark':'r','Images1':'','Images2':'','Images3':''}}";
        // The same holder is bound twice, as a recycled row would be, and only Status differs
        // between the two JSON rows. ll_gone must end GONE after the Status 6 bind, whatever the
        // Status 7 bind made visible.
        holder.setData(JSON.parseObject(String.format(row, "7"), MyTaskModel.DataBean.AdviseDetailBean.class));
        holder.setData(JSON.parseObject(String.format(row, "6"), MyTaskModel.DataBean.AdviseDetailBean.class));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_gone).getVisibility());
    }
}
