package utils

import android.app.Activity

/** Screen measures for layouts sized from the screen. */
object ScreenUtils {
    /** The screen height in pixels; 0 without an activity. */
    fun getScreenHeight(activity: Activity?): Int = activity?.resources?.displayMetrics?.heightPixels ?: 0
}
