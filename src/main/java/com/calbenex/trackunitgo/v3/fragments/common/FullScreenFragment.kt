/*
 * Shows one child fragment full screen, with an optional toolbar title, an optional toolbar right
 * button and optional swipe-to-refresh. The constructors and factories only store the child and
 * the flags. onAttach keeps the attaching context as the back listener. onViewCreated then applies
 * the flags to the layout, puts the child into the container that is visible, and wires the back,
 * refresh and right-button clicks. The back click relies on onAttach having stored the listener
 * first.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.R
import app.binding.FullscreenBinding
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.remove
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import logging.Logger

class FullScreenFragment(
    var fragment: BaseFragment<*>? = null,
    var enableToolbar: Boolean = false,
    var disablePadding: Boolean = false,
    var toolbarTitleText: String? = null,
    var toolbarRightButtonViewInput: ToolbarRightButtonViewInput? = null
) : BaseFragment<FullscreenBinding>() {

    /**
     * Only the secondary constructor sets this, so instances built through the primary constructor
     * keep the plain container and never show the swipe layout.
     */
    var enableSwipeToRefresh = false

    /**
     * res names a layout that is inflated into the toolbar's right container; callback receives
     * that inflated view on each click.
     */
    class ToolbarRightButtonViewInput(var res: Int, val callback: (View) -> Unit)

    /**
     * Set only when the attaching context implements the listener; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFullScreenFragmentListener: FullScreenFragmentListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FullscreenBinding
        get() = FullscreenBinding::inflate

    companion object {
        fun <T : BaseFragment<*>> newInstance(
            fragment: T,
            enableToolbar: Boolean = false,
            disablePadding: Boolean = false,
            toolbarTitleText: String? = null,
            toolbarRightButtonViewInput: ToolbarRightButtonViewInput? = null
        ): FullScreenFragment {
            return FullScreenFragment(fragment, enableToolbar, disablePadding, toolbarTitleText, toolbarRightButtonViewInput)
        }

        /**
         * Kotlin picks this more specific overload for widget fragments, and it goes through the
         * secondary constructor, so swipe-to-refresh defaults to true here but stays false in the
         * overload above.
         */
        fun <T : BaseWidgetFragment<*>> newInstance(
            fragment: T,
            enableToolbar: Boolean = false,
            disablePadding: Boolean = false,
            toolbarTitleText: String? = null,
            enableSwipeToRefresh: Boolean = true,
            toolbarRightButtonViewInput: ToolbarRightButtonViewInput? = null
        ): FullScreenFragment {
            return FullScreenFragment(fragment, enableToolbar, disablePadding, toolbarTitleText, enableSwipeToRefresh, toolbarRightButtonViewInput)
        }
    }

    interface FullScreenFragmentListener {
        fun onBackPressed()
    }

    /**
     * Delegates only the first four arguments, so the primary constructor leaves the right button
     * null; the body then sets the swipe flag and the button.
     */
    constructor(
        fragment: BaseWidgetFragment<*>? = null,
        enableToolbar: Boolean = false,
        disablePadding: Boolean = false,
        toolbarTitleText: String? = null,
        enableSwipeToRefresh: Boolean = true,
        toolbarRightButtonViewInput: ToolbarRightButtonViewInput? = null
    ) : this(fragment as BaseFragment<*>, enableToolbar, disablePadding, toolbarTitleText) {
        this.enableSwipeToRefresh = enableSwipeToRefresh
        this.toolbarRightButtonViewInput = toolbarRightButtonViewInput
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mFullScreenFragmentListener = context as FullScreenFragmentListener
        } catch (e: ClassCastException) {
            Logger.e("${context.toString()} must implement FullScreenFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.setVisibility(enableToolbar)
        binding.toolbarTitle.text = toolbarTitleText
        // The two containers are shown one at a time: with the flag true, the swipe layout is
        // visible and the plain container is hidden, and the reverse when it is false.
        binding.swipeRefreshLayout.setVisibility(enableSwipeToRefresh)
        binding.fullscreenFragmentContainer.setVisibility(!enableSwipeToRefresh)

        if (enableSwipeToRefresh) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setProgressViewEndTarget(false, 0)
            swipeRefreshLayout.setOnRefreshListener {
                // Stops the spinner at once, then asks the child to refresh only when it is a
                // BaseWidgetFragment.
                swipeRefreshLayout.isRefreshing = false
                (fragment as? BaseWidgetFragment<*>)?.refresh()
            }
            if (disablePadding) {
                swipeRefreshLayout.setPadding(0, 0, 0, 0)
            }
        } else {
            if (disablePadding) {
                binding.noSwipeRefreshLayout.setPadding(0, 0, 0, 0)
            }
        }

        fragment?.let { f ->
            binding.toolbarBackContainer.setOnClickListener {
                // Clearing the field after removal keeps a later onViewCreated from adding the
                // same child again, and the listener is told only after that.
                childFragmentManager.remove(fragment)
                fragment = null
                mFullScreenFragmentListener.onBackPressed()
            }
            // The container id follows the same flag as the visibility above, so the child always
            // lands in the visible layout.
            childFragmentManager.add(
                if (enableSwipeToRefresh) R.id.fullscreenSwipeFragmentContainer else R.id.fullscreenFragmentContainer,
                f
            )
            // Swallow clicks so they don't fall through to the views underneath
            binding.fullscreenSwipeFragmentContainer.setOnClickListener { }
            binding.fullscreenFragmentContainer.setOnClickListener { }
        }

        // Skipped when there is no context, so no button is added then.
        toolbarRightButtonViewInput?.let { t ->
            context?.let { c ->
                val view = LayoutInflater.from(c).inflate(t.res, null)
                binding.toolbarRightFragmentContainer.addView(view)
                view.setOnClickListener {
                    t.callback.invoke(view)
                }
            }
        }

    }
}
