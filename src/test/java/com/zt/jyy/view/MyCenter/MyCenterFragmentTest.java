/*
 * Opens the profile tab and checks the name and the "department  position" line. It also checks
 * the Name, role and SecondSection values that loading the profile stores in SPUtils. Then it taps
 * each entry and checks which activity it starts.
 */
package com.zt.jyy.view.MyCenter;

import android.view.View;
import android.widget.TextView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyCenterFragmentTest extends JobBase {

    @Test
    public void showsTheProfileStoresItsKeysAndOpensEachEntry() {
        MainActivity main = loginWithProfile("lisi");
        main.findViewById(R.id.home_personal_title).performClick();
        settle();
        // The fragment is found by its tag, and its root view is what the fields are read from.
        View center = main.getSupportFragmentManager().findFragmentByTag("MyCenterFragment").getView();
        assertEquals("李四", ((TextView) center.findViewById(R.id.tv_name)).getText().toString());
        // The department and position are joined by two spaces.
        assertEquals("生产部  主管", ((TextView) center.findViewById(R.id.tv_section)).getText().toString());
        assertEquals("李四", SPUtils.get(app, "Name", ""));
        assertEquals("2", SPUtils.get(app, "role", ""));
        assertEquals("1", SPUtils.get(app, "SecondSection", ""));
        // 各入口打开对应页面
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // entries and screens are parallel arrays: entry i must start screens[i].
        int[] entries = {R.id.tv_my_integral, R.id.tv_my_suggest, R.id.tv_system_set, R.id.tv_feed_back, R.id.tv_about};
        Class<?>[] screens = {MyIntegralActivity.class, MySuggestActivity.class, SystemSetActivity.class, FeedBackActivity.class, AboutJyyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            center.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
