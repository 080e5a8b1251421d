/*
 * Builds a row of radio buttons from an array of titles inside an inflated radio-group layout,
 * styled by resource ids that init reads from XML attributes. Each button's id is its title's
 * array index, so the checked id serves as the selected index: a click stores it in mSelectedIndex
 * and passes it to the caller's listener.
 */
package com.calbenex.trackunitgo.widgets;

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

import com.calbenex.trackunitgo.R;

import java.util.Map;
import java.util.TreeMap;


public class CalbenexButtonBar extends RelativeLayout {

    private RadioGroup mFilterRadioGroup;
    private View mFilterRadioGroupBorder;

    /**
     * Resource ids read from XML; 0 means not set, and setButtons then keeps the inflated layout's
     * own styling for that aspect.
     */
    private int mButtonBackgroundResourceId;
    private int mButtonTextColorResourceId;
    private int mButtonGroupBackgroundResourceId;
    private int mButtonSeparatorColorResourceId;
    /**
     * Index of the last clicked button; stays at its default 0 until a click, which matches the
     * first button being checked initially.
     */
    private int mSelectedIndex;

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
        inflate(getContext(), R.layout.button_bar_layout, this);
        mFilterRadioGroup = findViewById(R.id.filterRadioGroup);
        mFilterRadioGroupBorder = findViewById(R.id.filterRadioGroupBorder);

        if (attrs != null) {
            // Attributes are read by their position in the styleable array: 0 button background, 1
            // group background, 2 separator color, 3 text color; a missing attribute gives 0.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalbenexButtonBar);
            mButtonTextColorResourceId = a.getResourceId(3, 0);
            mButtonBackgroundResourceId = a.getResourceId(0, 0);
            mButtonGroupBackgroundResourceId = a.getResourceId(1, 0);
            mButtonSeparatorColorResourceId = a.getResourceId(2, 0);
            a.recycle();
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setButtons(String[] buttonTitles, final OnButtonClickedListener onButtonClickedListener) {
        // Keyed by array index, and a TreeMap iterates keys in ascending order, so buttons appear
        // in the order of buttonTitles and duplicate titles still get separate entries.
        Map<Integer, String> buttonMap = new TreeMap<>();
        for (int i = 0; i < buttonTitles.length; i++) {
            buttonMap.put(i, buttonTitles[i]);
        }

        // One weight unit per button; separators get weight 0 and a fixed width, so each button
        // takes an equal share of what is left, e.g. 3 titles give weightSum 3.
        mFilterRadioGroup.setWeightSum(buttonMap.size());

        if (mButtonGroupBackgroundResourceId > 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), mButtonGroupBackgroundResourceId);
            mFilterRadioGroup.setBackground(drawable);
            mFilterRadioGroupBorder.setBackground(drawable);
        }

        final LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int counter = 0;
        boolean filterOptionSelected = false;
        for (int id : buttonMap.keySet()) {
            final RadioButton radioButton = (RadioButton) inflator.inflate(R.layout.viewholder_filter_button, mFilterRadioGroup, false);
            radioButton.setId(id);

            if (mButtonTextColorResourceId > 0) {
                radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), mButtonTextColorResourceId));
            }

            if (mButtonBackgroundResourceId > 0) {
                radioButton.setBackground(ContextCompat.getDrawable(getContext(), mButtonBackgroundResourceId));
            }

            radioButton.setText(buttonMap.get(id));
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time this OnClickListener runs, the RadioButton has already toggled
                    // itself checked, so this is the clicked button's id, which is also its index.
                    int filterSelectedId = mFilterRadioGroup.getCheckedRadioButtonId();
                    mSelectedIndex = filterSelectedId;
                    if (onButtonClickedListener != null) {
                        onButtonClickedListener.onButtonClicked(filterSelectedId);
                    }
                }
            });

            mFilterRadioGroup.addView(radioButton);
            counter++;

            // Separators go only between buttons: with 3 titles the check passes after the first
            // and second buttons and fails after the third, giving 3 buttons and 2 separators.
            if (counter < buttonMap.keySet().size()) {
                View separatorView = new View(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.width = 4;
                layoutParams.weight = 0;

                separatorView.setLayoutParams(layoutParams);

                if (mButtonSeparatorColorResourceId > 0) {
                    separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), mButtonSeparatorColorResourceId));
                }

                mFilterRadioGroup.addView(separatorView);
            }
            // Checks the first button only; setChecked does not run the click listener, so the
            // caller is not told about this initial choice.
            if (!filterOptionSelected) {
                radioButton.setChecked(true);
                filterOptionSelected = true;
            }
        }
    }

    public interface OnButtonClickedListener {
        void onButtonClicked(int id);
    }
}
