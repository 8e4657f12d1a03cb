/*
 * Converts between dp, sp and pixels. dp uses the display density, and sp uses scaledDensity,
 * which also includes the user's font scale.
 */
package com.zt.jyy.utils;

import android.content.Context;

/**
 * dp、sp与px的换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
