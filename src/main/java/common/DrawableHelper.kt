package common

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

/**
 * Drawable helpers of the map markers.
 */
object DrawableHelper {
    /** The drawable with [padding] pixels of empty space on every side. */
    fun addPadding(drawable: Drawable, padding: Int): Drawable = InsetDrawable(drawable, padding)
}
