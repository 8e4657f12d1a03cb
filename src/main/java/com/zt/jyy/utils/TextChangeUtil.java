package com.zt.jyy.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.zt.jyy.R;

/**
 * Builds a two-part styled string from a string resource. Text before the first occurrence of a
 * marker gets a large size, and text from the marker to the end gets a small size plus a color.
 * That color is gray here, or a given color resource in the second overload.
 */
public class TextChangeUtil {
    public static SpannableStringBuilder TextChange(Context context, int Rstring, String indexof, int big, int small) {
        // With no arguments, String.format only resolves escapes such as %% to %, and a resource
        // holding an argument specifier throws.
        String text = String.format(ResUtil.getString(Rstring));
        int index = text.indexOf(indexof);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // The large span ends at index - 1, exclusive, so the character just before the marker
        // gets neither size. For "88 pts" with marker "pts", index is 3, "88" is large and the
        // space is unstyled. A missing marker, or one at position 0, gives an end below the start,
        // and setSpan throws.
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, big)), 0, index - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, small)), index, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.jyy_gray)), index, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }
    public static SpannableStringBuilder TextChange(Context context, int Rstring, String indexof, int big, int small,int Rcolor) {
        String text = String.format(ResUtil.getString(Rstring));
        int index = text.indexOf(indexof);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, big)), 0, index - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, small)), index, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(Rcolor)), index, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }
}
