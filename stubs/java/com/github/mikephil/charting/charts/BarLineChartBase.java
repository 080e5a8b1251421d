// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private boolean mHighlightPerDragEnabled = true;
    private RectF mContent = new RectF();
    private float mMinX, mMaxX, mMinY, mMaxY;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    /** Draws the data sets, placed through getPixelX and getPixelY. */
    protected abstract void drawData(Canvas canvas);

    /** The room the data takes beyond its first and last x (half a bar). */
    protected float getXSpace() { return 0f; }

    protected float getPixelX(float x) { return mContent.left + mContent.width() * (x - mMinX) / (mMaxX - mMinX); }
    protected float getPixelY(float y) { return mContent.bottom - mContent.height() * (y - mMinY) / (mMaxY - mMinY); }

    /** The data scaled to the content area: x and left y over the range the app set on the axis, else the data's; then the x axis's limit lines, red. */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing at all is drawn, not MPAndroidChart's no-data text.
        if (getData() == null) return;
        mContent = getContentRect();
        mMinX = mMinY = Float.MAX_VALUE;
        mMaxX = mMaxY = -Float.MAX_VALUE;
        for (IDataSet<?> set : getData().getDataSets()) {
            for (Entry e : set.getValues()) {
                mMinX = Math.min(mMinX, e.getX() - getXSpace());
                mMaxX = Math.max(mMaxX, e.getX() + getXSpace());
                mMinY = Math.min(mMinY, e.getY());
                mMaxY = Math.max(mMaxY, e.getY());
            }
        }
        XAxis xAxis = getXAxis();
        if (xAxis.mAxisMaximum > xAxis.mAxisMinimum) { mMinX = xAxis.mAxisMinimum; mMaxX = xAxis.mAxisMaximum; }
        // Every set is scaled by the left axis whatever its dependency, and an open axis spans the
        // data exactly, without MPAndroidChart's top and bottom spacing.
        if (mAxisLeft.mAxisMaximum > mAxisLeft.mAxisMinimum) { mMinY = mAxisLeft.mAxisMinimum; mMaxY = mAxisLeft.mAxisMaximum; }
        // No entries, or one value on an axis the app left open: nothing to scale.
        if (!(mMaxX > mMinX) || !(mMaxY > mMinY)) return;
        // No axis lines, labels or grid are drawn.
        drawData(canvas);

        mRenderPaint.setStyle(Paint.Style.STROKE);
        // Always red and unlabelled, rather than in the limit line's own colour and with its
        // label.
        mRenderPaint.setColor(Color.RED);
        for (LimitLine l : xAxis.getLimitLines()) {
            mRenderPaint.setStrokeWidth(l.getLineWidth());
            mRenderPaint.setPathEffect(l.getDashPathEffect());
            canvas.drawLine(getPixelX(l.getLimit()), mContent.top, getPixelX(l.getLimit()), mContent.bottom, mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
    }
}
