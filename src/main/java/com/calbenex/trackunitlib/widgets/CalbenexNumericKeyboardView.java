/*
 * Keypad of ten digit keys plus clear and back, inflated from a layout, that edits an attached
 * EditText and passes each press to a listener. Both targets are set by setters after
 * construction, and either may be null. A null EditText leaves text untouched, but the listener is
 * still called with null.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbenex.trackunitlib.R;

public class CalbenexNumericKeyboardView extends FrameLayout implements View.OnClickListener {

	private EditText mEditText;

	private CalbenexNumericKeyboardView.OnClickListener mListener;

	public CalbenexNumericKeyboardView(Context context) {
		super(context);
		init();
	}

	/**
	 * Sets the target field and the listener in one call. These overloads take the nested
	 * interface, not View.OnClickListener, so they sit beside the inherited setter rather than
	 * replacing it.
	 */
	public void setOnClickListener(EditText editText, CalbenexNumericKeyboardView.OnClickListener listener) {
		mEditText = editText;
		mListener = listener;
	}

	public CalbenexNumericKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public void setOnClickListener(CalbenexNumericKeyboardView.OnClickListener listener) {
		mListener = listener;
	}

	public CalbenexNumericKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Every key sends its click to this view's onClick, which tells the keys apart by tag or id.
	 */
	private void init() {
		View.inflate(getContext(), R.layout.numeric_keyboard, this);

		findViewById(R.id.keyboard_key_1).setOnClickListener(this);
		findViewById(R.id.keyboard_key_2).setOnClickListener(this);
		findViewById(R.id.keyboard_key_3).setOnClickListener(this);
		findViewById(R.id.keyboard_key_4).setOnClickListener(this);
		findViewById(R.id.keyboard_key_5).setOnClickListener(this);
		findViewById(R.id.keyboard_key_6).setOnClickListener(this);
		findViewById(R.id.keyboard_key_7).setOnClickListener(this);
		findViewById(R.id.keyboard_key_8).setOnClickListener(this);
		findViewById(R.id.keyboard_key_9).setOnClickListener(this);
		findViewById(R.id.keyboard_key_10).setOnClickListener(this);
		findViewById(R.id.clear_button).setOnClickListener(this);
		findViewById(R.id.back_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// A disabled keyboard ignores every key, and no listener call is made.
		if (isEnabled()) {

			int digit;

			// Digit keys are recognised by their "number_button" tag, not by id, so any tagged
			// TextView counts as a digit key.
			if (v.getTag() != null && "number_button".equals(v.getTag())) {

				String digitText = ((TextView) v).getText().toString();
				// A label of "7" gives digit 7 and appends "7". An empty label gives -1 and
				// appends nothing.
				digit = !TextUtils.isEmpty(digitText) ? Integer.parseInt(digitText) : -1;

				if (mEditText != null) {
					mEditText.append(digitText);
				}

				if (mListener != null) {
					mListener.onDigitClicked(mEditText, digit);
				}

			} else if (v.getId() == R.id.clear_button) {

				if (mEditText != null) {
					mEditText.setText(null);
				}

				if (mListener != null) {
					mListener.onClearClicked(mEditText);
				}

			} else if (v.getId() == R.id.back_button) {

				if (mEditText != null) {

					// Delete last char
					Editable editable = mEditText.getText();
					int len = editable.length();

					if (len > 0) {
						// Removes one char from the end, so "123" becomes "12". An empty field is
						// left as it is, but the listener still fires.
						editable.delete(len - 1, len);
					}
				}

				if (mListener != null) {
					mListener.onBackClicked(mEditText);
				}
			}
		}
	}

	public void setEditView(EditText editText) {
		mEditText = editText;
	}

	public interface OnClickListener {

		void onDigitClicked(EditText view, int digit);

		void onBackClicked(EditText view);

		void onClearClicked(EditText view);
	}
}
