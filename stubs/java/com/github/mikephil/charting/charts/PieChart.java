// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true;
    private float mHoleRadius = 50f;
    /**
     * Starts as 0, a transparent hole, where MPAndroidChart's hole is white until set.
     */
    private int mHoleColor;
    private boolean mUsePercentValues;
    private float mTransparentCircleRadius = 55f;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    /**
     * The data set's slices clockwise from the top, each its share of the entries' sum, in its colour, as a ring
     * around the hole (the hole radius in percent of the pie's); the hole in its colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getData() == null) return;
        IPieDataSet set = getData().getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.abs(e.getY());
        RectF content = getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f, hole = radius * mHoleRadius / 100f;
        if (sum == 0f || radius <= 0f) return;

        // A stroke from the hole to the edge: one ring segment per slice.
        float middle = (radius + hole) / 2f;
        RectF ring = new RectF(content.centerX() - middle, content.centerY() - middle, content.centerX() + middle, content.centerY() + middle);
        // No entry labels, values, centre text or transparent circle are drawn, so the label,
        // percent and transparent-circle settings change nothing; MPAndroidChart draws labels and
        // values by default.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(radius - hole);
        float angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getY()) / sum;
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(ring, angle, sweep, false, mRenderPaint);
            angle += sweep;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(mHoleColor);
        canvas.drawCircle(content.centerX(), content.centerY(), hole, mRenderPaint);
    }
}
