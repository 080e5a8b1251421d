// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T mData;
    /**
     * Description, legend, marker and selection listener are only kept: nothing here draws them or
     * handles touch, unlike MPAndroidChart.
     */
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private String mNoDataText = "";
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef;
    private IMarker mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight[] mIndicesToHighlight;
    private final float[] mExtraOffsets = new float[4];
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; mIndicesToHighlight = null; invalidate(); }
    /** Drops the data and any highlight. */
    public void clear() { mData = null; mIndicesToHighlight = null; invalidate(); }
    /** The chart reads its data as it draws, so it only draws again. */
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * Draws at once, where MPAndroidChart animates the data in along x over the duration.
     */
    public void animateX(int durationMillis) {}

    /**
     * Only stored and never drawn, where MPAndroidChart redraws with the values highlighted.
     */
    public void highlightValues(Highlight[] highs) { mIndicesToHighlight = highs; }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    /**
     * Taken as pixels, where MPAndroidChart converts these offsets from dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
    }

    /** The area the data is drawn in: the view less the extra offsets (pixels), within the view. */
    protected RectF getContentRect() {
        RectF content = new RectF(mExtraOffsets[0], mExtraOffsets[1], getWidth() - mExtraOffsets[2], getHeight() - mExtraOffsets[3]);
        content.intersect(0f, 0f, getWidth(), getHeight());
        return content;
    }
}
