/*
 * Colours the status bar of the activity given at construction and switches status-bar icons
 * between light and dark. Tinting takes effect only after setStatusBarTintEnabled(true) and only
 * on API 21 and later. Dark mode needs API 23 and works on the activity passed to that call.
 */
package com.zt.jyy.view.BaseActivity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏着色：API 21 起直接设置状态栏颜色，API 23 起可用深色图标。
 */
public class SystemBarTintManager {

    private final Activity mActivity;
    private boolean mStatusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
    }

    public void setStatusBarTintResource(int colorRes) {
        // Call setStatusBarTintEnabled(true) first; otherwise the colour is silently ignored.
        if (mStatusBarTintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(colorRes));
        }
    }

    public void setStatusBarDarkMode(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            int flags = window.getDecorView().getSystemUiVisibility();
            // Only the light-status-bar bit changes, and the other UI flags on the decor view are
            // kept. Setting the bit gives dark icons for a light bar.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
}
