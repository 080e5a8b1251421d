/*
 * Shows an asset's service records either as a full list or as a compact widget, chosen by
 * options.isList. doRefresh checks the user's visibility flag and fetches services for the asset's
 * id through the GraphQL client. On success it hands the result to setServicesData, which sorts
 * the services, refills the shared adapter and shows or hides the fragment; failures go through
 * handleError instead. The adapter's row binder reads options and mAssetViewModel each time a row
 * is bound, and the "see all" button calls the listener taken from the host in onAttach.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getUnitServices
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.AssetHomeServicesBinding
import app.binding.ServiceStatusBinding
import app.common.ActivityNavigator
import app.common.SingletonHolder
import org.joda.time.base.AbstractDateTime
import java.util.ArrayList

class AssetHomeServicesFragment : BaseWidgetFragment<AssetHomeServicesBinding>() {

    /**
     * Assigned in onAttach only when the host context implements the interface; the "see all"
     * click calls it.
     */
    private lateinit var mAssetHomeServicesFragmentListener: AssetHomeServicesFragmentListener

    /**
     * A single adapter per fragment, cleared and refilled by setServicesData; each row binds a
     * ServiceStatusBinding and wires analytics and navigation for its service.
     */
    private val mAdapter =
            CalbenexAdapter(
                    ArrayList<AssetServiceViewModel>(),
                    R.layout.v3_view_service_list_item,
                    { holder, model, _, _ ->
                        ServiceStatusBinding.bind(holder.itemView).run {
                            // Chosen when the row is bound, so the click event is tagged as list
                            // or widget according to the fragment's current options.
                            val screenName = if (options?.isList == true) ScreenName.AssetHomeServicesList else ScreenName.AssetHomeServicesWidget
                            model?.let { service ->

                                serviceIcon.setCompatDrawable(service.getServiceIcon())

                                serviceName.text = service.getServiceText()?.let { getString(it) }
                                service.getServiceDetails { scheduledText, actualText, diffText ->
                                    scheduledValue.setTextOrHide(scheduledText, scheduledContainer)
                                    currentValue.setTextOrHide(actualText, currentContainer)
                                    diffValue.setTextOrHide(diffText, diffContainer)
                                    // Only an overdue value of true turns the difference red;
                                    // false or null keeps it black.
                                    val textColor = if (service.overdue == true) R.color.text_red else R.color.text_black
                                    diffValue.setCompatTextColor(textColor)
                                }

                                root.setOnClickListener {
                                    AnalyticsTracker.trackEvent(screenName, EventName.AssetHomeServicesWidgetClicked, null)
                                    // Navigation passes the asset's machineId, while the fetch in
                                    // doRefresh uses its id.
                                    ActivityNavigator.openService(context, mAssetViewModel?.machineId, service)
                                }
                            }
                        }
                    }
            )

    override fun doRefresh(forced: Boolean, animated: Boolean) {
        Logger.verbose("AssetHomeServicesFragment.refresh() called : ${mLastRequestedTime?.toString()}")

        // When this flag is false or null, nothing runs: no spinner, no fetch, and the fragment's
        // visibility is left as it was.
        if (AuthHelper.instance.user.visibility?.showServicesClassic == true) {

            // Check if we need to show the "loading" view.
            if (options?.showProgressSpinner == true) {
                binding.servicesListLoadingSpinner.root.setVisible()
            }

            // Guard against empty Asset.
            val machineId = mAssetViewModel?.id
            // A missing id takes the same error path as a failed fetch, so a list shows its
            // placeholder and a widget is hidden.
            if (machineId == null) {
                handleError(Exception("Asset is empty"))
                return
            }

            // Fetch services
            GraphQlClient.getInstance().getUnitServices(machineId, object : GraphQlClient.OnDataFetchedCallback<List<AssetServiceViewModel>>() {
                override fun onSuccess(result: List<AssetServiceViewModel>) {
                    // Data is bound before the spinner is hidden, so the list is filled when
                    // loading ends.
                    setServicesData(result)

                    // Refresh done, hide loading.
                    binding.servicesListLoadingSpinner.root.setGone()
                }

                override fun onError(t: Throwable) {
                    handleError(t)
                }
            })
        }
    }

    /**
     * Shared by the missing-id guard and the fetch's onError; in both modes it ends by hiding the
     * spinner.
     */
    private fun handleError(e: Throwable) {
        // A list shows the error in its placeholder, a widget is hidden.
        if (options?.isList == true) {
            binding.placeholder.setContent(ListType.AssetHomeServicesClassic, binding.servicesRecycler, error = e)
        } else {
            hideFragment()
        }
        // Refresh done, hide loading.
        binding.servicesListLoadingSpinner.root.setGone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the cast fails, only a debug line is logged and the field stays unassigned.
            mAssetHomeServicesFragmentListener = context as AssetHomeServicesFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug("$context must implement AssetHomeServicesFragmentListener")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup list.
        run {
            val context = context
            binding.servicesRecycler?.run {
                // The decoration, layout manager and adapter are set only when the fragment has a
                // context.
                if (context != null) {
                    addItemDecoration(SpaceDividerItemDecoration(context))

                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = mAdapter
                }
            }
        }

        binding.run {
            // The expression is true only when options exist and isList is false; with null
            // options it is false, the same as for a list.
            servicesHeaderContainer.setVisibility(options?.isList == false)
            servicesSeeAllButton.run {
                setOnClickListener { mAssetHomeServicesFragmentListener.onServicesWidgetSeeAllClicked() }
                setVisible()
            }
        }

    }

    private fun setServicesData(data: List<AssetServiceViewModel>?) {
        // Bind to Adapter.
        if (data != null) {

            // Overdue services come first: descending order on the nullable Boolean gives true,
            // then false, then null, and within each group service_type is descending. The sorted
            // list then goes through getSublist.
            val sortedData = getSublist(data.sortedWith(
                    compareByDescending<AssetServiceViewModel> { it.overdue }.thenByDescending { it.service_type }
            ))

            // Clearing before adding makes each refresh replace the rows rather than append to
            // them.
            mAdapter.clear(false)

            if (options?.isList == true) {
                mAdapter.addAll(sortedData)
                showFragment()

                // The placeholder receives the size of the full fetched list, not of the sublist
                // added to the adapter.
                binding.placeholder.setContent(ListType.AssetHomeServicesClassic, binding.servicesRecycler, itemCount = data.size)
            } else {
                mAdapter.addAll(sortedData)

                // A widget with no services is hidden instead of being shown empty.
                when (data.isNotEmpty()) {
                    true -> showFragment()
                    false -> hideFragment()
                }
            }

        } else {
            // Null data hides the fragment in both list and widget modes.
            hideFragment()
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeServicesBinding get() = AssetHomeServicesBinding::inflate

    interface AssetHomeServicesFragmentListener {
        fun onServicesWidgetSeeAllClicked()
    }

    companion object {
        /**
         * With the default null options, the fragment behaves as a widget and shows no loading
         * spinner, because both flags must be true to take effect.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: Options? = null) =
                addModelToInstance(AssetHomeServicesFragment(), assetViewModel, options)
    }
}
