package com.calbenex.trackunitgo.views.textviews;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * This {@link ApercuMonoProTextView} overrides the default
 * measurements to make the width of the TextView never exceed the length
 * of the longest line plus horizontal padding
 */
public class WrapWidthApercuMonoProTextView extends ApercuMonoProTextView {
    public WrapWidthApercuMonoProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the length of the longest line of the text.
     *
     * @return The length of the longest line of the text
     */
    private float measureWidestLine(Layout textLayout) {
        // An empty text still has one line, of width 0, so the view shrinks to its padding alone.
        int lineCount = textLayout.getLineCount();
        float width = 0;

        for (int i = 0; i < lineCount; i++) {
            if (textLayout.getLineWidth(i) > width) {
                width = textLayout.getLineWidth(i);
            }
        }

        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure has to run first so that getLayout reflects the current text and width
        // constraint; before the first layout it can be null, and the default measurement is then
        // kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout textLayout = getLayout();
        if (textLayout != null) {
            // The width is rounded up so the widest line is not clipped by rounding down to whole
            // pixels. Example: a widest line of 120.3 with 8 pixels of padding on each side gives
            // 137.
            int width = (int) Math.ceil(measureWidestLine(textLayout)) + getCompoundPaddingLeft() + getCompoundPaddingRight();
            int height = getMeasuredHeight();

            //We need to call setMeasuredDimension after calling super.onMeasure() to set the
            // final measured width and height.
            setMeasuredDimension(width, height);
        }
    }
}
