/*
 * Shows three onboarding instruction pages (install, activate, scan) in a ViewPager with dot
 * indicators, and drives a continue button that moves forward one page or, on the last page, asks
 * the host to close the instructions. onAttach takes the host context as the listener.
 * onViewCreated then builds each child page from its view-model page, wires the adapter and
 * page-change listener, and sets up the button for page 0. The close button and the last page's
 * continue button both call onInstructionsCloseClicked on that same listener.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.calbenex.trackunitgo.R
import app.binding.OnboardingInstructionBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.viewmodels.OnboardingInstructionsViewModel
import com.calbenex.trackunitlib.widgets.CalbenexFragmentAdapter
import app.common.StringResolver
import logging.Logger

/**
 * Use the [newInstance] factory method to
 * create an instance of this fragment.
 */
class OnboardingInstructionFragment : BaseOnboardingFragment<OnboardingInstructionBinding>() {
    /**
     * Assigned only in onAttach, from the host context; if the cast fails, only an error is logged
     * and the property stays unset.
     */
    private lateinit var mOnboardingInstructionListener: OnboardingInstructionListener
    private var introductionInstallFragment: OnboardingInstructionInstallFragment? = null
    private var introductionActivateFragment: OnboardingInstructionActivateFragment? = null
    private var introductionScanFragment: OnboardingInstructionScanFragment? = null
    private var mAdapter: CalbenexFragmentAdapter<BaseOnboardingFragment<*>>? = null

    interface OnboardingInstructionListener {
        fun onInstructionsCloseClicked()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingInstructionBinding =
        OnboardingInstructionBinding::inflate

    /**
     * Moves relative to the current page, e.g. direction 1 from page 0 selects page 1, which then
     * triggers onPageSelected.
     */
    private fun directViewpager(direction: Int) {
        val viewPager = binding.viewPagerOnboardingIntroduction
        val currentItem = viewPager.currentItem
        viewPager.currentItem = currentItem + direction
    }

    /**
     * Index 2 is the scan page, the last entry in the fragments list built in onViewCreated. Each
     * call replaces the click listener, so only the behaviour for the latest position applies.
     */
    private fun setButtons(position: Int) {
        binding.continueBtn.isActivated = true
        if (position == 2) {
            binding.continueBtn.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_instructions_close_instructions)
            binding.continueBtn.setOnClickListener { mOnboardingInstructionListener.onInstructionsCloseClicked() }
        } else {
            binding.continueBtn.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_continue)
            binding.continueBtn.setOnClickListener { directViewpager(1) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException when the host does not implement the interface,
            // and the catch below handles that.
            mOnboardingInstructionListener = context as OnboardingInstructionListener
        } catch (e: ClassCastException) {
            Logger.error(context.toString() + " must implement OnboardingInstructionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each page gets its model directly through newInstance, not through saved arguments.
        introductionInstallFragment = OnboardingInstructionInstallFragment.newInstance(OnboardingInstructionsViewModel.installModel)
        introductionActivateFragment = OnboardingInstructionActivateFragment.newInstance(OnboardingInstructionsViewModel.activationModel)
        introductionScanFragment = OnboardingInstructionScanFragment.newInstance(OnboardingInstructionsViewModel.scanningModel)


        val viewpager = binding.viewPagerOnboardingIntroduction

        // This order fixes the page indices (install 0, activate 1, scan 2) that setButtons
        // depends on.
        val fragments: List<BaseOnboardingFragment<*>> = listOf(
                introductionInstallFragment!!, introductionActivateFragment!!, introductionScanFragment!!)

        mAdapter = CalbenexFragmentAdapter(childFragmentManager, fragments)
        viewpager.adapter = mAdapter
        // A limit equal to the page count (3) keeps every page alive while swiping, so their views
        // are not torn down and rebuilt.
        viewpager.offscreenPageLimit = fragments.size

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires for both swipes and directViewpager moves, keeping the button text and action
            // in step with the page.
            override fun onPageSelected(position: Int) {
                setButtons(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.tabDots.setupWithViewPager(viewpager, true)
        // The first page shown is not reported through onPageSelected, so the button must be set
        // up for page 0 here.
        setButtons(0)

        binding.instructionsCloseBtn.setOnClickListener {
            mOnboardingInstructionListener.onInstructionsCloseClicked()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = OnboardingInstructionFragment()
    }

}
