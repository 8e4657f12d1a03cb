/*
 * Stores and reads single values in one private SharedPreferences file named by XqStatic.JYY. On
 * put the runtime type of the value picks the typed setter, and on get the type of the default
 * picks the getter. So a key must be read with a default of the same type it was written with, or
 * SharedPreferences throws ClassCastException.
 */
package com.zt.jyy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取，文件名 jyy_info
 */
public class SPUtils {

    public static final String FILE_NAME = XqStatic.JYY;

    /** 按值的类型保存 */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything that is not Integer, Boolean, Float or Long, including Double and null, is
            // stored as its string form; null becomes "null".
            editor.putString(key, "" + object);
        }
        // apply writes to disk in the background, but get sees the new value right away.
        editor.apply();
    }

    /** 按默认值的类型读取，没有时返回默认值 */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // The default is converted the same way, so a null default comes back as the string "null"
        // when the key is absent.
        return sp.getString(key, "" + defaultObject);
    }
}
