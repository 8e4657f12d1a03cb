/*
 * Tests the comment-writing screen for suggestion 5 as wangwu. A typed comment must be stored,
 * close the screen with RESULT_OK, and then appear in the details screen's comment list. An empty
 * comment must only show a prompt, keep the screen open, and leave the server's comment list for
 * that suggestion empty.
 */
package com.zt.jyy.view.suggest;

import android.app.Activity;
import android.content.Intent;

import com.zt.jyy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WriteCommentActivityTest extends DetailsJobBase {

    @Test
    public void theCommentIsStoredAndShowsInTheDetails() {
        login("wangwu");
        WriteCommentActivity w = start(WriteCommentActivity.class, new Intent().putExtra("Aid", "5"));
        type(w, R.id.et_feed_back, "同意 建议加装LED灯");
        w.findViewById(R.id.write).performClick();
        await(w::isFinishing);
        assertEquals("发表成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        SuggestDetailsActivity d = open(SuggestDetailsActivity.class, "wangwu", "5", "1", "1");
        await(() -> texts(d.findViewById(R.id.erv_my_integral)).contains("同意 建议加装LED灯"));
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnyRequest() {
        login("wangwu");
        WriteCommentActivity w = start(WriteCommentActivity.class, new Intent().putExtra("Aid", "5"));
        w.findViewById(R.id.write).performClick();
        settle();
        assertEquals("请输入评价内容", toast());
        assertFalse(w.isFinishing());
        // Querying the server directly with page 1 and 10 per page shows that no comment reached
        // it, not merely that the screen stayed open.
        assertEquals(0, call("wangwu", "get_comment_list", "Aid", "5", "page", "1", "page_num", "10")
                .getJSONObject("data").getJSONArray("info").size());
    }
}
