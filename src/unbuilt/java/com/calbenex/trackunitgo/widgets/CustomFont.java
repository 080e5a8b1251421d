/*
 * Applies one of five predefined TypefaceHolder fonts to a TextView, chosen by an integer code
 * read from a view's XML attributes or passed in directly. The attribute path reads the code and
 * hands it to the integer overload, which maps it to a font and delegates to the holder's apply.
 */
package com.calbenex.trackunitgo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import app.resources.ResourceStyleables;

import fonts.TypefaceHolder;

public abstract class CustomFont {

    public static <T extends TextView> void setFont(Context context, T textView, TypefaceHolder font) {
        font.apply(context, textView);
    }

    public static <T extends TextView> void setFont(Context context, int f, T textView) {
        if (f > 0) {
            // Only codes 1, 2, 5, 6 and 7 map to a font; 0, 3, 4 and anything above 7 leave the
            // TextView's typeface unchanged.
            switch (f) {
                case 1: {
                    setFont(context, textView, TypefaceHolder.APERCUMONOPRO);
                    break;
                }
                case 2: {
                    setFont(context, textView, TypefaceHolder.GT_WALSHEIM_REGULAR);
                    break;
                }
                case 5: {
                    setFont(context, textView, TypefaceHolder.GT_WALSHEIM_BOLD);
                    break;
                }
                case 6: {
                    setFont(context, textView, TypefaceHolder.INCONSOLATA_REGULAR);
                    break;
                }
                case 7: {
                    setFont(context, textView, TypefaceHolder.INCONSOLATA_BOLD);
                    break;
                }
            }
        }
    }

    public static <T extends TextView> void setFont(Context context, AttributeSet attrs, T textView) {
        if (attrs != null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ResourceStyleables.CustomFont);
            // Reads the first attribute of the styleable, defaulting to 0 so a view without it
            // keeps its font.
            final int f = styledAttributes.getInt(0, 0);
            if (f > 0) {
                setFont(context, f, textView);
            }
            styledAttributes.recycle();
        }
    }
}
