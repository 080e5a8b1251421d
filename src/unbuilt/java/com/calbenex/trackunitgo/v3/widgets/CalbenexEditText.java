/*
 * Extends a Material text field with regular-expression validation. init applies a custom font and
 * reads a pattern and the id of a TextInputLayout from attributes. It then attaches a watcher that
 * rechecks the text after each edit and reports the result to an optional OnValidListener. The
 * TextInputLayout is looked up from the root view on each layout pass, and checks made before that
 * lookup skip the error display. Validity is also rechecked on focus change and on demand through
 * isValid.
 */
package com.calbenex.trackunitgo.v3.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calbenex.trackunitgo.widgets.CustomFont;

import java.util.regex.Pattern;

import app.resources.ResourceStyleables;
import logging.Logger;

public class CalbenexEditText extends TextInputEditText {

    /**
     * Null means no pattern; the text is then never reported valid, because getValidState returns
     * 0.
     */
    private String mRegExPattern;
    private int mTextInputLayoutResourceId;
    private TextInputLayout mTextInputLayout;
    private OnValidListener mOnValidListener;

    public CalbenexEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CalbenexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalbenexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Recomputes validity after each edit and, if a listener is set, passes it the result. It runs
     * only when init has registered it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isValid = checkValid();
            if(mOnValidListener != null) {
                mOnValidListener.isValid(isValid);
            }
        }
    };

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Zero means no layout id was given, so the error target stays unset.
        if(mTextInputLayoutResourceId > 0) {
            mTextInputLayout = (TextInputLayout) this.getRootView().findViewById(mTextInputLayoutResourceId);
        }
    }

    void init(Context context, AttributeSet attrs) {
        CustomFont.setFont(context, attrs, this);
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.calbenexEditText);
            // Styleable index 0 holds the pattern and index 1 the TextInputLayout id.
            mRegExPattern = a.getString(0);
            mTextInputLayoutResourceId = a.getResourceId(1, 0);
            if(mRegExPattern != null) {
                mRegExPattern = mRegExPattern.trim();
                // The pattern is compiled here only to test it; if that throws, the error is
                // logged and no watcher is attached. A pattern that is blank after trimming
                // attaches no watcher either.
                if(mRegExPattern.length() > 0) {
                    try{
                        Pattern.compile(mRegExPattern);
                        this.addTextChangedListener(mTextWatcher);
                    } catch(Exception e) {
                        Logger.logThrowable(e);
                    }
                }
            } else {
                this.addTextChangedListener(mTextWatcher);
            }
            a.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Refreshes the error state when focus is gained or lost; the result is discarded.
        checkValid();
    }

    private boolean checkValid() {
        if(mTextInputLayout != null) {
            // The error is cleared first so that text which now matches loses an earlier error. On
            // a mismatch an empty error is set, and only when error display is enabled.
            mTextInputLayout.setError(null);
        }
        int validState = getValidState();
        if(validState < 0) {
            if(mTextInputLayout != null && mTextInputLayout.isErrorEnabled()) {
                mTextInputLayout.setError("");
            }
        }
        return validState > 0;
    }

    public boolean isValid() {
        return checkValid();
    }

    /**
     * Returns 1 for a match and -1 for a mismatch. Returns 0 when there is no pattern or when
     * matching throws, for example on a pattern that does not compile.
     */
    private int getValidState() {
        int result = 0;
        try {
            if(mRegExPattern != null) {
                String value = getText().toString();
                if(value.matches(mRegExPattern)) {
                    result = 1;
                } else {
                    result = -1;
                }
            }
        } catch(Exception e) {
            Logger.logThrowable(e);
        }
        return result;
    }

    public interface OnValidListener {
        void isValid(boolean isValid);
    }

    public void setOnValidListener(OnValidListener listener) {
        mOnValidListener = listener;
    }

    /**
     * Only replaces the pattern used by later checks; the watcher is registered in init.
     */
    public void setRegExPattern(String regExPattern) {
        mRegExPattern = regExPattern;
    }
}
