/*
 * Static shared state for the first group of picked images: paths in drr, decoded bitmaps in bmp
 * and a count in max. It also holds a helper that decodes a file scaled down by a power of two.
 */
package com.zt.jyy.view.selectpicture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 第一组已选图片：drr 为路径，bmp 为解码后的图片，max 为已解码的数量(最多 3 张)
 */
public class Bimp {
    public static int max = 0;
    public static List<Bitmap> bmp = new ArrayList<Bitmap>();
    public static List<String> drr = new ArrayList<String>();

    /**
     * 按比例缩小解码，长边不超过 1000 像素
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int i = 0;
        // Halves the size until both sides fit in 1000 px. A 4000x3000 photo needs i=2, sample
        // size 4, which gives 1000x750.
        while ((options.outWidth >> i) > 1000 || (options.outHeight >> i) > 1000) {
            i++;
        }
        options.inSampleSize = 1 << i;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded throws instead of returning null.
        if (bitmap == null) {
            throw new IOException("无法读取图片 " + path);
        }
        return bitmap;
    }
}
