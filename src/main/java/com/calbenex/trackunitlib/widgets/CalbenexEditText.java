/*
 * Text input that checks its content against an optional regular expression and shows the result
 * on a linked TextInputLayout and through a listener. The pattern and the layout's id come from
 * XML attributes read in init. The layout itself is only resolved during layout passes. Validation
 * runs on each text change (if init attached the watcher), on focus change and on isValid().
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import com.calbenex.trackunitlib.R;

public class CalbenexEditText extends TextInputEditText {

	/**
	 * Trimmed in init and matched against the whole text, so "\d{4}" accepts "1234" but rejects
	 * "12345" and "123".
	 */
	private String							mRegExPattern;
	/**
	 * Stays 0 when the attribute is absent, which turns off the lookup in onLayout.
	 */
	private int								mTextInputLayoutResourceId;
	private CalbenexEditText.OnValidListener mOnValidListener;
	/**
	 * Null until a layout pass finds it, and checkValid skips all error display while it is null.
	 */
	private TextInputLayout					mTextInputLayout;
	private boolean							mIsValid;

	public CalbenexEditText(Context context) {
		super(context);
		init(context, null);
	}

	public CalbenexEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CalbenexEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Clears any previous error first, then sets one again only for an invalid result and only if
	 * the layout has errors enabled. Returns true only for state 1, so a field with no pattern
	 * reports false.
	 */
	private boolean checkValid() {
		if (mTextInputLayout != null) {
			mTextInputLayout.setError(null);
		}

		int validState = getValidState();

		if (validState < 0) {
			if (mTextInputLayout != null && mTextInputLayout.isErrorEnabled()) {
				mTextInputLayout.setError("");
			}
		}
		return validState > 0;
	}

	/**
	 * @return 1 = valid, 0 = not checked, -1 = invalid
	 */
	private int getValidState() {
		// String.matches compiles the pattern on each call. A pattern that fails to compile
		// throws, and the catch turns that into 0, the same result as having no pattern.
		try {
			if (mRegExPattern != null) {
				if (getText().toString().matches(mRegExPattern)) {
					return 1;
				} else {
					return -1;
				}
			}
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * A watcher is attached when the pattern attribute is absent, or when it is non-blank and
	 * compiles. A blank or uncompilable pattern leaves text changes unchecked. With no attrs at
	 * all, as in the one-argument constructor, no watcher is added.
	 */
	void init(Context context, AttributeSet attrs) {
		CustomFont.setFont(context, attrs, this);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalbenexEditText);
			mRegExPattern = a.getString(R.styleable.CalbenexEditText_regExPattern);
			mTextInputLayoutResourceId = a.getResourceId(R.styleable.CalbenexEditText_textInputLayout, 0);

			if (mRegExPattern != null) {
				mRegExPattern = mRegExPattern.trim();
				if (mRegExPattern.length() > 0) {
					try {
						// Compiled only to test the syntax; the compiled result is discarded.
						Pattern.compile(mRegExPattern);
						addTextChangedListener(mTextWatcher);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				addTextChangedListener(mTextWatcher);
			}
			a.recycle();
		}
	}

	public boolean isValid() {
		return checkValid();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// Refreshes the error state when the field gains or loses focus; this result is not passed
		// to the listener.
		checkValid();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// set the textInputLayout that will show errors according to the custom regex validator
		if (mTextInputLayoutResourceId > 0) {
			// Searches from the root view, so the layout may sit anywhere in the hierarchy, not
			// only as an ancestor. The search repeats on every layout pass.
			mTextInputLayout = (TextInputLayout) getRootView().findViewById(mTextInputLayoutResourceId);
		}
	}

	public void setOnValidListener(CalbenexEditText.OnValidListener onValidListener) {
		mOnValidListener = onValidListener;
	}

	/**
	 * Only replaces the pattern and does not attach the text watcher, so live checking happens
	 * only if init attached it.
	 */
	public void setRegExPattern(String regExPattern) {
		mRegExPattern = regExPattern;
	}

	TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			// Each edit re-runs validation and forwards the boolean, which is false when no
			// pattern is set.
			boolean isValid = checkValid();
			if (mOnValidListener != null) {
				mOnValidListener.isValid(isValid);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

	};

	public interface OnValidListener {
		void isValid(boolean isValid);
	}

}
