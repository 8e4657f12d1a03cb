/*
 * Robolectric test of FastSuggestNewActivity, in which a manager submits a suggestion for a
 * colleague. It answers the promoter picker's request with an id and a name, works the area,
 * category and yes/no pickers, and fills the text and numeric fields. It then adds a camera photo
 * to the before list and an album photo to the after list, submits, and reads the stored row to
 * check the detail, proposer, answer and uploaded images.
 */
package com.zt.jyy.view.suggest;

import android.app.Activity;
import android.content.Intent;

import com.zt.jyy.R;
import com.zt.jyy.view.CommunicationList.SortListViewMainActivity;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;
import com.zt.jyy.view.selectpicture.TestPic2Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FastSuggestNewActivityTest extends SuggestJobBase {

    @Test
    public void managerSubmitsAQuickSuggestionForAColleague() throws Exception {
        // 管理者(角色 1)从首页 "+" → 快捷建议 打开
        login("zhangsan");
        ActivityController<FastSuggestNewActivity> c = open(FastSuggestNewActivity.class, new Intent());
        FastSuggestNewActivity s = c.get();
        brokenPhoto(c, Bimp.drr);
        brokenPhoto(c, Bimp2.drr);
        // 建议人：同事列表(type "0")交回 孙七
        s.findViewById(R.id.rl_choose_suggest_promoter).performClick();
        // The picker launch is caught from the shadow and answered with a copy of its own Intent
        // carrying Myid "5" and MyName.
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(SortListViewMainActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("0", pick.intent.getStringExtra("type"));
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent(pick.intent).putExtra("Myid", "5").putExtra("MyName", "孙七"));
        assertEquals("孙七", text(s, R.id.tv_choose_suggest_promoter));
        // 建议对象：管理部 / 财务科 / 核算组；分类：安全 / 人身安全 / 防护用品
        choose(s, R.id.rl_suggest_object, R.id.id_province, 1, R.id.tv_address_sure);
        assertEquals("核算组", text(s, R.id.tv_choose_suggest_object));
        // 再打开时第一级回到 生产部，第二级转到 二车间：第三级是它的 喷涂班
        choose(s, R.id.rl_suggest_object, R.id.id_city, 1, R.id.tv_address_sure);
        assertEquals("喷涂班", text(s, R.id.tv_choose_suggest_object));
        // Index 1 on the first level again sets the final area before the category is chosen.
        choose(s, R.id.rl_suggest_object, R.id.id_province, 1, R.id.tv_address_sure);
        choose(s, R.id.rl_choose_suggest_classify, R.id.id_province, 0, R.id.tv_address_sure);
        assertEquals("防护用品", text(s, R.id.tv_choose_suggest_classify));
        // 是否需要标准化：否
        choose(s, R.id.rl_choose_need_standardized, R.id.wheelView, 1, R.id.tv_sure);
        assertEquals("否", text(s, R.id.tv_choose_need_standardized));
        type(s, R.id.et_my_suggset_one, "报销单据改为线上提交");
        type(s, R.id.et_my_suggset_five, "已上线电子报销");
        type(s, R.id.et_my_suggset_six, "报销周期缩短三天");
        type(s, R.id.et_choose_expected_annual_yield, "8000");
        type(s, R.id.et_jljf, "30");
        // 改善前拍照一张，改善后从相册(TestPic2Activity)选一张
        takePhoto(c, R.id.mygridview_one);
        await(() -> Bimp.bmp.size() == 1);
        // The camera photo lands in Bimp and the album photo from TestPic2Activity lands in Bimp2,
        // and each is awaited by its bmp size.
        albumPhoto(c, R.id.mygridview_five, TestPic2Activity.class, Bimp2.drr);
        await(() -> Bimp2.bmp.size() == 1);

        s.findViewById(R.id.write).performClick();
        await(s::isFinishing);
        assertEquals("提交成功", toast());
        JSONObject row = newest("21");
        assertEquals("报销单据改为线上提交", row.getString("AdDetail"));
        assertEquals("1", row.getString("Flag"));
        assertEquals("孙七", row.getJSONObject("UserInfo").getString("Name"));
        // The step-five text is stored as the answer's Remark. Image1 and the answer's Images1
        // show that the before and after photos were stored in separate fields.
        assertEquals("已上线电子报销", row.getJSONObject("Answer").getString("Remark"));
        assertTrue(row.getString("Image1").startsWith("upload/"));
        assertTrue(row.getJSONObject("Answer").getString("Images1").startsWith("upload/"));
        assertNoCleartext("get_all_section", "get_advise_type");
    }
}
