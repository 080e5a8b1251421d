/*
 * Keeps the onboarding screen's back button, close button and action buttons in step with the
 * pager by recomputing them on every page selection. Fast onboarding has three pages: main, image
 * and saving. The full flow runs main, info, category, image, an optional groups page, then
 * saving. Any position outside these maps to OnMain.
 */
package com.calbenex.trackunitgo.v3.activities

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.calbenex.trackunitgo.v3.activities.OnboardingActivity.ButtonStates

class OnboardingPageChangeListener (private val activity: OnboardingActivity): ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val b = activity.binding
        // With indexAdjustment 0, back shows on pages 1 to 3 in the full flow but only on page 1
        // in fast mode. Close hides from page indexAdjustment+4 onward in both modes, so from page
        // 4 when it is 0.
        b.onboardBackContainer.visibility =
            if(if(activity.isFastOnboarding) position == 1 else position in 1..activity.indexAdjustment+3) View.VISIBLE else View.INVISIBLE
        b.onboardClose.visibility =
            if(position >= activity.indexAdjustment+4) View.INVISIBLE else View.VISIBLE

        val buttonConfig = if(activity.isFastOnboarding)
                if(position == 0) ButtonStates.OnMain
                else if (position == 1) ButtonStates.OnSetupImage
                else if (position == 2) ButtonStates.OnSetupSaving
                else ButtonStates.OnMain
            else
                if(position == 0) ButtonStates.OnMain
                else if (position == 1) ButtonStates.OnSetupInfo
                else if (position == 2) ButtonStates.OnSetupCategory
                else if (position == 3) ButtonStates.OnSetupImage
                else if (activity.shouldDisplayGroupsPage) {
                    // The groups page pushes saving from position 4 to 5; for example, position 5
                    // with groups enabled gives OnSetupSaving, and without groups it gives OnMain.
                    if (position == 4) ButtonStates.OnSetupGroups
                    else if (position == 5) ButtonStates.OnSetupSaving
                    else ButtonStates.OnMain
                }
                else if(position == 4) ButtonStates.OnSetupSaving
                else ButtonStates.OnMain
        activity.setButtonStatesAndTitle(buttonConfig)
    }
}
