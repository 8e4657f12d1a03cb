/*
 * Robolectric test that walks quick suggestion "4" through FastSuggestDetailsActivity. Tapping
 * submit before the details arrive only prompts. The test then runs a status-8 profit check and a
 * status-6 review, and after each one reads the stored suggestion back through fast().
 */
package com.zt.jyy.view.suggest;

import com.alibaba.fastjson.JSONObject;
import com.zt.jyy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class FastSuggestDetailsActivityTest extends DetailsJobBase {

    @Test
    public void profitCheckAtStatusEightThenCheckAtStatusSix() {
        // 详情还没回来就点提交：只提示填写
        ActivityController<FastSuggestDetailsActivity> early = Robolectric.buildActivity(FastSuggestDetailsActivity.class, details("4", "2", "8")).setup();
        early.get().findViewById(R.id.write).performClick();
        assertEquals("请完善信息", toast());
        early.pause().stop().destroy();

        // 赵六核实效益（状态 8）
        FastSuggestDetailsActivity a = open(FastSuggestDetailsActivity.class, "zhaoliu", "4", "2", "8");
        assertEquals("王五", text(a, R.id.tv_choose_suggest_promoter));
        assertEquals("物料箱改为带轮推车", text(a, R.id.et_my_suggset_one));
        assertEquals("3000", text(a, R.id.et_yjnsy));
        type(a, R.id.et_yjnsy, "3500");
        type(a, R.id.et_my_suggset_six_new, "收益属实");
        submit(a, "审核成功");
        // The check moves the status from 8 to 6 and stores the edited 3500 in place of 3000, and
        // the next step shows 3500.
        assertEquals("6", fast().getString("Status"));
        assertEquals("3500", fast().getString("Profit_true"));

        // 李四审核（状态 6）
        a = open(FastSuggestDetailsActivity.class, "lisi", "4", "2", "6");
        assertEquals("3500", text(a, R.id.et_yjnsy));
        type(a, R.id.et_my_suggset_two, "同意推广");
        submit(a, "审核成功");
        assertEquals("7", fast().getString("Status"));
        assertEquals("同意推广", fast().getJSONObject("checkDetail").getString("Remark"));
    }

    private static JSONObject fast() {
        // Always read through the proposer's account.
        return call("wangwu", "fast_advise_details", "AdviseId", "4").getJSONObject("data");
    }
}
