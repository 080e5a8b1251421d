// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// are a renderer: this draws nothing, but keeps what the app hands it (data, data sets, entries,
// settings) so that code reading it back works. Only the members the app calls.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private float[] mDash;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) { mLimit = limit; mLabel = label; }

    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mDash = new float[] { lineLength, spaceLength, phase }; }
    public LimitLabelPosition getLabelPosition() { return mLabelPosition; }
    public void setLabelPosition(LimitLabelPosition pos) { mLabelPosition = pos; }
}
