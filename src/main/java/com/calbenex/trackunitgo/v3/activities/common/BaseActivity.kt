/*
 * Base activity that opens full-screen and drawer fragments in caller-given containers and styles
 * the status bar. Each show method keeps a reference to the fragment it adds in a field, and the
 * matching hide method uses that field and clears it. Because only the latest fragment of each
 * kind is kept, a hide call acts on the most recent show. Every context is created with the saved
 * app language applied.
 */
package com.calbenex.trackunitgo.v3.activities.common

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.u_2
import app.common.AppPreferences
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.DrawerFragment
import com.calbenex.trackunitgo.v3.fragments.DrawerSubFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.fragments.common.FullScreenFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.updateLocale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set by both showFullScreenFragment overloads and cleared by hideFullScreenFragment.
     */
    protected var mFullScreenFragment: FullScreenFragment? = null
    /**
     * Set by showDrawerFragment and cleared by hideDrawerFragment.
     */
    protected var mDrawerFragment: DrawerFragment<*>? = null

    // Always wraps the default delegate in a new u_2
    override fun getDelegate(): u_2 {
        val delegate: AppCompatDelegate = super.getDelegate()
        return u_2(delegate)
    }

    /**
     * Wraps a BaseFragment in a FullScreenFragment and adds it with the given enter animation.
     * onOpen runs after the add call and before the reference is stored.
     */
    fun <T : BaseFragment<*>> showFullScreenFragment(
        fragment: T,
        containerId: Int,
        addToBackStack: Boolean = true,
        showToolbar: Boolean = false,
        title: String? = null,
        rightButtonInput: FullScreenFragment.ToolbarRightButtonViewInput? = null,
        enterAnim: Int = R.anim.slide_in_right,
        onOpen: () -> Unit
    ) {
        val fullScreenFragment = FullScreenFragment.newInstance(
            fragment,
            addToBackStack,
            showToolbar,
            title,
            rightButtonInput
        )
        with(ViewExtenstions) {
            supportFragmentManager.add(
                containerId,
                fullScreenFragment,
                animations = ViewExtenstions.CustomAnimations(enterAnim)
            )
        }
        onOpen.invoke()
        mFullScreenFragment = fullScreenFragment
    }

    /**
     * Same flow as the BaseFragment overload, but also passes hasBackButton to the wrapper.
     */
    fun <T : BaseWidgetFragment<*>> showFullScreenFragment(
        fragment: T,
        containerId: Int,
        addToBackStack: Boolean = true,
        showToolbar: Boolean = false,
        title: String? = null,
        hasBackButton: Boolean = false,
        rightButtonInput: FullScreenFragment.ToolbarRightButtonViewInput? = null,
        enterAnim: Int = R.anim.slide_in_right,
        onOpen: () -> Unit
    ) {
        val fullScreenFragment = FullScreenFragment.newInstance(
            fragment,
            addToBackStack,
            showToolbar,
            title,
            hasBackButton,
            rightButtonInput
        )
        with(ViewExtenstions) {
            supportFragmentManager.add(
                containerId,
                fullScreenFragment,
                animations = ViewExtenstions.CustomAnimations(enterAnim)
            )
        }
        onOpen.invoke()
        mFullScreenFragment = fullScreenFragment
    }

    /**
     * Looks up the platform dimension named status_bar_height and returns its pixel size, or 0
     * when the identifier is not found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != null && resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    // With a saved state the token is refreshed before the callback runs
    protected fun checkForAppChanges(bundle: Bundle?, callback: () -> Unit) {
        // A null bundle means a fresh start, so the callback runs at once without a token refresh.
        if (bundle != null) {
            AuthHelper.getInstance().refreshToken {
                callback.invoke()
            }
        } else {
            callback.invoke()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val lang = AppPreferences.instance.language
        // The locale is applied to the context before it is attached, so resources load in the
        // saved language.
        super.attachBaseContext(newBase.updateLocale(lang))
    }

    protected fun hasNotch(): Boolean {
        // Both conditions must hold: a 96px bar on an API 29 device still gives false.
        return getStatusBarHeight() > 90 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Member extension, so getStatusBarHeight here is the enclosing BaseActivity's, while window
     * belongs to the receiver activity.
     */
    fun AppCompatActivity.makeStatusBarTransparent(transclucent: Boolean = false, keepScreenOn: Boolean = false) {
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (keepScreenOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // With transclucent set but a bar of 70px or less, control goes to the else branch and
            // the bar is made transparent instead of hidden.
            if (transclucent && getStatusBarHeight() > 70) {
                // Below API R a tall translucent request does nothing beyond clearing the
                // translucent flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insetsController?.let { controller ->
                        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_SWIPE
                        controller.hide(WindowInsets.Type.statusBars())
                    }
                }
            } else {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Content is laid out behind the status bar, and the status bar icons are drawn
                // dark for light backgrounds.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Adds the drawer with a slide-in-from-bottom animation and keeps it so hideDrawerFragment can
     * close it.
     */
    protected fun <T : DrawerSubFragment<*>> showDrawerFragment(fragment: T, containerId: Int) {
        val drawerFragment = DrawerFragment.newInstance(fragment)
        with(ViewExtenstions) {
            supportFragmentManager.add(
                containerId,
                drawerFragment,
                animations = ViewExtenstions.CustomAnimations(R.anim.slide_in_bottom)
            )
        }
        mDrawerFragment = drawerFragment
    }

    /**
     * Each step tolerates a missing drawer, so calling this twice is harmless.
     */
    protected fun hideDrawerFragment(containerId: Int? = null) {
        mDrawerFragment?.collapseDrawer()
        mDrawerFragment?.close()
        mDrawerFragment = null
        // When a container is given, its child views are also cleared.
        containerId?.let { findViewById<FrameLayout>(it)?.removeAllViews() }
    }

    protected fun hideFullScreenFragment(@AnimRes exitAnim: Int = R.anim.slide_out_right, onClose: () -> Unit) {
        with(ViewExtenstions) {
            // Removes whatever fragment the field holds, with the given exit animation.
            supportFragmentManager.remove(
                mFullScreenFragment,
                animations = ViewExtenstions.CustomAnimations(exit = exitAnim)
            )
        }
        mFullScreenFragment = null
        // onClose runs only after the reference has been cleared.
        onClose.invoke()
    }
}
