// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    /**
     * Stored as given, where MPAndroidChart clamps it to 0–20 and converts it from dp to pixels.
     */
    public void setSliceSpace(float spaceDp) { mSliceSpace = spaceDp; }
    public void setSelectionShift(float shift) { mShift = shift; }
}
