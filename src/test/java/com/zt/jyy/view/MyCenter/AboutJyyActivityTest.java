/*
 * Checks that the about screen shows its title, and that its text starts with the app name and
 * version and includes the about_text string resource.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutJyyActivityTest extends JobBase {

    @Test
    public void showsNameVersionAndText() {
        AboutJyyActivity about = start(AboutJyyActivity.class, new Intent());
        assertEquals("关于我们 About", ((TextView) about.findViewById(R.id.page_title_view)).getText().toString());
        String content = ((TextView) about.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content.startsWith("建议 v1.0\n\n"));
        assertTrue(content.contains(app.getString(R.string.about_text)));
    }
}
