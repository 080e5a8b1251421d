// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// are a renderer: this draws nothing, but keeps what the app hands it (data, data sets, entries,
// settings) so that code reading it back works. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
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

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; mIndicesToHighlight = null; }
    /** Drops the data and any highlight. */
    public void clear() { mData = null; mIndicesToHighlight = null; }
    /** Nothing is drawn, so there is nothing to recompute. */
    public void notifyDataSetChanged() {}
    public void animateX(int durationMillis) {}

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
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
    }
}
