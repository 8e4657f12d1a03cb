/*
 * Separate static lists of paths and bitmaps, plus a count, for the second picked-image group,
 * kept apart from Bimp's.
 */
package com.zt.jyy.view.selectpicture;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二组已选图片(改善后)，与 Bimp 相同
 */
public class Bimp2 {
    public static int max = 0;
    public static List<Bitmap> bmp = new ArrayList<Bitmap>();
    public static List<String> drr = new ArrayList<String>();
}
