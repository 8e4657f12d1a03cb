/*
 * Writes bitmaps as JPEG files into a formats folder on external storage.
 */
package com.zt.jyy.view.selectpicture;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把压缩后的图片保存到外部存储的 formats 目录
 */
public class FileUtils {
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/formats/";

    public static void saveBitmap(Bitmap bm, String picName) {
        File dir = new File(SDPATH);
        // Creates the folder if it is missing; a file with the same name is overwritten.
        dir.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, picName + ".JPEG"));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // Write errors are only logged, so callers get no signal of failure.
            e.printStackTrace();
        }
    }
}
