/*
 * Checks that when the token is replaced by one the server rejects, the info screen shows the
 * server's expiry message and not the user's details.
 */
package com.zt.jyy.view.MyCenter;

import android.content.Intent;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class MyInfoActivityTest extends JobBase {

    @Test
    public void aStaleTokenShowsTheServersMessage() {
        login("lisi");
        // The token is overwritten after login, so the profile request is refused.
        SPUtils.put(app, "token", "0123456789abcdef0123456789abcdef");
        MyInfoActivity info = start(MyInfoActivity.class, new Intent());
        await(() -> "登录已失效，请重新登录".equals(toast()));
        assertFalse(((TextView) info.findViewById(R.id.tv_content)).getText().toString().contains("李四"));
    }
}
