package com.zt.jyy.utils;

import android.util.Log;

/**
 * Wraps android.util.Log so that each method logs only while the same-package BuildConfig.DEBUG is
 * true, which it always is. Messages go under a fixed tag unless a tag is passed in. Each message
 * is prefixed with the calling class and method, which buildMessage finds from the stack.
 */
public class LogUtils {

    private static final String TAG = "FreeStore";

    public static void v(String msg) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, buildMessage(msg));
        }
    }

    public static void v(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, buildMessage(msg), thr);
        }
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(msg));
        }
    }

    public static void d(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(msg), thr);
        }
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg));
        }
    }

    /**
     * The TAG parameter shadows the class field, so this overload alone logs under the caller's
     * own tag.
     */
    public static void i(String TAG, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg));
        }
    }

    public static void i(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg), thr);
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(msg), thr);
        }
    }

    /**
     * Passes an empty message, so the logged text is only the caller prefix, such as
     * "com.x.Foo.bar(): ".
     */
    public static void w(Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(""), thr);
        }
    }

    public static void e(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(msg), thr);
        }
    }

    /**
     * Frame 0 is buildMessage, frame 1 is the LogUtils method that called it, and frame 2 is that
     * method's caller. Calling buildMessage directly from other code reports the caller of that
     * code instead.
     */
    protected static String buildMessage(String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return caller.getClassName() + "." + caller.getMethodName() + "(): " + msg;
    }
}
