/*
 * GridView that measures to its full content height and lets a listener react to taps that land
 * outside every item. onMeasure replaces the height spec so all rows get laid out. onTouchEvent
 * diverts only when a listener has been registered through the setter.
 */
package com.zt.jyy.view.suggest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGirView extends GridView {
    public MyGirView(Context context) {
        super(context);
    }

    public MyGirView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a MeasureSpec.
        // With AT_MOST, the grid takes the height of all rows instead of scrolling itself, which
        // suits it to sitting inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 拦截添加图片点击事件
     */


    private OnTouchInvalidPositionListener onTouchInvalidPositionListener;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onTouchInvalidPositionListener != null) {
            if (!isEnabled()) {
                // Mirrors the standard disabled-view rule: the touch is consumed, but nothing
                // fires, when the view is clickable.
                return isClickable() || isLongClickable();
            }

            int motionPosition = pointToPosition((int) ev.getX(), (int) ev.getY());

            // Only a finger lifted on empty space (pointToPosition gives -1) is diverted, so the
            // listener always receives INVALID_POSITION.
            if (motionPosition == INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_UP) {
                // super still sees the event, so the grid's own press and scroll state finishes
                // normally before the listener decides the return value.
                super.onTouchEvent(ev);
                return onTouchInvalidPositionListener.onTouchInvalidPosition(motionPosition);
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener onTouchInvalidPositionListener) {
        this.onTouchInvalidPositionListener = onTouchInvalidPositionListener;
    }

    public interface OnTouchInvalidPositionListener {
        public boolean onTouchInvalidPosition(int position);
    }
}
