/*
 * Draws a grouped bar chart. mXLabel[0] is drawn as a title in the top left, and each later label
 * names one slot along the bottom axis. Each int[] in mData is one series whose i-th value becomes
 * a bar in slot i, its height scaled linearly against mMax, coloured from the colour resource ids
 * in mColors taken in turn. The view always keeps the parent's width and is 200dp tall.
 */
package com.zt.jyy.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 柱状图：xLabel[0] 为标题，其余为每根柱子的标签
 */
public class CustomBarChart extends View {

    private final String[] mXLabel;
    private final List<int[]> mData;
    private final List<Integer> mColors;
    private final float mMax;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomBarChart(Context context, String[] xLabel, List<int[]> data, List<Integer> colors, float max) {
        super(context);
        mXLabel = xLabel;
        mData = data;
        mColors = colors;
        mMax = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The height spec is ignored; the height is always 200dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (200 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * density);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(mXLabel[0], 10 * density, 16 * density, mPaint);
        float bottom = getHeight() - 20 * density;
        float top = 36 * density;
        float axisX = 10 * density;
        canvas.drawLine(axisX, bottom, getWidth() - axisX, bottom, mPaint);
        // Label 0 is the title, so there is one slot per remaining label; with only a title, just
        // the title and axis are drawn.
        int bars = mXLabel.length - 1;
        if (bars <= 0) {
            return;
        }
        float slot = (getWidth() - 2 * axisX) / bars;
        for (int s = 0; s < mData.size(); s++) {
            int[] values = mData.get(s);
            // Each slot is split into (series + 1) parts, and series s starts half a part plus s
            // parts in. Example: 2 series in a 90px slot give 30px bars at 15..45 and 45..75,
            // leaving 15px on each side.
            float barWidth = slot / (mData.size() + 1);
            // Values past the number of slots are not drawn.
            for (int i = 0; i < values.length && i < bars; i++) {
                float left = axisX + i * slot + barWidth * (s + 0.5f);
                float height = mMax <= 0 ? 0 : (bottom - top) * values[i] / mMax;
                // Entries of mColors are resource ids resolved on each draw, and they repeat when
                // there are more series than colours.
                mPaint.setColor(getResources().getColor(mColors.get(s % mColors.size())));
                canvas.drawRect(left, bottom - height, left + barWidth, bottom, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(String.valueOf(values[i]), left, bottom - height - 4 * density, mPaint);
            }
        }
        for (int i = 0; i < bars; i++) {
            canvas.drawText(mXLabel[i + 1], axisX + i * slot + 4 * density, getHeight() - 4 * density, mPaint);
        }
    }
}
