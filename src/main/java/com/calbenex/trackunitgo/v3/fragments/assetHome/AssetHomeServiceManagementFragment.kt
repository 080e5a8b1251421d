/*
 * Shows an asset's service plans either as a compact widget or as a full list, depending on
 * `options.isList`. `doRefresh` checks the user's service visibility and the asset id, then
 * fetches the plans over GraphQL. On success, `setServicePlanData` sorts them, passes them through
 * `getSublist` and loads them into the shared adapter, then shows or hides the fragment. On
 * errors, list mode shows the placeholder, while widget mode hides the fragment. Tapping a plan
 * records an analytics event and opens service management, and the See all button forwards to the
 * host activity's listener, which is assigned in `onAttach`.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.ServicePlanItemContainerBinding
import app.binding.ServiceManagementBinding2
import app.common.ActivityNavigator
import com.calbenex.net.graphql.type.ServicePlanStatus
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetServicePlans
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger

class AssetHomeServiceManagementFragment : BaseWidgetFragment<ServiceManagementBinding2>() {

    /**
     * Assigned in onAttach only when the host context implements the interface; the See all click
     * handler reads it.
     */
    private lateinit var mAssetHomeServiceManagementFragmentListener: AssetHomeServiceManagementFragmentListener
    /**
     * Starts empty and is refilled on every successful refresh; the lambda binds one row per
     * model.
     */
    private val mAdapter: CalbenexAdapter<AssetServicePlanViewModel> = CalbenexAdapter(ArrayList(),
            R.layout.v3_view_serviceplan_list_item) { holder: CalbenexAdapter.CalbenexViewHolder?, model: AssetServicePlanViewModel?, position: Int, payloads: Array<out Any?>? ->
        val binding = ServicePlanItemContainerBinding.bind(holder!!.itemView)
        // Chosen at bind time, so the same click handler reports list or widget screens according
        // to the current options.
        val screenName = if (options?.isList == true) ScreenName.AssetHomeServiceManagementList
        else ScreenName.AssetHomeServiceManagementWidget
        // A null model leaves the row's item view without new data or click handler.
        model?.let {
            binding.servicePlanItem.setData(it, {
                AnalyticsTracker.track(screenName, EventName.AssetHomeServiceManagementClicked, null)
                ActivityNavigator.openServiceManagement(context, model)
            })
        }
    }

    /**
     * Used when no asset id is available before any request is made; the same branches as the
     * request's onError callback.
     */
    private fun handleRefreshError(e: Throwable) {
        if (options?.isList == true) {
            binding.placeholder.setContent(ListType.AssetHomeServicePlans, binding.servicesRecyclerView, error = e)
        } else {
            this.hideFragment()
        }
        binding.loadingSpinnerBinding.root.setGone()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ServiceManagementBinding2 get() = ServiceManagementBinding2::inflate

    private fun setServicePlanData(items: List<AssetServicePlanViewModel>?) {
        items?.let {
            // Overdue first, then upcoming, then planned; within a status the latest trigger comes first
            val sortedItems = items.sortedWith(compareByDescending<AssetServicePlanViewModel> {
                // Status is compared before trigger time, so an OVERDUE plan triggered long ago
                // still sorts above an UPCOMING plan triggered today; unknown statuses map to 0
                // and end up last.
                when (it.status) {
                    ServicePlanStatus.OVERDUE -> 3
                    ServicePlanStatus.UPCOMING -> 2
                    ServicePlanStatus.PLANNED -> 1
                    else -> 0
                }
            }.thenByDescending {
                it.triggeredAt
            })
            val servicePlans = getSublist(sortedItems)
            // Existing rows are removed first so repeated refreshes don't stack duplicates.
            mAdapter.clear(false)
            if (options?.isList == true) {
                mAdapter.addAll(servicePlans)
                this.showFragment()
                // The placeholder receives the full item count from before getSublist, so an empty
                // result triggers its empty state while any items hide it.
                binding.placeholder.setContent(ListType.AssetHomeServicePlans, binding.servicesRecyclerView, itemCount = items.size)
            } else {
                mAdapter.addAll(servicePlans)
                // In widget mode an empty list hides the whole fragment rather than showing an
                // empty box.
                if (items.isNotEmpty()) this.showFragment() else this.hideFragment()
            }
        } ?: this.hideFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mAssetHomeServiceManagementFragmentListener = context as AssetHomeServiceManagementFragmentListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeServiceManagementFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            with(binding.servicesRecyclerView) {
                addItemDecoration(SpaceDividerItemDecoration(context))
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
        }
        // With null options the header stays hidden, as it does in list mode.
        binding.servicesHeaderContainer.setVisibility(options != null && !options!!.isList)
        binding.servicesSeeAllButton.apply {
            setOnClickListener { mAssetHomeServiceManagementFragmentListener.onServiceManagementWidgetSeeAllClicked() }
            setVisible()
        }
    }

    override fun doRefresh(force: Boolean, showLoading: Boolean) {
        Logger.forest.verbose("AssetHomeServiceManagementFragment.refresh() called : ${mLastRequestedTime?.toString()}")
        // When the user may not see services, nothing happens at all: no spinner, no request, no
        // visibility change.
        if (AuthHelper.getInstance().user.visibility?.showServices == true) {
            if (options?.showProgressSpinner == true) {
                binding.loadingSpinnerBinding.root.setVisible()
            }
            // Both a missing model and a model without id end here, which also hides the spinner
            // shown just above.
            if (mAssetViewModel == null || mAssetViewModel?.id == null) {
                handleRefreshError(Exception("Asset is empty"))
                return
            }
            GraphQlClient.getInstance().getAssetServicePlans(mAssetViewModel?.id!!, object : GraphQlClient.OnDataFetchedCallback<List<AssetServicePlanViewModel>>() {
                override fun onSuccess(result: List<AssetServicePlanViewModel>) {
                    setServicePlanData(result)
                    // The spinner is hidden only after the adapter and visibility have been
                    // updated.
                    binding.loadingSpinnerBinding.root.setGone()
                }

                override fun onError(t: Throwable) {
                    if (options?.isList == true) {
                        binding.placeholder.setContent(ListType.AssetHomeServicePlans, binding.servicesRecyclerView, error = t)
                    } else {
                        hideFragment()
                    }
                    binding.loadingSpinnerBinding.root.setGone()
                }
            })
        }
    }

    companion object {

        /**
         * The asset model and options are stored through the base helper; leaving options null
         * makes every isList check false, giving widget behaviour without the header.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: BaseWidgetFragment.Options? = null): AssetHomeServiceManagementFragment {
            val fragment = AssetHomeServiceManagementFragment()
            return BaseWidgetFragment.addModelToInstance(fragment, assetViewModel, options)
        }
    }

    interface AssetHomeServiceManagementFragmentListener {
        fun onServiceManagementWidgetSeeAllClicked()
    }
}
