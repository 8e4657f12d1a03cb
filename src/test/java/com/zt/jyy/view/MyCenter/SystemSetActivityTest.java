/*
 * Checks the settings screen. It shows the version and the cache size; clearing the cache deletes
 * the files and shows "0K". Personal info opens MyInfoActivity with the profile lines. Logout
 * empties the session keys, starts LoginActivity and finishes both the main screen and the
 * settings screen.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.Login.LoginActivity;
import com.zt.jyy.view.MainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SystemSetActivityTest extends JobBase {

    @Test
    public void showsVersionAndCacheAndClearsTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "pic.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes is shown as 2048 / 1024 = 2.00, formatted "2.00KB".
            out.write(new byte[2048]);
        }
        SystemSetActivity set = start(SystemSetActivity.class, new Intent());
        assertEquals("v1.0", text(set, R.id.tv_version_code));
        assertEquals("2.00KB", text(set, R.id.tv_cache));
        set.findViewById(R.id.rl_clean_cache).performClick();
        assertEquals("0K", text(set, R.id.tv_cache));
        assertFalse(cached.exists());
        assertEquals("清空缓存成功！", toast());
    }

    @Test
    public void personalInfoOpensMyInfo() {
        login("lisi");
        SystemSetActivity set = start(SystemSetActivity.class, new Intent());
        // Drains the starts made so far, so the next one read comes from the personal info click.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        set.findViewById(R.id.tv_system_set_personal_info).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());
        MyInfoActivity info = start(MyInfoActivity.class, next);
        // Only the start of the text is checked, so any lines after the position line do not
        // affect the test.
        assertTrue(text(info, R.id.tv_content).startsWith("姓名：李四\n工号：2\n公司：示例公司\n部门：生产部\n职位：主管"));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = loginWithProfile("wangwu");
        SystemSetActivity set = start(SystemSetActivity.class, new Intent());
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        set.findViewById(R.id.tv_logout).performClick();
        assertEquals("退出登录成功", toast());
        // With "x" as the default, an absent key would not read as "", so the check passes only if
        // an empty value was stored.
        assertEquals("", SPUtils.get(app, "token", "x"));
        assertEquals("", SPUtils.get(app, "CompanyId", "x"));
        assertEquals("", SPUtils.get(app, "UserId", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Both the main screen and the settings screen finish after logout.
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
    }
}
