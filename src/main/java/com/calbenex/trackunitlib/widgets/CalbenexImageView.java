/*
 * Image view whose constructors each pass straight to the AppCompat base and then call an init
 * hook with an empty body, so it behaves exactly like the base view.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CalbenexImageView extends AppCompatImageView {

	public CalbenexImageView(Context context) {
		super(context);
		init(context, null);
	}

	public CalbenexImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CalbenexImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
	}
}
