/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. Both public methods walk the directory tree recursively:
 * getFolderSize adds up file lengths, and deleteContents removes children depth-first.
 * getFormatSize turns the byte total into a binary-unit string.
 */
package com.zt.jyy.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除缓存
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null dir, or a plain file (for which listFiles returns null), ends the recursion, so
        // one method handles both files and folders.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory; the top cache directory itself is kept.
            deleteContents(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file yields null from listFiles, so its own length is its size.
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    /** 格式化大小，如 0K、12.50KB、1.20MB */
    private static String getFormatSize(double size) {
        // Example: 1536 bytes gives kb 1.5 and "1.50KB"; 3145728 bytes gives kb 3072, mb 3 and
        // "3.00MB"; anything under 1024 bytes gives "0K". Locale.US keeps the decimal point a dot.
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
