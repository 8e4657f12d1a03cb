/*
 * Robolectric tests of FastSuggestActivity. open logs in and waits for the settings reply, and
 * frames reports which of six step frames are visible as a digit string. The first test checks the
 * frames for each account role. The second submits a suggestion with a second-step assignee, then
 * another with two photos, and reads each stored row back with newest.
 */
package com.zt.jyy.view.suggest;

import android.content.Intent;
import android.view.View;

import com.zt.jyy.R;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;
import com.zt.jyy.view.selectpicture.TestPicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FastSuggestActivityTest extends SuggestJobBase {

    /**
     * Index i in this array becomes digit i + 1 in the frames string.
     */
    private static final int[] FRAMES = {R.id.frame_one, R.id.frame_two, R.id.frame_three, R.id.frame_four,
            R.id.frame_five, R.id.frame_six};

    /** 以 account 登录后打开页面，等 fast_advise_set 回来 */
    private FastSuggestActivity open(String account) {
        login(account);
        FastSuggestActivity s = start(FastSuggestActivity.class, new Intent());
        // A non-empty proposed-auditor field is used as the sign that fast_advise_set has
        // answered.
        await(() -> text(s, R.id.tv_choose_proposed_audit_person).length() > 0);
        return s;
    }

    /** 显示着的步骤框，如 "12" */
    private static String frames(FastSuggestActivity s) {
        String shown = "";
        for (int i = 0; i < FRAMES.length; i++) {
            // For example, frames one and two visible give "12", and no visible frame gives "".
            shown += s.findViewById(FRAMES[i]).getVisibility() == View.VISIBLE ? "" + (i + 1) : "";
        }
        return shown;
    }

    @Test
    public void framesFollowTheRole() {
        // 设置没有取到(未登录)时点选人：提示没有数据，不会在确定时崩溃
        FastSuggestActivity none = start(FastSuggestActivity.class, new Intent());
        none.findViewById(R.id.rl_choose_causes_and_countermeasure).performClick();
        assertEquals("没有数据", toast());
        FastSuggestActivity s = open("zhangsan");
        // The three accounts show two, four and six frames, and each has the same person filled
        // into a different field.
        assertEquals("12", frames(s));
        assertEquals("张三", text(s, R.id.tv_choose_proposed_audit_person));
        s = open("lisi");
        assertEquals("1234", frames(s));
        assertEquals("张三", text(s, R.id.tv_choose_way_queren_four));
        s = open("wangwu");
        assertEquals("123456", frames(s));
        assertEquals("张三", text(s, R.id.tv_choose_Effect_audit_person));
    }

    @Test
    public void submitStoresTheSuggestion() throws Exception {
        FastSuggestActivity s = open("zhangsan");
        // 建议对象(区域)：东厂区 / 一号楼 / 二层；分类取第一项
        choose(s, R.id.rl_suggest_object, R.id.id_area, 1, R.id.tv_address_sure);
        assertEquals("二层", text(s, R.id.tv_choose_suggest_object));
        choose(s, R.id.rl_choose_suggest_classify, R.id.id_province, 0, R.id.tv_address_sure);
        type(s, R.id.et_my_suggset_one, "二层走廊加装应急灯");
        // 第二步：指派本部门的 赵六 分析
        choose(s, R.id.rl_choose_causes_and_countermeasure, R.id.wheelView, 1, R.id.tv_sure);
        assertEquals("赵六", text(s, R.id.tv_choose_causes_and_countermeasures));
        type(s, R.id.et_my_suggset_two, "请赵六核算费用");

        s.findViewById(R.id.write).performClick();
        await(s::isFinishing);
        assertEquals("提交成功", toast());
        // Flag and the proposer's name are read from the newest stored row to confirm the
        // submission.
        JSONObject row = newest("");
        assertEquals("二层走廊加装应急灯", row.getString("AdDetail"));
        assertEquals("1", row.getString("Flag"));
        assertEquals("张三", row.getJSONObject("UserInfo").getString("Name"));

        // 只填第一步、附两张照片：照片逐张上传后再提交
        ActivityController<FastSuggestActivity> c = open(FastSuggestActivity.class, new Intent());
        FastSuggestActivity one = c.get();
        await(() -> text(one, R.id.tv_choose_proposed_audit_person).length() > 0);
        brokenPhoto(c, Bimp.drr);
        brokenPhoto(c, Bimp2.drr);
        choose(one, R.id.rl_suggest_object, R.id.id_area, 1, R.id.tv_address_sure);
        choose(one, R.id.rl_choose_suggest_classify, R.id.id_province, 0, R.id.tv_address_sure);
        type(one, R.id.et_my_suggset_one, "楼梯口加装扶手");
        takePhoto(c, R.id.mygridview_one);
        // Each photo is awaited by the size of Bimp.bmp, so the album pick starts only after the
        // camera bitmap exists.
        await(() -> Bimp.bmp.size() == 1);
        albumPhoto(c, R.id.mygridview_one, TestPicActivity.class, Bimp.drr);
        await(() -> Bimp.bmp.size() == 2);
        one.findViewById(R.id.write).performClick();
        await(one::isFinishing);
        assertEquals("提交成功", toast());
        row = newest("");
        assertEquals("楼梯口加装扶手", row.getString("AdDetail"));
        // The "upload/" prefixes show that both photos were uploaded and stored as server paths.
        assertTrue(row.getString("Image1").startsWith("upload/"));
        assertTrue(row.getString("Image2").startsWith("upload/"));
        assertNoCleartext("get_advise_area", "get_advise_type");
    }
}
