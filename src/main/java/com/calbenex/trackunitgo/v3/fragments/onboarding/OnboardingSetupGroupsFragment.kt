/*
 * Hosts the group step of onboarding: a GroupsFilterView whose selection is copied into the
 * current onboarding model and forwarded to the host activity through OnboardingGroupsListener.
 * onViewCreated configures the view with a listener that also logs analytics for additions and
 * removals. onResume resets the view, seeding it with the model's groups only when the model is a
 * duplicate.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.views.GroupsFilterView
import logging.Logger
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.OnboardingSetupGroupsBinding

class OnboardingSetupGroupsFragment : BaseOnboardingFragment<OnboardingSetupGroupsBinding>() {
    /**
     * The host context must implement this; onAttach casts the context to it.
     */
    interface OnboardingGroupsListener {
        fun onCollapseKeyboard()
        fun onGroupsModelChanged(model: OnboardTagViewModel?)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingSetupGroupsFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingSetupGroupsBinding
        get() = OnboardingSetupGroupsBinding::inflate
    private lateinit var mOnboardingGroupsListener: OnboardingGroupsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingGroupsListener = context as OnboardingGroupsListener
        } catch (e: ClassCastException) {
            Logger.logError("$context must implement OnboardingGroupsListener")
        }
    }

    override fun onResume() {
        super.onResume()
        currentOnboardTagViewModel?.run {
            if (this.isDuplicate) {
                // Duplicates start from their stored groups, and any other model gets resetStates
                // with no argument; nothing is reset when there is no current model.
                binding.groupFilter.resetStates(this.groups)
            } else {
                binding.groupFilter.resetStates()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one group can be selected at a time and recent groups are offered.
        binding.groupFilter.setContent(object : GroupsFilterView.OnGroupInteractListener {
            // Adding and removing only log analytics; the model itself is updated in
            // onGroupsChanged.
            override fun onAddedGroup(group: FilterViewModel.BaseFilterItem?) {
                AnalyticsTracker.logEvent(ScreenName.Onboarding, EventName.OnboardingGroupAdded, null)
            }

            override fun onRemovedGroup(group: FilterViewModel.BaseFilterItem?) {
                AnalyticsTracker.logEvent(ScreenName.Onboarding, EventName.OnboardingGroupRemoved, null)
            }

            override fun onGroupsChanged(selectedGroups: List<FilterViewModel.BaseFilterItem>?) {
                // The selection replaces the model's groups, then that same model is passed to the
                // host; with no current model neither step happens.
                currentOnboardTagViewModel?.let {
                    it.groups = selectedGroups
                    mOnboardingGroupsListener.onGroupsModelChanged(it)
                }
            }

            // Collapsing the keyboard is left to the host.
            override fun onCollapseKeyboard() {
                mOnboardingGroupsListener.onCollapseKeyboard()
            }
        }, multipleChoice = false, enableRecentItems = true)
    }
}
