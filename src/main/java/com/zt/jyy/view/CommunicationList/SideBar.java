/*
 * Draws the A–Z and '#' index strip beside the contact list and turns touches into letter choices.
 * Each touch maps its Y position to a slot in letters. When the slot changes, the listener gets
 * the new letter and the optional TextView dialog shows it. The choose index is shared by touch
 * handling and onDraw, which paints that letter blue, and it goes back to -1 when the finger
 * lifts.
 */
package com.zt.jyy.view.CommunicationList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧 A-Z 索引，按住时在 mTextDialog 中显示当前字母
 */
public class SideBar extends View {
    /**
     * This order sets both the drawing order and the touch mapping: 27 slots, with '#' last, as
     * PinyinComparator also sorts it.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted letter, or -1 when none is pressed.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal band, and its text baseline sits at the bottom of the band. A
        // height of 540 gives 20 px bands, so 'C' (i=2) is drawn at y=60.
        int singleHeight = getHeight() / letters.length;
        paint.setTextSize(11 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            float xPos = getWidth() / 2 - paint.measureText(letters[i]) / 2;
            canvas.drawText(letters[i], xPos, singleHeight * i + singleHeight, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Turns Y into a fraction of the height, scaled to 27 slots: y=110 on a 540 px view gives
        // 110/540*27 = 5.5, cast to 5, which is 'F'. Touches above or below the view give
        // out-of-range slots, and the check below filters them out.
        int c = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < letters.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(letters[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
        }
        invalidate();
        // Consumes every event so the strip keeps getting the move and up events of the same
        // gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
