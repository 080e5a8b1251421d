// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// are a renderer: this draws nothing, but keeps what the app hands it (data, data sets, entries,
// settings) so that code reading it back works. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true;
    private float mHoleRadius = 50f;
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
}
