package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.view.View;

import com.zt.jyy.R;
import com.zt.jyy.view.ListJobBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MySuggestActivityTest extends ListJobBase {

    @Test
    public void listsTheUsersOwnSuggestionsByStateAndTime() {
        login("wangwu");
        View screen = start(MySuggestActivity.class, new Intent()).getWindow().getDecorView();
        // 王五提的：第5条(计划)、快捷建议第4条(检查)、第1条(总结)
        assertEquals(Arrays.asList(5, 4, 1), ids(screen));
        List<Integer> thisMonth = idsOfThisMonth(screen);

        choose(screen, R.id.fl_all_state, R.id.lv_Community, "检查");
        assertEquals("检查", text(screen, R.id.tv_all_state));
        assertEquals(Arrays.asList(4), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "总结");
        assertEquals(Arrays.asList(1), ids(screen));
        choose(screen, R.id.fl_all_state, R.id.lv_Community, "全部状态");
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "本月度");
        assertEquals(thisMonth, ids(screen));
        choose(screen, R.id.fl_all_time, R.id.lv_time_one, "全部时间");
        assertEquals(Arrays.asList(5, 4, 1), ids(screen));
    }
}
