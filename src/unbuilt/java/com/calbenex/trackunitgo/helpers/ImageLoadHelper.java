/*
 * Loads an image from a URI string, or from a byte array, into an ImageView through Glide, with
 * optional placeholder and error images made from drawable resources, an optional fixed size, a
 * circle flag and an optional listener. The public overloads fill in defaults and pass control
 * down a chain: loadImage and the placeholder variants call loadImageWithOptions, which calls
 * loadImageWithSize with width and height 0, which calls loadImageInternal with no byte array.
 * Only loadImageInternal builds and starts the request, and it reports the outcome to the listener
 * when one is given.
 */
package com.calbenex.trackunitgo.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.o.a_2;

public abstract class ImageLoadHelper extends a_2 {

    /**
     * Lets callers learn how a load ended: loadImageInternal calls onFailure from the request
     * listener's a method and onSuccess from its b method, and calls neither when no listener was
     * passed.
     */
    public interface ImageLoadListener {
        /**
         * Triggered when image has been loaded successfully.
         */
        void onSuccess();

        /**
         * Triggered when image failed to load.
         */
        void onFailure();

    }

    /**
     * Plain load with every option off: a resource id of 0 means no placeholder and no error
     * image, and there is no circle and no listener.
     */
    public static void loadImage(final Context context, final ImageView view, final String uri) {
        loadImageWithOptions(context, view, uri, null, 0, 0, false, null);
    }

    public static void loadImageWithPlaceholder(final Context context, final ImageView view, final String uri, @DrawableRes final int placeholderResourceId) {
        loadImageWithOptions(context, view, uri, null, placeholderResourceId, 0, false, null);
    }

    public static void loadImageWithPlaceholderAndError(final Context context, final ImageView view, final String uri, @DrawableRes final int placeholderResourceId, @DrawableRes final int errorResourceId) {
        loadImageWithOptions(context, view, uri, null, placeholderResourceId, errorResourceId, false, null);
    }

    /**
     * Width and height reach the request only when both are positive, so a 0 in either leaves the
     * size unset.
     */
    public static void loadImageWithSize(final Context context, final ImageView view, final String uri, com.bumptech.glide.q.f_2 options, @DrawableRes final int placeholderResourceId, @DrawableRes final int errorResourceId, final boolean showInCircle, int width, int height, ImageLoadListener loadListener) {
        loadImageInternal(context, view, uri, null, options, placeholderResourceId, errorResourceId, showInCircle, width, height, loadListener);
    }

    public static void loadImageWithOptions(final Context context, final ImageView view, final String uri, com.bumptech.glide.q.f_2 options, @DrawableRes final int placeholderResourceId, @DrawableRes final int errorResourceId, final boolean showInCircle, ImageLoadListener loadListener) {
        loadImageWithSize(context, view, uri, options, placeholderResourceId, errorResourceId, showInCircle, 0, 0, loadListener);
    }

    /**
     * A null view makes the whole call do nothing, so the listener is never called in that case.
     */
    public static void loadImageInternal(final Context context, final ImageView view, final String uri, byte[] byteArray, com.bumptech.glide.q.f_2 options, @DrawableRes final int placeholderResourceId, @DrawableRes final int errorResourceId, final boolean showInCircle, int width, int height, ImageLoadListener loadListener) {
        if (view != null) {
            com.bumptech.glide.q.e_2<Drawable> requestListener = new com.bumptech.glide.q.e_2<Drawable>() {
                @Override
                public boolean a(com.bumptech.glide.load.o.q e, Object model,
                                 com.bumptech.glide.q.j.h_2<Drawable> target,
                                 boolean isFirstResource) {
                    if(loadListener != null) {
                        loadListener.onFailure();
                    }
                    return false;
                }

                @Override
                public boolean b(Drawable resource, Object model, com.bumptech.glide.q.j.h_2<Drawable> target,
                                com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                    if(loadListener != null) {
                        loadListener.onSuccess();
                    }
                    return false;
                }
            };
            androidx.core.graphics.drawable.c_2 placeholderDrawableRounded = null;
            androidx.core.graphics.drawable.c_2 errorDrawableRounded = null;

            // Each image resource is decoded to a Bitmap and wrapped with d_2.a using the
            // context's Resources. A resource id of 0 skips this and leaves the drawable null,
            // which is why the later o.i and o.S steps check the same ids again.
            if (placeholderResourceId != 0) {
                Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), placeholderResourceId);
                Resources res = context.getResources();
                placeholderDrawableRounded = androidx.core.graphics.drawable.d_2.a(res, placeholder);
                // The circle flag is applied in two places: to each wrapped drawable through
                // e(true) here, and to the options through c().d() further down.
                if (showInCircle) {
                    placeholderDrawableRounded.e(true);
                }
            }
            if (errorResourceId != 0) {
                Bitmap errorIcon = BitmapFactory.decodeResource(context.getResources(), errorResourceId);
                Resources res = context.getResources();
                errorDrawableRounded = androidx.core.graphics.drawable.d_2.a(res, errorIcon);
                if (showInCircle) {
                    errorDrawableRounded.e(true);
                }
            }
            com.bumptech.glide.q.f_2 o;
            // When the caller passes options, that object becomes the base and the settings below
            // are added to it instead of to a new one.
            if (options != null) {
                o = options;
                o.g(com.bumptech.glide.load.o.j_2.a);
            } else {
                o = new com.bumptech.glide.q.f_2().g(com.bumptech.glide.load.o.j_2.a);
            }
            // Example: width 200 with height 0 skips R, because both values must be above zero.
            if (height > 0 && width > 0) {
                o.R(width, height);
            }
            if (showInCircle) {
                o.c().d();
            }
            if (placeholderResourceId != 0) {
                o.i(placeholderDrawableRounded);
            }
            if (errorResourceId != 0) {
                o.S(errorDrawableRounded);
            }

            // A non-null byte array wins over the uri as the request source; every overload above
            // passes null, so only direct callers of loadImageInternal load from bytes.
            com.bumptech.glide.i_2 ri = com.bumptech.glide.b_2.t(context).o(byteArray != null ? byteArray: uri).a(o);

            // The listener is registered on ri before the view is handed over in r0, the last call
            // of the chain.
            ri.t0(requestListener);
            ri.r0(view);
        }
    }
}
