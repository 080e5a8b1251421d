// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Widens the data's own x range by half a bar on each side, which MPAndroidChart does only
     * after setFitBars(true).
     */
    @Override
    protected float getXSpace() { return getData().getBarWidth() / 2f; }

    /** Each entry as a bar from 0 to its y, the bar width wide around its x, in its colour. */
    @Override
    protected void drawData(Canvas canvas) {
        // Plain bars only, with no value labels or highlights, though MPAndroidChart draws each
        // bar's value by default.
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : getData().getDataSets()) {
            List<BarEntry> entries = set.getValues();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(getPixelX(e.getX() - getXSpace()), getPixelY(e.getY()), getPixelX(e.getX() + getXSpace()), getPixelY(0f), mRenderPaint);
            }
        }
    }
}
