/*
 * Wraps a font file path in the app's assets and loads its Typeface lazily on the first
 * getTypeface call, caching it in a volatile field shared by all callers; five shared instances
 * are predefined.
 */
package com.calbenex.trackunitlib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class Font {
    public static final Font APERCUMONOPRO = new Font("fonts/ApercuMonoPro.otf");
    public static final Font GT_WALSHEIM_REGULAR = new Font("fonts/GT-Walsheim-Regular.otf");
    public static final Font GT_WALSHEIM_BOLD = new Font("fonts/GT-Walsheim-Bold.otf");
    public static final Font INCONSOLATA_REGULAR = new Font("fonts/Inconsolata-Regular.otf");
    public static final Font INCONSOLATA_BOLD = new Font("fonts/Inconsolata-Bold.otf");

    private final String assetName;
    private volatile Typeface typeface;

    public Font(String assetName) {
        this.assetName = assetName;
    }

    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            synchronized (this) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetName);
                } catch (Exception e) {
                    // A failed load returns null without caching anything, so the next call tries
                    // the asset again.
                    return null;
                }
            }
        }
        return typeface;
    }


    public void apply(Context context, TextView textView) {
        textView.setTypeface(getTypeface(context));
    }
}
