/*
 * Drives the new-suggestion screen under Robolectric, logged in as wangwu. It first feeds a broken
 * album image, then picks the target department and category from wheel dialogs, types the text,
 * adds one camera photo and one album photo, and submits. It then reads the newest suggestion for
 * section 12 straight from the server. It checks the text, that the two images were uploaded in
 * order into Image1 and Image2 while Image3 stays empty, and that the section and advice-type
 * lookups did not go over plain http.
 */
package com.zt.jyy.view.suggest;

import android.content.Intent;

import com.zt.jyy.R;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.TestPicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewSuggestActivityTest extends SuggestJobBase {

    @Test
    public void writesASuggestionWithPhotosAndItIsListed() throws Exception {
        login("wangwu");
        ActivityController<NewSuggestActivity> c = open(NewSuggestActivity.class, new Intent());
        NewSuggestActivity s = c.get();
        brokenPhoto(c, Bimp.drr);
        // 建议对象：生产部 / 二车间 / 喷涂班；分类：效率 / 工艺改进 / 工装夹具
        choose(s, R.id.rl_clean_cache, R.id.id_city, 1, R.id.tv_address_sure);
        assertEquals("喷涂班", text(s, R.id.tv_choose_object));
        choose(s, R.id.rl_version_code, R.id.id_classify_one, 1, R.id.tv_classify_sure);
        assertEquals("工装夹具", text(s, R.id.tv_choose_classify));
        type(s, R.id.et_my_suggset, "喷涂班物料改用推车流转");
        // 拍照一张，相册一张
        takePhoto(c, R.id.new_note_gridview);
        // The bitmap count is awaited rather than asserted at once, so the album photo is added
        // only after the camera photo has shown up in Bimp.bmp.
        await(() -> Bimp.bmp.size() == 1);
        albumPhoto(c, R.id.new_note_gridview, TestPicActivity.class, Bimp.drr);
        await(() -> Bimp.bmp.size() == 2);

        s.findViewById(R.id.write).performClick();
        await(s::isFinishing);
        assertEquals("提交成功", toast());
        // 按部门 二车间 筛选也能找到它，两张图片依次上传
        JSONObject row = newest("12");
        assertEquals("喷涂班物料改用推车流转", row.getString("AdDetail"));
        assertTrue(row.getString("Image1").startsWith("upload/"));
        assertTrue(row.getString("Image2").startsWith("upload/"));
        assertEquals("", row.getString("Image3"));
        assertNoCleartext("get_all_section", "get_advise_type");
    }
}
