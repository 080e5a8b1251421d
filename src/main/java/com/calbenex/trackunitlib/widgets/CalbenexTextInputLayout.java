/*
 * Material TextInputLayout subclass whose attribute-taking constructors pass the XML attributes to
 * an init hook; the context-only constructor skips it.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CalbenexTextInputLayout extends TextInputLayout {

    public CalbenexTextInputLayout(Context context) {
        super(context);
    }

    public CalbenexTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalbenexTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Left empty, so subclasses can override it to read custom attributes after the base layout is
     * built.
     */
    void init(Context context, AttributeSet attrs) {
    }
}
