// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private float[] mDash;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) { mLimit = limit; mLabel = label; }

    public float getLimit() { return mLimit; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * Stores the width as given, where MPAndroidChart clamps it to 0.2–12 and converts it from dp
     * to pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mDash = new float[] { lineLength, spaceLength, phase }; }
    /** The dash the app enabled, or null for a solid line. */
    public DashPathEffect getDashPathEffect() { return mDash == null ? null : new DashPathEffect(new float[] { mDash[0], mDash[1] }, mDash[2]); }
    public LimitLabelPosition getLabelPosition() { return mLabelPosition; }
    public void setLabelPosition(LimitLabelPosition pos) { mLabelPosition = pos; }
}
