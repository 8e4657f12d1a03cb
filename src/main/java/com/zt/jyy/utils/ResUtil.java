/*
 * Resolves colour and string resources through GlobalVar's application context, so callers do not
 * need a Context of their own.
 */
package com.zt.jyy.utils;

import com.zt.jyy.view.GlobalVar;

/**
 * 用全局Context读取资源
 */
public class ResUtil {

    /** 颜色值（ARGB） */
    public static int getColor(int colorRes) {
        return GlobalVar.getAppContext().getResources().getColor(colorRes);
    }

    public static String getString(int stringRes) {
        return GlobalVar.getAppContext().getString(stringRes);
    }
}
