/*
 * Checks that the feedback screen sends the entered text and then closes with a success toast, and
 * that empty text is refused on the spot without closing.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.widget.EditText;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FeedBackActivityTest extends JobBase {

    @Test
    public void sendsTheTextAndCloses() {
        login("wangwu");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_feed_back)).setText("食堂排队太久，建议错峰");
        screen.findViewById(R.id.write).performClick();
        // Sending is asynchronous, so the test polls until the screen finishes.
        await(screen::isFinishing);
        assertEquals("发表成功", toast());
    }

    @Test
    public void emptyTextIsRefused() {
        login("wangwu");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent());
        screen.findViewById(R.id.write).performClick();
        // Settling first means the toast read next is the latest one shown.
        settle();
        assertEquals("请输入反馈内容", toast());
        assertFalse(screen.isFinishing());
    }
}
