/*
 * Draws a donut chart with a legend to its right. setAll stores the values and names, resolves
 * colour resource ids into colour ints, and invalidates so onDraw runs again. onDraw sums the
 * values and draws each one as a wedge clockwise from 12 o'clock, sized by its share of the total,
 * then paints a white circle over the centre to leave a ring. Legend rows show a colour swatch,
 * the part's name and its value truncated to an integer.
 */
package com.zt.jyy.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 饼图(圆环)，右侧为图例
 */
public class HaiFengCirPre extends View {

    /**
     * Empty arrays by default, so a draw before setAll shows a grey disc and no legend.
     */
    private float[] mValues = new float[0];
    private int[] mColors = new int[0];
    private String[] mNames = new String[0];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public HaiFengCirPre(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param values 各部分数值
     * @param colors 颜色资源，少于数值时循环使用
     * @param names  各部分名称，空名称不画图例
     */
    public void setAll(float[] values, int[] colors, String[] names) {
        mValues = values;
        // Colours are resolved once here, so mColors holds colour ints, not resource ids.
        mColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            mColors[i] = getResources().getColor(colors[i]);
        }
        mNames = names;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(width, (int) (140 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The chart is a square whose side is the height minus 10dp margins above and below; at
        // the measured 140dp that is 120dp.
        float size = getHeight() - 20 * density;
        mOval.set(10 * density, 10 * density, 10 * density + size, 10 * density + size);
        float total = 0;
        for (float v : mValues) {
            total += v;
        }
        mPaint.setStyle(Paint.Style.FILL);
        // With no positive total or no colours, a plain grey disc stands in for the wedges.
        if (total <= 0 || mColors.length == 0) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawOval(mOval, mPaint);
        } else {
            // Canvas angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock. Example:
            // values {1, 3} give sweeps of 90 and 270 degrees.
            float start = -90;
            for (int i = 0; i < mValues.length; i++) {
                float sweep = 360 * mValues[i] / total;
                mPaint.setColor(mColors[i % mColors.length]);
                canvas.drawArc(mOval, start, sweep, true, mPaint);
                start += sweep;
            }
        }
        mPaint.setColor(Color.WHITE);
        // The radius size/4 is half the outer radius size/2, so the ring is as wide as the hole's
        // radius.
        canvas.drawCircle(mOval.centerX(), mOval.centerY(), size / 4, mPaint);
        //图例
        mPaint.setTextSize(12 * density);
        float x = mOval.right + 20 * density;
        float y = mOval.top + 14 * density;
        // Rows cover only indexes present in both arrays, and y advances only for rows drawn, so a
        // skipped name leaves no gap.
        for (int i = 0; i < mValues.length && i < mNames.length; i++) {
            if (mNames[i] == null || mNames[i].equals("")) {
                continue;
            }
            mPaint.setColor(mColors.length == 0 ? Color.LTGRAY : mColors[i % mColors.length]);
            canvas.drawRect(x, y - 10 * density, x + 10 * density, y, mPaint);
            mPaint.setColor(Color.DKGRAY);
            // The cast truncates, e.g. 2.9 is shown as 2.
            canvas.drawText(mNames[i] + "  " + (int) mValues[i], x + 16 * density, y, mPaint);
            y += 20 * density;
        }
    }
}
