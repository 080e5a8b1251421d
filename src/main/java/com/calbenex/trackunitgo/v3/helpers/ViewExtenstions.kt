/*
 * Collects extension helpers for tinting, visibility, text, fragment transactions, layout
 * callbacks, bottom sheets and list diffing. Many accept a nullable receiver and then do nothing,
 * or return false, so callers can use them on optional views without null checks. The visibility
 * setters write only when the value differs. Layout helpers register global-layout listeners that
 * fire after a layout pass; some remove themselves after the first call and one keeps firing. The
 * only state held is each click listener's own timestamp.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

object ViewExtenstions {

    /**
     * SRC_IN keeps the image's shape but fills it with the single color. A null color or a view
     * without context clears any existing filter instead.
     */
    fun ImageView?.setTintColor(@ColorRes colorRes: Int?) = if (this?.context != null && colorRes != null) {
        colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
    } else {
        this?.colorFilter = null
    }

    /**
     * Unlike the ImageView variant, a null color leaves the current background tint in place
     * rather than clearing it.
     */
    fun View?.setTintColor(@ColorRes colorRes: Int?) {
        if (this?.context != null && colorRes != null) {
            backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
        }
    }

    /**
     * Tints every compound drawable slot and skips empty (null) slots. Returns false without
     * changes when the view, its context or the color is missing.
     */
    fun TextView?.setDrawableColor(@ColorRes colorRes: Int?): Boolean {
        if (this?.context == null || colorRes == null) {
            return false
        }
        compoundDrawables.toList().forEach {
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        }
        return true
    }

    fun ImageView?.setDrawableColor(@ColorRes colorRes: Int?): Boolean {
        if (this?.context == null || colorRes == null) {
            return false
        }
        colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        return true
    }

    /**
     * Returns true whenever colorRes is non-null, even if the view is null and nothing was set.
     */
    fun TextView?.setCompatBackgroundColor(@ColorRes colorRes: Int?): Boolean {
        if (colorRes == null) {
            return false
        }
        this?.run { setBackgroundColor(ContextCompat.getColor(context, colorRes)) }
        return true
    }

    /**
     * As with the background helper, true only reports a non-null color, not that a view was
     * updated.
     */
    fun TextView?.setCompatTextColor(@ColorRes colorRes: Int?): Boolean {
        if (colorRes == null) {
            return false
        }
        this?.run { setTextColor(ContextCompat.getColor(context, colorRes)) }
        return true
    }

    fun ImageView?.setCompatDrawable(@DrawableRes drawableRes: Int?): Boolean {
        if (drawableRes == null) {
            return false
        }
        this?.run { setImageDrawable(ContextCompat.getDrawable(context, drawableRes)) }
        return true
    }

    /**
     * A null drawableRes removes the background. The result is Unit either way, so there is no
     * success flag.
     */
    fun View?.setCompatBackground(@DrawableRes drawableRes: Int?) = if (this?.context != null) {
        background = drawableRes?.run { ContextCompat.getDrawable(context, drawableRes) }
    } else Unit

    /**
     * Resources.getResourceName throws when the id has no resource entry, for example View.NO_ID.
     */
    fun View.getResourceName(): String = resources.getResourceName(id)

    /**
     * Null counts as 0, so null.above() is false and 5.above(3) is true.
     */
    fun Int?.above(threshold: Int = 0) = (this ?: 0) > threshold

    /**
     * Same as above(0): null, 0 and negatives give false.
     */
    fun Int?.isSet() = (this ?: 0) > 0

    /**
     * INVISIBLE also counts as gone, and a null view gives false.
     */
    fun View?.isGone() = (this?.visibility == View.GONE) || (this?.visibility == View.INVISIBLE)

    fun View?.isVisible() = this?.visibility == View.VISIBLE

    /**
     * Writes only when the state differs; a null view is ignored.
     */
    fun View?.setInvisible() {
        if (this?.visibility != View.INVISIBLE)
            this?.visibility = View.INVISIBLE
    }

    fun View?.setGone() {
        if (this?.visibility != View.GONE)
            this?.visibility = View.GONE
    }

    fun View?.setVisible() {
        if (this?.visibility != View.VISIBLE)
            this?.visibility = View.VISIBLE
    }

    /**
     * A null b counts as false, so the view gets visibilityIfFalse, which is GONE unless another
     * value is passed.
     */
    fun View?.setVisibility(b: Boolean?, visibilityIfFalse: Int = View.GONE) {
        this?.run {
            visibility = if (b == true) View.VISIBLE else visibilityIfFalse
        }
    }

    /**
     * The number becomes text, so 0 is shown as "0" and only null hides the view.
     */
    fun TextView?.setTextOrHide(integer: Int?, container: View? = null) = setTextOrHide(integer?.toString(), container)

    /**
     * When a container is given, it is shown or hidden instead of the text view. Text is set only
     * for non-empty input, so hiding keeps the old text.
     */
    fun TextView?.setTextOrHide(string: String?, container: View? = null) = if (string.isNullOrEmpty()) {
        if (container != null) container.setGone() else setGone()
    } else {
        this?.text = string
        if (container != null) container.setVisible() else setVisible()
    }

    /**
     * Enter and exit animation ids for fragment transactions; both default to 0.
     */
    data class CustomAnimations(var enter: Int = 0, var exit: Int = 0)

    // Ignores clicks that arrive within [delay] milliseconds of the last handled one.
    class OnSafeClickListener(private val delay: Int, private val block: (View) -> Unit) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes whenever the device has been up longer than
         * delay.
         */
        private var lastClickTime: Long = 0
        override fun onClick(view: View) {
            // With delay 800, clicks at 1000 and 1500 ms run only the first. A click at 1900 runs
            // because 1900 - 1000 = 900.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay)
                return
            lastClickTime = SystemClock.elapsedRealtime()
            block(view)
        }
    }

    /**
     * Each call installs a new listener with its own timestamp, so earlier throttle state is lost.
     */
    fun View?.setSafeClickListener(delay: Int = 800, block: (View) -> Unit) {
        this?.setOnClickListener(OnSafeClickListener(delay, block))
    }

    /**
     * Drops the action when the fragment is null or not added, and also when it is added but its
     * activity is null.
     */
    fun Fragment?.runOnUiThread(action: () -> Unit) {
        if (this == null) return
        if (!isAdded) return
        activity?.runOnUiThread(action)
    }

    /**
     * Returns the tag, or the fragment's class name when there is no tag. That name only feeds the
     * log and the return value, because the transaction adds the fragment with the possibly null
     * tag. It is returned and logged even when the manager is null.
     */
    fun FragmentManager?.add(
        containerViewId: Int,
        fragment: Fragment,
        tag: String? = null,
        animations: CustomAnimations? = null,
        commitNow: Boolean = false
    ): String {
        val name = tag ?: fragment::class.java.name
        this?.beginTransaction()
            ?.apply {
                animations?.run {
                    setCustomAnimations(enter, exit)
                }
                add(containerViewId, fragment, tag)
            }?.run {
                // commitNow runs the transaction synchronously; commit schedules it.
                if (commitNow) {
                    commitNow()
                } else {
                    commit()
                }
            }
        Timber.d("Added $name")
        return name
    }

    fun FragmentManager?.remove(
        fragment: Fragment? = null,
        tag: String? = null,
        animations: CustomAnimations? = null,
    ): Int? {
        // Returns the id from commit(), or null when the manager is null.
        return this?.beginTransaction()?.apply {
            animations?.run {
                setCustomAnimations(enter, exit)
            }
            // The tag is looked up only when no fragment is passed, so if both are given the
            // fragment wins. If neither is given, an empty transaction is committed.
            if (tag != null && fragment == null) {
                this@remove?.findFragmentByTag(tag)?.run {
                    remove(this)
                }
            }
            fragment?.run {
                remove(this)
            }
        }?.commit().apply {
            // Logged even when the manager is null and nothing was removed.
            Timber.d("Removed ${tag ?: fragment?.javaClass?.name}")
        }
    }

    /**
     * Passes height then width from the real display size. If the window service is missing, the
     * metrics stay at zero. The callback's result is discarded.
     */
    inline fun <R> Activity.getScreenMetrics(callback: (Int, Int) -> R) {
        val windowManager: WindowManager? = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        callback.invoke(displayMetrics.heightPixels, displayMetrics.widthPixels)
    }

    fun View.waitForLayoutAndCleanup(callback: () -> Unit) {
        // The listener removes itself on the first layout pass, so callback runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback.invoke()
            }
        })
    }

    fun View.waitForLayout(callback: () -> Unit) {
        // The listener is never removed, so callback runs on every global layout of the view tree.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                callback.invoke()
            }
        })
    }

    /**
     * Reports measured height before width after the next layout, once only. The callback's return
     * value is ignored.
     */
    inline fun <R> View.getDimensions(crossinline callback: (Int, Int) -> R) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback.invoke(measuredHeight, measuredWidth)
            }
        })
    }

    /**
     * With skipHidden false, every state except expanded counts as collapsed, and so does a null
     * behavior. With skipHidden true, only STATE_COLLAPSED counts.
     */
    fun BottomSheetBehavior<*>?.isCollapsed(skipHidden: Boolean = false) = if (skipHidden) {
        this?.state == BottomSheetBehavior.STATE_COLLAPSED
    } else {
        this?.state != BottomSheetBehavior.STATE_EXPANDED
    }

    fun BottomSheetBehavior<*>?.isExpanded() = this?.state == BottomSheetBehavior.STATE_EXPANDED

    fun BottomSheetBehavior<*>?.setCollapsed() {
        this?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun BottomSheetBehavior<*>?.setExpanded() {
        this?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns a differ bound to this adapter. It compares submitted items with the given lambdas,
     * which never receive null because T & Any excludes it.
     */
    fun <T> RecyclerView.Adapter<*>.setupAsyncListDiffer(
        areItemsTheSame: (T, T) -> Boolean,
        areContentsTheSame: (T, T) -> Boolean
    ) = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            areItemsTheSame.invoke(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            areContentsTheSame.invoke(oldItem, newItem)
    })
}
