package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calbenex.trackunitlib.utils.Font;

import com.calbenex.trackunitlib.R;

public abstract class CustomFont {

    /**
     * Sets the font of a TextView
     *
     * @param context  usually the context of the view getting the font applied
     * @param textView the view to apply the font to
     * @param font     the font to render the text with
     * @param <T>      any subclass of {@link TextView}
     * @see Font
     */
    public static <T extends TextView> void setFont(Context context, T textView, Font font) {
        font.apply(context, textView);
    }

    /**
     * Maps attribute values to fonts: 1, 2, 5, 6 and 7 each pick one; zero, negatives and other
     * values change nothing.
     */
    public static <T extends TextView> void setFont(Context context, int f, T textView) {
        if (f > 0) {
            switch (f) {
                case 1: {
                    setFont(context, textView, Font.APERCUMONOPRO);
                    break;
                }
                case 2: {
                    setFont(context, textView, Font.GT_WALSHEIM_REGULAR);
                    break;
                }
                case 5: {
                    setFont(context, textView, Font.GT_WALSHEIM_BOLD);
                    break;
                }
                case 6: {
                    setFont(context, textView, Font.INCONSOLATA_REGULAR);
                    break;
                }
                case 7: {
                    setFont(context, textView, Font.INCONSOLATA_BOLD);
                    break;
                }
            }
        }
    }

    /**
     * Reads the font attribute with a default of 0, so untagged views keep their typeface; the
     * TypedArray is recycled whenever attrs is non-null.
     */
    public static <T extends TextView> void setFont(Context context, AttributeSet attrs, T textView) {
        if (attrs != null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            final int f = styledAttributes.getInt(R.styleable.CustomFont_customFont, 0);
            if (f > 0) {
                setFont(context, f, textView);
            }
            styledAttributes.recycle();
        }
    }
}
