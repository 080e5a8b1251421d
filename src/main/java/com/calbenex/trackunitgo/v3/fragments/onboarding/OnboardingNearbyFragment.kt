/*
 * Shows the nearby tags, strongest signal first, so the user can pick one for onboarding.
 * setObservations replaces the adapter items with the given list sorted by descending signal
 * bucket, seeds the selection with the passed observation only while none is chosen, and hides the
 * progress indicator. The adapter's bind lambda labels each row as available or unavailable by its
 * whitelist flag, shows the icon on the selected row, and makes only whitelisted rows tappable. A
 * tap stores the choice, reports it through OnboardingNearbyListener and rebinds every row so the
 * icon moves.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbenex.trackunitgo.R
import app.binding.OnboardingNearbyBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import app.common.StringResolver
import logging.Logger

class OnboardingNearbyFragment : BaseOnboardingFragment<OnboardingNearbyBinding>() {
    /**
     * Compared with == against each bound row to decide which row shows the selected icon. It is
     * set by a tap, or seeded by setObservations while still null.
     */
    private var selectedObservation: OnboardTagViewModel? = null

    interface OnboardingNearbyListener {
        fun onNearbyListClose()
        fun onNearbyListTagSelected(selectedTagViewModel: OnboardTagViewModel)
    }

    /**
     * Set in onAttach from the hosting context; if the cast fails, the failure is only logged.
     */
    private lateinit var mOnboardingNearbyListener: OnboardingNearbyListener
    /**
     * The bind lambda reads selectedObservation at bind time, so the selected icon only changes
     * when rows are rebound.
     */
    private val observationsAdapter =
        CalbenexAdapter(
            ArrayList<OnboardTagViewModel>(),
            R.layout.v3_onboarding_nearby_list_item,
        ) { holder, model: OnboardTagViewModel, _, _ ->
            val text: TextView? = holder.itemView.findViewById(R.id.itemText)
            val selectedIcon: ImageView? = holder.itemView.findViewById(R.id.itemSelectedIcon)
            val invalidOverlay: View? = holder.itemView.findViewById(R.id.itemInvalidOverlay)

            // A row whose layout lacks any of these three views is left unbound.
            if (text != null && selectedIcon != null && invalidOverlay != null) {
                val deviceMode =
                    if (model.isWhitelisted) {
                        StringResolver.instance.formatString(
                            R.string.onboarding_nearby_available_tag,
                            model.bleModel.tagId,
                            "%@",
                        )
                    } else {
                        StringResolver.instance.formatString(
                            R.string.onboarding_nearby_unavailable_tag,
                            model.bleModel.tagId,
                            "%@",
                        )
                    }

                text.text = deviceMode
                selectedIcon.visibility = if (selectedObservation == model) View.VISIBLE else View.GONE
                with(ViewExtenstions) { invalidOverlay.setVisibility(!model.isWhitelisted) }

                // The click listener is cleared for rows that are not whitelisted, because a
                // recycled row view could still carry the listener from an earlier whitelisted
                // tag.
                if (model.isWhitelisted) {
                    holder.itemView.setOnClickListener { selectNewtagViewModel(model) }
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingNearbyBinding
        get() = OnboardingNearbyBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingNearbyListener = context as OnboardingNearbyListener
        } catch (e: ClassCastException) {
            Logger.forest.logMessage("$context must implement OnboardingNearbyListener")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // when close button invoked, let the listener know
        binding.nearbyCloseBtn.setOnClickListener {
            mOnboardingNearbyListener.onNearbyListClose()
        }

        // RECYCLE VIEW
        val recyclerView = binding.nearbyRecycleView
        recyclerView.adapter = observationsAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    }

    private fun selectNewtagViewModel(tagViewModel: OnboardTagViewModel) {
        // set this to what user selected
        selectedObservation = tagViewModel
        mOnboardingNearbyListener.onNearbyListTagSelected(tagViewModel)
        // Rebinds every row, so the icon leaves the previous choice and appears on the new one.
        observationsAdapter.notifyDataSetChanged()
    }

    fun setObservations(
        bleObservation: OnboardTagViewModel?,
        list: List<OnboardTagViewModel>,
    ) {
        // A choice the user already made, or one seeded earlier, is kept. The passed observation
        // only fills an empty selection, and passing null leaves it null.
        if (selectedObservation == null) {
            selectedObservation = bleObservation
        }
        // Each call replaces the whole list rather than merging into it. E.g. signal buckets 1, 3,
        // 2 are shown as 3, 2, 1.
        observationsAdapter.clear(false)
        observationsAdapter.addAll(
            list.sortedWith(compareByDescending(OnboardTagViewModel::getSignalBucket)),
        )
        // The progress indicator is hidden on every call, including when the list is empty.
        with(ViewExtenstions) { binding.nearByProgress.setGone() }
    }

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingNearbyFragment = OnboardingNearbyFragment()
    }
}
