/*
 * A TextView that applies the Font.GT_WALSHEIM_REGULAR typeface when inflated from layout XML;
 * only the two-argument constructor is provided.
 */
package com.calbenex.trackunitgo.views.textviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbenex.trackunitlib.utils.Font;

public class GTWalsheimRegularTextView extends AppCompatTextView {

    public GTWalsheimRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Font.GT_WALSHEIM_REGULAR.apply(context, this);
    }
}
