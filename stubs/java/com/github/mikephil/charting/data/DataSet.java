// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> values) { mEntries = values != null ? values : new ArrayList<>(); }

    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors; }
    /** The colours are resource ids, resolved through the context. */
    public void setColors(int[] colors, Context c) {
        List<Integer> resolved = new ArrayList<>();
        for (int color : colors) resolved.add(c.getResources().getColor(color, c.getTheme()));
        mColors = resolved;
    }
    public int getColor() { return mColors.get(0); }
    /** The colour of the entry at index: the colours repeat over the entries. */
    public int getColor(int index) { return mColors.get(index % mColors.size()); }
    /** One colour for the whole set. */
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }

    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    /**
     * Null until one is set, where MPAndroidChart falls back to a default formatter.
     */
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    /**
     * A null replaces the formatter here, where MPAndroidChart ignores a null.
     */
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    /**
     * Stored as given, where MPAndroidChart converts the size from dp to pixels.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
}
