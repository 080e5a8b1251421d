package common

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Colour helpers of the map overlays.
 */
object ColorHelper {
    /** [color] with its alpha set to [alpha] (0 transparent .. 1 opaque). */
    fun withAlpha(color: Int, alpha: Float): Int =
        Color.argb((alpha.coerceIn(0f, 1f) * 255).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
