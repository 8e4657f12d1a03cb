/*
 * Shows short toasts; the one-argument form uses GlobalVar's application context, so it can be
 * called without an Activity at hand.
 */
package com.zt.jyy.utils;

import android.content.Context;
import android.widget.Toast;

import com.zt.jyy.view.GlobalVar;

/**
 * Toast提示
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 用全局Context提示 */
    public static void showToast(String msg) {
        showToast(GlobalVar.getAppContext(), msg);
    }
}
