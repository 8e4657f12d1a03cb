/*
 * ViewPager for the image viewer. It catches IllegalArgumentException thrown while intercepting
 * touches, logs it, and does not intercept that event.
 */
package com.zt.jyy.view.PhotoShow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片分页：忽略缩放手势在 ViewPager 中引起的 IllegalArgumentException
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves the event to the child view, so the gesture goes on instead
            // of ending in a crash.
            return false;
        }
    }
}
