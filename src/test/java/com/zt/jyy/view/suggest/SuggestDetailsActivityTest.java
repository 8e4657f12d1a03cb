/*
 * Exercises the suggestion details screen through its workflow steps. One test adds 11 comments,
 * opens suggestion 1 as wangwu, checks the read-only fields, likes and comments, and reads the
 * counts handed back in the result intent on back. Another walks suggestion 5 through step 2: it
 * hands the suggestion to another department through a three-level wheel, then assigns an analyst
 * picked from the contacts screen. The third moves suggestion 2 from status 3 to 7 and checks the
 * stored step records after each submit, with the private shoot helper acting as the camera.
 */
package com.zt.jyy.view.suggest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.zt.jyy.R;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.view.CommunicationList.SortListViewMainActivity;
import com.zt.jyy.view.selectpicture.Bimp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.GregorianCalendar;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SuggestDetailsActivityTest extends DetailsJobBase {

    @Test
    public void showsStepsAndPagedCommentsAndHandsTheCountsBack() {
        // Adds 11 comments from sunqi, more than the page_num of 10 used elsewhere for comment
        // requests; the later check on the eleventh one shows it is listed alongside the seeded
        // comment.
        for (int i = 1; i <= 11; i++) call("sunqi", "add_comment", "Aid", "1", "Content", "第" + i + "条");
        SuggestDetailsActivity a = open(SuggestDetailsActivity.class, "wangwu", "1", "1", "7");
        await(() -> texts(a.findViewById(R.id.erv_my_integral)).contains("同意，找工具太费时间"));
        assertTrue(texts(a.findViewById(R.id.erv_my_integral)).contains("第11条"));
        assertEquals("装配线工具摆放杂乱，建议增加定置工具架", text(a, R.id.et_my_suggset_one));
        assertEquals("6000", text(a, R.id.et_yjnsy));
        assertEquals("张三", text(a, R.id.tv_choose_Effect_audit_person));
        assertEquals(View.GONE, a.findViewById(R.id.write).getVisibility());

        // 点赞、写评论回来，返回时把赞和评论数交回列表
        a.findViewById(R.id.fl_zan).performClick();
        a.findViewById(R.id.fl_comment).performClick();
        Intent write = shadowOf(a).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        // The started intent is reused as the result data; the screen is expected to raise its
        // comment count on RESULT_OK alone.
        shadowOf(a).receiveResult(write, Activity.RESULT_OK, write);
        a.findViewById(R.id.back).performClick();
        // Back must end with RESULT_OK and string extras islike, CommentCount and LikeCount, each
        // 1 after one like and one comment.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent back = shadowOf(a).getResultIntent();
        assertEquals("1", back.getStringExtra("islike"));
        assertEquals("1", back.getStringExtra("CommentCount"));
        assertEquals("1", back.getStringExtra("LikeCount"));
        // The like is also checked on the server; the lookup is awaited because the like request
        // may finish after the click returns.
        await(() -> "1".equals(advise("wangwu", "1").getString("IsLike")));
    }

    @Test
    public void stepTwoIsHandedToAnotherDepartmentThenAssigned() {
        // 李四用三级部门滚轮转给 管理部/财务科/核算组
        SuggestDetailsActivity a = open(SuggestDetailsActivity.class, "lisi", "5", "2", "1");
        a.findViewById(R.id.rl_choose_bumeng_two).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        WheelView province = ShadowDialog.getLatestDialog().findViewById(R.id.id_province);
        province.setCurrentItem(1);
        // setCurrentItem is followed by a direct onScrollingFinished call, as choose in
        // SuggestJobBase does, so the screen sees the new first-level index before sure is
        // clicked.
        a.onScrollingFinished(province);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_sure).performClick();
        type(a, R.id.et_my_suggset_two, "属于管理部范围");
        submit(a, "提交成功");
        // Step record 1 of suggestion 5 now names the third-level group, and the task passes to
        // zhaoliu in that department.
        assertEquals("核算组", step("5", 1).getString("AreaName"));
        assertTrue(hasTask("zhaoliu", "5"));

        // 财务科的赵六从通讯录指派孙七分析
        a = open(SuggestDetailsActivity.class, "zhaoliu", "5", "2", "1");
        a.findViewById(R.id.rl_choose_causes_and_countermeasure).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SortListViewMainActivity.class.getName(), pick.getComponent().getClassName());
        // The contacts picker gets type 2 here and type 4 for the step-4 executor pick, so each
        // step asks for its own picker mode.
        assertEquals("2", pick.getStringExtra("type"));
        // The chosen person comes back as Myid and MyName extras, which the screen is expected to
        // take as the assignee.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("Myid", "5").putExtra("MyName", "孙七"));
        type(a, R.id.et_my_suggset_two, "请孙七分析");
        submit(a, "提交成功");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Assigning within the step leaves Status at 2, and the task now belongs to sunqi.
        assertEquals("2", step("5", 1).getString("Status"));
        assertTrue(hasTask("sunqi", "5"));
    }

    @Test
    public void stepsFourToSevenEachMoveTheStatusOn() throws Exception {
        // 李四确认对策：执行人从通讯录选，期望完成时间从时间框选
        SuggestDetailsActivity a = open(SuggestDetailsActivity.class, "lisi", "2", "2", "3");
        a.findViewById(R.id.rl_choose_feed_back_people).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals("4", pick.getStringExtra("type"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("Myid", "6").putExtra("MyName", "周八"));
        a.findViewById(R.id.rl_choose_assign_time_four).performClick();
        // settle runs first so the time dialog fragment under tag all exists before it is fetched.
        settle();
        TimePickerDialog picker = (TimePickerDialog) a.getSupportFragmentManager().findFragmentByTag("all");
        // onDateSet is called directly; month index 0 is January in GregorianCalendar, which is
        // why EndTime is checked with month 01.
        a.onDateSet(picker, new GregorianCalendar(2030, 0, 15, 9, 0).getTimeInMillis());
        type(a, R.id.et_my_suggset_four, "更换风机，月底前完成");
        submit(a, "提交成功");
        assertEquals("4", step("2", 1).getString("Status"));
        assertEquals("2030-01-15", step("2", 1).getString("EndTime"));

        // 周八反馈实施：拍一张照片，填预计年收益
        a = open(SuggestDetailsActivity.class, "zhouba", "2", "2", "4");
        // Registers MediaScanner under MediaStore.AUTHORITY before photos are taken, as takePhoto
        // in SuggestJobBase also does.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        GridView grid = a.findViewById(R.id.mygridview_five);
        shoot(a, grid);
        assertEquals(2, grid.getChildCount()); // 照片 + 添加
        // 删掉它，格子随即只剩添加，再拍一张
        grid.getChildAt(0).findViewById(R.id.item_grida_delete).performClick();
        settle();
        // Deleting the only photo must leave just the add cell; settle runs before the child count
        // is read.
        assertEquals(1, grid.getChildCount());
        shoot(a, grid);
        assertEquals(2, grid.getChildCount());
        type(a, R.id.et_choose_expected_annual_yield_tofive, "8000");
        type(a, R.id.et_my_suggset_five, "新风机已安装");
        submit(a, "提交成功");
        assertEquals("5", step("2", 1).getString("Status"));
        // The uploaded photo is stored on step record 5 as Images1 with an upload/ path.
        assertTrue(step("2", 5).getString("Images1").startsWith("upload/"));

        // 李四审核效益，给积分
        a = open(SuggestDetailsActivity.class, "lisi", "2", "2", "5");
        type(a, R.id.et_yjnsy, "9000");
        type(a, R.id.et_jljf_six_new, "30");
        type(a, R.id.et_my_suggset_six_new, "效果良好");
        submit(a, "提交成功");
        assertEquals("6", step("2", 1).getString("Status"));
        // The 9000 entered at this step replaces the 8000 estimate from step 5 and is stored as
        // Profit_true on record 6.
        assertEquals("9000", step("2", 6).getString("Profit_true"));

        // 张三生效审核：滚轮选“否”不需要标准化
        a = open(SuggestDetailsActivity.class, "zhangsan", "2", "2", "6");
        wheel(a, R.id.rl_choose_need_standardized, 1);
        type(a, R.id.et_my_suggset_six, "已生效");
        submit(a, "提交成功");
        assertEquals("7", step("2", 1).getString("Status"));
        // Wheel index 1, the no answer, is stored as Standard 2.
        assertEquals("2", step("2", 7).getString("Standard"));
    }

    /** 点添加格拍照：相机把照片写到 temp.jpg，回到页面等解码结束 */
    private static void shoot(SuggestDetailsActivity a, GridView grid) throws Exception {
        // The last grid position is the add cell, so a click on count - 1 opens the photo menu.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_camera).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        // The camera result carries no data; the screen is expected to read temp.jpg from external
        // storage, so the file is written before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/temp.jpg")) {
            // A 40x30 JPEG at quality 90 is enough for the screen to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // receiveResult does not resume the activity, so onResume is invoked explicitly to let
        // resume-time work run.
        getInstrumentation().callActivityOnResume(a);
        // Waits until Bimp.max reaches the number of paths in Bimp.drr, then settles so the grid
        // shows the new cell.
        await(() -> Bimp.max == Bimp.drr.size());
        settle();
    }
}
