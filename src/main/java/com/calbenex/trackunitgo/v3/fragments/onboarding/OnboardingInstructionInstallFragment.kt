package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OnboardingInstallBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.getDimensions
import com.calbenex.trackunitgo.v3.viewmodels.OnboardingInstructionsViewModel
import app.common.ActivityNavigator

class OnboardingInstructionInstallFragment : BaseOnboardingFragment<OnboardingInstallBinding>() {

    /**
     * Set only through newInstance. A fragment the system recreates from saved state skips it, and
     * tapping the link then does nothing.
     */
    private lateinit var mPage: OnboardingInstructionsViewModel.Page

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingInstallBinding =
        OnboardingInstallBinding::inflate

    /**
     * The animation stops while the page is paused and resumes in onResume, so it does not keep
     * running off screen.
     */
    override fun onPause() {
        super.onPause()
        binding.installAnimationToPlay.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.installAnimationToPlay.resumeAnimation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The container's height is set to half the measured view width, for example 1080 px wide
        // gives 540 px high.
        view.getDimensions { width: Int, _ ->
            binding.installAnimationContainer.layoutParams?.height = width / 2
        }

        binding.linkContainer.setOnClickListener {
            // The context is null once the fragment is detached, and then the tap does nothing, as
            // it does without a page.
            if (::mPage.isInitialized) context?.let { it1 ->
                ActivityNavigator.openUrl(it1, mPage.link)
            }
        }
        binding.linkQuestionText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    companion object {

        @JvmStatic
        fun newInstance(model: OnboardingInstructionsViewModel.Page): OnboardingInstructionInstallFragment {
            val fragment = OnboardingInstructionInstallFragment()
            fragment.mPage = model
            return fragment
        }
    }
}
