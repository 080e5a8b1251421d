/*
 * Shows one onboarding instruction page: an animation that pauses and resumes with the fragment,
 * in a container whose height is set to half the view's measured width, and an underlined link
 * that opens the page's URL. The page model is assigned only through newInstance, so the click
 * handler checks that it is set before use.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OnboardingActivateBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.getDimensions
import com.calbenex.trackunitgo.v3.viewmodels.OnboardingInstructionsViewModel
import app.common.ActivityNavigator

class OnboardingInstructionActivateFragment : BaseOnboardingFragment<OnboardingActivateBinding>() {

    // Properties

    private lateinit var mPage: OnboardingInstructionsViewModel.Page

    // Overrides

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingActivateBinding
        get() = { inflater, parent, attachToParent ->
            OnboardingActivateBinding.inflate(inflater, parent, attachToParent)
        }

    override fun onPause() {
        super.onPause()
        binding.activateAnimationToPlay.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.activateAnimationToPlay.resumeAnimation()
    }

    // Initializers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a measured width of 1080 pixels the container becomes 540 pixels tall; integer
        // division drops an odd remainder.
        view.getDimensions { width: Int, _ ->
            binding.activateAnimationContainer.layoutParams.height = width / 2
        }

        binding.linkContainer.setOnClickListener {
            // Clicks are ignored while the fragment has no context or no page.
            if (::mPage.isInitialized) context?.let { ActivityNavigator.openUrl(it, mPage.link) }
        }
        binding.linkQuestionText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    companion object {

        @JvmStatic
        fun newInstance(model: OnboardingInstructionsViewModel.Page) =
            OnboardingInstructionActivateFragment().apply {
                // Stored in a field rather than in the fragment arguments, so it exists only on
                // instances created here.
                mPage = model
            }
    }
}
