/*
 * Applies the font once, at construction, through Font.APERCUMONOPRO. Only the two-argument
 * constructor exists, so the view is built by layout inflation or with explicit attributes.
 */
package com.calbenex.trackunitgo.views.textviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbenex.trackunitlib.utils.Font;

/**
 * Text view in the ApercuMonoPro font; the base of WrapWidthApercuMonoProTextView. Built like its
 * sibling GTWalsheimRegularTextView.
 */
public class ApercuMonoProTextView extends AppCompatTextView {

    public ApercuMonoProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Font.APERCUMONOPRO.apply(context, this);
    }
}
