/*
 * Contract for a touch handler that consumes MotionEvents, reports an active scale and forwards
 * gestures to a listener.
 */
package com.zt.jyy.view.PhotoShow.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean isScaling();

    boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);
}
