package com.zt.jyy.view.Login;

import android.content.Intent;

import com.zt.jyy.JobBase;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends JobBase {

    @Test
    public void logsInStoresTheSessionAndOpensMain() {
        final LoginActivity login = typeLogin("示例公司", "wangwu", "123456");
        await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", SPUtils.get(app, "UserId", ""));
        assertEquals("1", SPUtils.get(app, "CompanyId", ""));
        assertEquals("wangwu", SPUtils.get(app, "UserName", ""));
        assertEquals("示例公司", SPUtils.get(app, "CompanyName", ""));
        assertEquals("logo/company.png", SPUtils.get(app, "CO_logo", ""));
        assertFalse("".equals(SPUtils.get(app, "token", "")));
    }
}
