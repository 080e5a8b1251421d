/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. Each method looks up the
 * input method service itself and skips the call when that service isn't an InputMethodManager.
 * The view-based methods also skip a null view, so missing input never throws here.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (view != null && imm is InputMethodManager)
            (imm).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardFromActivity(activity: FragmentActivity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            var view = activity.currentFocus

            // With nothing focused, a fresh View stands in; it is not attached to a window, so its
            // token is null and the hide request has no window to act on, leaving the soft input
            // mode below to keep the keyboard down.
            if (view == null) {
                view = View(activity)
            }

            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // The mode stays on this activity's window, so later focus changes do not bring the
            // keyboard up by themselves.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    @JvmStatic
    fun toggleKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        // SHOW_FORCED flips the state: it shows the keyboard when hidden and hides it when shown.
        if (imm is InputMethodManager)
            (imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (view != null && imm is InputMethodManager)
            (imm).showSoftInput(view, 0)
    }
}
