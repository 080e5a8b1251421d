/*
 * Wraps a generic list in a Spinner. The item and drop-down row layouts come from XML attributes,
 * with library defaults when the attributes or the AttributeSet are missing. setContent builds a
 * fresh ArrayAdapter over the list, asks the callback which index to preselect, and then routes
 * selection events back to the callback with the typed element. Each call replaces the adapter and
 * the listener, so only the latest callback receives events.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

import com.calbenex.trackunitlib.R;

public class CalbenexSpinner<T> extends AppCompatSpinner {

    private ArrayAdapter<T> mData;
    /**
     * These defaults hold when the view is created without an AttributeSet, because init returns
     * early in that case.
     */
    private int mSpinnerItemResourceId = R.layout.spinnerItem;
    private int mSpinnerDropDownItemResourceId = R.layout.spinnerDropDownItem;

    public CalbenexSpinner(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CalbenexSpinner(@NonNull Context context, int mode) {
        super(context, mode);
        init(context, null);
    }

    public CalbenexSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalbenexSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CalbenexSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        init(context, attrs);
    }

    public CalbenexSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.spinnerAttrs);
        // getResourceId falls back to the same defaults when an attribute is not given.
        mSpinnerItemResourceId = typedArray.getResourceId(R.styleable.spinnerAttrs_itemLayout, R.layout.spinnerItem);
        mSpinnerDropDownItemResourceId = typedArray.getResourceId(R.styleable.spinnerAttrs_dropDownItemLayout, R.layout.spinnerDropDownItem);
        typedArray.recycle();
    }

    public void setContent(List<T> content, OnItemSelectedCallback<T> callback) {
        mData = new ArrayAdapter<>(getContext(), mSpinnerItemResourceId, content);
        mData.setDropDownViewResource(mSpinnerDropDownItemResourceId);
        setAdapter(mData);
        // -1 means no preselection, and it stays -1 when the callback is null.
        int itemIndex = -1;
        if (callback != null) {
            itemIndex = callback.setSelectedItem();
        }
        // Any negative index skips preselection. An IndexOutOfBoundsException from setSelection is
        // caught and printed, so the spinner keeps whatever the adapter selects by default.
        if (itemIndex > -1) {
            try {
                setSelection(itemIndex);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // This is registered after the initial setSelection, and it replaces any listener set by
        // an earlier call.
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // The position is mapped back through the adapter, so the callback receives
                    // the element from the list passed to setContent.
                    callback.onSelected(mData.getItem(position), position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (callback != null) {
                    callback.inNothingSelected();
                }
            }
        });
    }

    public interface OnItemSelectedCallback<T> {
        int setSelectedItem();

        void onSelected(T selected, int index);

        void inNothingSelected();
    }
}
