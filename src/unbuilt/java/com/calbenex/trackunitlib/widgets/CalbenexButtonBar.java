/*
 * Bar of mutually exclusive radio buttons built at run time from an array of names, with optional
 * colours and backgrounds taken from XML attributes. init inflates the bar and reads the resource
 * ids. setButtons must then be called to create the buttons. Each click reports the checked
 * button's index to the supplied listener.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.TreeMap;

import la.LayoutResources;
import la.StyleableAttributes;
import la.ViewIds;

public class CalbenexButtonBar extends RelativeLayout {

	private RadioGroup mFilterRadioGroup;
	private View		mFilterRadioGroupBorder;

	/**
	 * Each of these four ids stays 0 when its attribute is absent or attrs is null. setButtons
	 * treats 0 as not set and skips that styling.
	 */
	private int	mButtonTextColorResourceId;
	private int	mButtonBackgroundResourceId;
	private int	mButtonGroupBackgroundResourceId;
	private int	mButtonSeparatorColorResourceId;

	public CalbenexButtonBar(Context context) {
		super(context);
		init(context, null);
	}

	public CalbenexButtonBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CalbenexButtonBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View.inflate(getContext(), LayoutResources.button_bar, this);
		mFilterRadioGroup = findViewById(ViewIds.filter_radio_group);
		mFilterRadioGroupBorder = findViewById(ViewIds.filter_radio_group_border);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.CalbenexButtonBar);
			mButtonTextColorResourceId = a.getResourceId(StyleableAttributes.CalbenexButtonBar_buttonTextColor, 0);
			mButtonBackgroundResourceId = a.getResourceId(StyleableAttributes.CalbenexButtonBar_buttonBackground, 0);
			mButtonGroupBackgroundResourceId = a.getResourceId(StyleableAttributes.CalbenexButtonBar_buttonGroupBackground, 0);
			mButtonSeparatorColorResourceId = a.getResourceId(StyleableAttributes.CalbenexButtonBar_buttonSeparatorColor, 0);
			a.recycle();
		}
	}

	/**
	 * Builds one radio button per name, separated by thin views; the first button is checked.
	 */
	public void setButtons(String[] buttonNameArray, CalbenexButtonBar.OnButtonClickedListener onButtonClickedListener) {

		// Keys are the array indexes 0..n-1, so iteration follows array order and each key also
		// serves as the button id. An empty array adds nothing and leaves a weight sum of 0.
		TreeMap<Integer, String> sortedButtonMap = new TreeMap<>();

		for (int i = 0; i < buttonNameArray.length; i++) {
			sortedButtonMap.put(i, buttonNameArray[i]);
		}

		// One weight unit per button. Separators get weight 0, so three names give a sum of 3
		// shared among three buttons.
		mFilterRadioGroup.setWeightSum(sortedButtonMap.size());

		if (mButtonGroupBackgroundResourceId > 0) {
			// The same drawable object is set on both the group and its border view.
			Drawable drawable = ContextCompat.getDrawable(getContext(), mButtonGroupBackgroundResourceId);
			mFilterRadioGroup.setBackground(drawable);
			mFilterRadioGroupBorder.setBackground(drawable);
		}

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int count = 0;
		boolean firstPositiveButtonSelected = false;
		for (int i : sortedButtonMap.keySet()) {

			RadioButton radioButton = (RadioButton) inflater.inflate(LayoutResources.button_bar_item, mFilterRadioGroup, false);
			// The id is the index, so getCheckedRadioButtonId in the click handler yields a
			// position directly. The first button's id is 0.
			radioButton.setId(i);
			if (mButtonTextColorResourceId > 0) {
				radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), mButtonTextColorResourceId));
			}

			if (mButtonBackgroundResourceId > 0) {
				Drawable background = ContextCompat.getDrawable(getContext(), mButtonBackgroundResourceId);
				radioButton.setBackground(background);
			}

			radioButton.setText(sortedButtonMap.get(i));
			radioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reports the group's checked id rather than the clicked view's id. Because
					// ids are indexes, the listener receives a position, such as 2 for the third
					// name.
					int checkedButton = mFilterRadioGroup.getCheckedRadioButtonId();
					if (onButtonClickedListener != null) {
						onButtonClickedListener.onButtonClicked(checkedButton);
					}
				}
			});
			mFilterRadioGroup.addView(radioButton);
			count++;
			// Adds a separator after every button except the last, so three names yield button,
			// separator, button, separator, button.
			if (count < sortedButtonMap.keySet().size()) {
				View separator = new View(getContext());
				LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
						.LayoutParams.MATCH_PARENT);
				// Fixed at 4 pixels wide with zero weight, so separators take no share of the
				// weight sum.
				separatorLayoutParams.width = 4;
				separatorLayoutParams.weight = 0;
				separator.setLayoutParams(separatorLayoutParams);

				if (mButtonSeparatorColorResourceId > 0) {
					separator.setBackgroundColor(ContextCompat.getColor(getContext(), mButtonSeparatorColorResourceId));
				}
				mFilterRadioGroup.addView(separator);
			}
			// Only the first button in the loop is checked, after it has been added to the group;
			// later buttons start unchecked.
			if (!firstPositiveButtonSelected) {
				radioButton.setChecked(true);
				firstPositiveButtonSelected = true;
			}
		}
	}

	public interface OnButtonClickedListener {
		void onButtonClicked(int index);
	}
}
