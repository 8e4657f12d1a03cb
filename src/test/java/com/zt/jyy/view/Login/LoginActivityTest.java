/*
 * Drives the login screen through typeLogin. A correct login must finish the screen, start
 * MainActivity and store the session values in SPUtils. Missing fields must be refused before any
 * request is sent, and a wrong password must show the server's message and store no token.
 */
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
        // Login finishes only after the server replies, so the test polls isFinishing.
        await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", SPUtils.get(app, "UserId", ""));
        assertEquals("1", SPUtils.get(app, "CompanyId", ""));
        assertEquals("wangwu", SPUtils.get(app, "UserName", ""));
        assertEquals("示例公司", SPUtils.get(app, "CompanyName", ""));
        assertEquals("logo/company.png", SPUtils.get(app, "CO_logo", ""));
        // The token comes from the server, so the test only checks that one was stored.
        assertFalse("".equals(SPUtils.get(app, "token", "")));
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordShowsTheServersMessage() {
        // 企业名称、账号、密码依次为空：各自提示，不发请求(否则服务端的回复会换掉提示)
        String[][] empty = {{"", "wangwu", "123456", "请输入企业名称"},
                {"示例公司", "", "123456", "请输入员工账号"}, {"示例公司", "wangwu", "", "请输入密码"}};
        // Each row holds company, account, password and the expected toast.
        for (String[] c : empty) {
            LoginActivity login = typeLogin(c[0], c[1], c[2]);
            // No request is sent, so after settling the last toast must still be the local prompt
            // and not a server reply.
            settle();
            assertEquals(c[3], toast());
            assertFalse(login.isFinishing());
        }
        LoginActivity login = typeLogin("示例公司", "wangwu", "12345");
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // The token stays "" after a failed login.
        assertEquals("", SPUtils.get(app, "token", ""));
    }
}
