/*
 * change() fills the three fields of the change-password screen and submits them. After a
 * successful change the new password logs in and the old one is refused. A new-password mismatch
 * and a wrong old password are both refused and leave the screen open.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.widget.EditText;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.view.Login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ChangePasswordActivityTest extends JobBase {

    @Test
    public void theNextLoginTakesTheNewPasswordOnly() {
        login("wangwu");
        // The seeded password for wangwu is 123456, which makes it the correct old password here.
        ChangePasswordActivity screen = change("123456", "abc789", "abc789");
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        // The old password must now be refused through the real login screen.
        LoginActivity old = typeLogin("示例公司", "wangwu", "123456");
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
        LoginActivity login = typeLogin("示例公司", "wangwu", "abc789");
        await(login::isFinishing);
    }

    @Test
    public void mismatchAndWrongOldPasswordAreRefusedWithTheServersMessage() {
        login("wangwu");
        ChangePasswordActivity screen = change("123456", "abc789", "abc788");
        // The mismatch message is awaited, as it arrives asynchronously.
        await(() -> "两次输入的新密码不一致".equals(toast()));
        assertFalse(screen.isFinishing());
        screen = change("654321", "abc789", "abc789");
        await(() -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    /** 在修改密码页输入原密码、新密码、确认密码并提交 */
    private ChangePasswordActivity change(String old, String first, String second) {
        // The field ids are shared with the login layout. et_enterprise_name holds the old
        // password, et_account the new one and et_password the confirmation.
        ChangePasswordActivity screen = start(ChangePasswordActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_enterprise_name)).setText(old);
        ((EditText) screen.findViewById(R.id.et_account)).setText(first);
        ((EditText) screen.findViewById(R.id.et_password)).setText(second);
        screen.findViewById(R.id.tv_login).performClick();
        return screen;
    }
}
