/*
 * Shows the scan instruction page with an animation and a link. The animation is paused and
 * resumed along with the fragment. Its container is sized from the view's width, and tapping the
 * link opens the page model's URL. The page model reaches the fragment only through newInstance.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OnboardingScanBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.getDimensions
import com.calbenex.trackunitgo.v3.viewmodels.OnboardingInstructionsViewModel
import app.common.ActivityNavigator

class OnboardingInstructionScanFragment : BaseOnboardingFragment<OnboardingScanBinding>() {

    /**
     * Set only through newInstance. If the system recreates this fragment without that call,
     * tapping the link does nothing.
     */
    private lateinit var mPage: OnboardingInstructionsViewModel.Page


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingScanBinding =
        OnboardingScanBinding::inflate

    /**
     * Pausing here and resuming in onResume stops the animation from running while the fragment is
     * not resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.scanAnimationToPlay.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.scanAnimationToPlay.resumeAnimation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The container's height becomes half the reported width, using integer division, e.g.
        // 1080 px wide gives 540 px, or 1081 gives 540.
        view.getDimensions { width: Int, _ ->
            binding.scanAnimationContainer.layoutParams.height = width / 2
        }

        binding.linkContainer.setOnClickListener {
            // Nothing happens on a tap if the fragment is no longer attached to a context or has
            // no page.
            if (::mPage.isInitialized) context?.let { it1 ->
                ActivityNavigator.openUrl(it1, mPage.link)
            }
        }
        // Assigning rather than combining flags leaves underline as the only paint flag on the
        // text.
        binding.linkQuestionText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    companion object {
        @JvmStatic
        fun newInstance(model: OnboardingInstructionsViewModel.Page): OnboardingInstructionScanFragment {
            val fragment = OnboardingInstructionScanFragment()
            // The model is stored on the instance instead of in the arguments Bundle.
            fragment.mPage = model
            return fragment
        }
    }
}
