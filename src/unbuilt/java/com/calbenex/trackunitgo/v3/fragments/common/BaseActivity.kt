/*
 * Abstract base activity that wraps its base context for localisation and gives subclasses helpers
 * to show or hide a full-screen fragment and to show a drawer fragment. Each show helper wraps the
 * given content in a FullScreenFragment or DrawerFragment, passes it to FragmentHelper's
 * showFragment with the container id supplied, and records the wrapper in a protected field.
 * hideFullScreenFragment hides whatever that field holds and clears it, so a hide is meant to
 * follow a show, and each field tracks only the most recent wrapper of its kind.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.DrawerFragment
import com.calbenex.trackunitgo.v3.fragments.DrawerSubFragment
import com.calbenex.trackunitgo.v3.helpers.FragmentHelper

abstract class BaseActivity : AppCompatActivity() {

    // VARIABLES ***************************************************************************************************************************************

    protected var mDrawerFragment: DrawerFragment<*>? = null
    /**
     * Set by either showFullScreenFragment overload and reset to null by hideFullScreenFragment.
     */
    protected var mFullScreenFragment: FullScreenFragment? = null

    // OVERRIDES ***************************************************************************************************************************************

    override fun attachBaseContext(newBase: Context) {
        // The Lokalise wrapper is applied before the base context is attached, so resources read
        // through this activity's context go through it.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    // FUNCTIONS ***************************************************************************************************************************************

    // FULLSCREEN

    protected fun hideFullScreenFragment(
        exitAnimation: Int = R.anim.slide_out_right,
        onClose: () -> Unit
    ) {
        with(FragmentHelper) {
            supportFragmentManager.hideFragment(
                mFullScreenFragment,
                animation = FragmentHelper.FragmentAnimation(exitAnimation = exitAnimation)
            )
        }
        // The field is cleared before onClose runs, so the callback already sees no tracked
        // full-screen fragment.
        mFullScreenFragment = null
        onClose()
    }

    protected fun <T : BaseFragment> showFullScreenFragment(
        fragment: T,
        toolbarResourceId: Int,
        useDefaultBackAction: Boolean = true,
        title: String? = null,
        enterAnimation: Int = R.anim.slide_in_right,
        onOpen: () -> Unit
    ) {
        val fullScreenFragment = FullScreenFragment.newInstance(
            fragment,
            useDefaultBackAction,
            title
        )
        with(FragmentHelper) {
            supportFragmentManager.showFragment(
                toolbarResourceId,
                fullScreenFragment,
                animation = FragmentHelper.FragmentAnimation(enterAnimation),
                isAnimationDisabled = true
            )
        }
        // onOpen runs before the field is updated, so inside the callback mFullScreenFragment
        // still holds the previous wrapper, or null.
        onOpen()
        mFullScreenFragment = fullScreenFragment
    }

    /**
     * Overload for widget fragments; unlike the BaseFragment version it also forwards
     * useOnlyMeasuredHeight and an optional right toolbar button to the wrapper.
     */
    protected fun <T : BaseWidgetFragment> showFullScreenFragment(
        fragment: T,
        toolbarResourceId: Int,
        useDefaultBackAction: Boolean = true,
        title: String? = null,
        useOnlyMeasuredHeight: Boolean = false,
        toolbarRightButtonViewInput: FullScreenFragment.ToolbarRightButtonViewInput? = null,
        enterAnimation: Int = R.anim.slide_in_right,
        onOpen: () -> Unit
    ) {
        val fullScreenFragment = FullScreenFragment.newInstance(
            fragment,
            useDefaultBackAction,
            title,
            useOnlyMeasuredHeight,
            toolbarRightButtonViewInput
        )
        with(FragmentHelper) {
            supportFragmentManager.showFragment(
                toolbarResourceId,
                fullScreenFragment,
                animation = FragmentHelper.FragmentAnimation(enterAnimation),
                isAnimationDisabled = true
            )
        }
        onOpen()
        mFullScreenFragment = fullScreenFragment
    }

    // DRAWER

    protected fun <T : DrawerSubFragment> showDrawerFragment(fragment: T, drawerResourceId: Int) {
        val drawerFragment = DrawerFragment.newInstance(fragment, null, true)
        // The drawer slides in from the bottom; unlike the full-screen helpers there is no
        // callback and no hide counterpart here.
        with(FragmentHelper) {
            supportFragmentManager.showFragment(
                drawerResourceId,
                drawerFragment,
                animation = FragmentHelper.FragmentAnimation(R.anim.slide_in_bottom),
                isAnimationDisabled = true
            )
        }
        mDrawerFragment = drawerFragment
    }

    // EXTENSIONS **************************************************************************************************************************************

    fun Activity.makeStatusBarTransparent() {
        // Declared as a member extension, so it is callable only where a BaseActivity is in scope;
        // a null window skips the whole block.
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Android paints statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // FLAG_TRANSLUCENT_STATUS is clear, hence both steps before the colour.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Assignment replaces any earlier flags; light status bar asks for dark icons, and
            // layout fullscreen lets content draw behind the transparent bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }
}
