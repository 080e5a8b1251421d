/*
 * Shows an onboarding panel that slides up from the bottom, at most until each signed-in user has
 * closed it once. The companion's open checks a per-user preference and adds a fresh instance to
 * the onboarding container. Its close sets that preference and removes the fragment it is given.
 * Inside the panel, the root view swallows taps, a link row opens a URL, and the close button only
 * notifies the host through the listener. The panel is removed only when close is called.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.R.id as AppViewIds
import app.binding.FleetHomeUserOnboardingBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.CustomAnimations
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.remove
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.StringResolver
import logging.Logger

class FleetHomeUserOnboardingFragment : BaseFragment<FleetHomeUserOnboardingBinding>() {
    /**
     * Assigned in onAttach from the hosting context, and read only when the close button is
     * clicked.
     */
    private lateinit var mFleetHomeUserOnboardingListener: FleetHomeUserOnboardingListener

    interface FleetHomeUserOnboardingListener {
        fun onCloseUserOnboarding()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement the listener. If the cast fails, the error is only
            // logged and the field stays unassigned.
            mFleetHomeUserOnboardingListener = context as FleetHomeUserOnboardingListener
        } catch (e: ClassCastException) {
            Logger.forest.log("$context must implement FleetHomeUserOnboardingListener")
        }
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FleetHomeUserOnboardingBinding>
        get() = FleetHomeUserOnboardingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty click listener makes the root view consume taps, so they do not fall through to
        // views beneath the overlay.
        this.view?.let {
            it.setOnClickListener {
                // Do nothing.
            }
        }

        context?.let { context ->
            binding.linkContainer.setOnClickListener {
                ActivityNavigator.openUrl(
                    context,
                    StringResolver.instance.getStringOrEmpty(R.string.user_onboarding_link)
                )
            }

            // This assignment replaces any existing paint flags with the underline flag alone.
            binding.linkQuestionText.paintFlags =
                Paint.UNDERLINE_TEXT_FLAG

            binding.closeOnboarding.apply {
                isActivated = true
                setSafeClickListener {
                    mFleetHomeUserOnboardingListener.onCloseUserOnboarding()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): FleetHomeUserOnboardingFragment {
            return FleetHomeUserOnboardingFragment()
        }

        fun open(fragmentManager: FragmentManager?): FleetHomeUserOnboardingFragment? {
            var fleetHomeUserOnboardingFragment: FleetHomeUserOnboardingFragment? = null
            // With no user id, nothing is shown and open returns null.
            val currentUserId = AuthHelper.instance.user.userId

            if (currentUserId != null) {
                // The user id is converted with toInt to key the preference. For example, if user
                // 42 has a stored true, open returns null and adds no fragment.
                if (!AppPreferences.instance.isOnboardingUserDisplayed(currentUserId.toInt())) {
                    fleetHomeUserOnboardingFragment = showHideUserOnboarding(hide = false, fragmentManager = fragmentManager, fragment = null)
                }
            }

            return fleetHomeUserOnboardingFragment
        }

        fun close(fragmentManager: FragmentManager?, fragment: FleetHomeUserOnboardingFragment?): FleetHomeUserOnboardingFragment? {
            // The flag is written before removal, so a later open for the same user shows nothing.
            // With no user id, the flag is not written but the fragment is still removed.
            AuthHelper.instance.user.userId?.let { AppPreferences.instance.setOnboardingUserDisplayed(it.toInt(), true) }
            return showHideUserOnboarding(hide = true, fragmentManager = fragmentManager, fragment = fragment)
        }

        private fun showHideUserOnboarding(
            hide: Boolean = false,
            fragmentManager: FragmentManager?,
            fragment: FleetHomeUserOnboardingFragment?,
        ): FleetHomeUserOnboardingFragment? {
            val customAnimations = CustomAnimations(
                R.anim.slide_in_bottom, R.anim.slide_out_bottom
            )

            // The hide path always returns null, so callers can clear their reference with the
            // result.
            return if (hide) {
                fragmentManager?.let {
                    it.remove(
                        fragment = fragment,
                        animations = customAnimations
                    )
                }
                null
            } else {
                // A new instance is created on every show. If fragmentManager is null it is still
                // returned, though it was never added.
                val onboardingFragment = newInstance()
                fragmentManager?.let {
                    it.add(
                        containerViewId = AppViewIds.userOnboardingFragmentContainer,
                        fragment = onboardingFragment,
                        animations = customAnimations
                    )
                }
                onboardingFragment
            }
        }
    }
}
