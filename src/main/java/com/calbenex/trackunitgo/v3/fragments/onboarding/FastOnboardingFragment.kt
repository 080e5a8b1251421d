/*
 * Shows a searchable, paged list of assets for fast onboarding, filtered to the pending telematics
 * custom field. Taps, keyboard collapse, text scanning and back navigation are handed to the host
 * through OnFastOnboardingListener. The search action, clearing the field, pull to refresh and
 * text scan each call resetStates and then search, while the first load after view creation calls
 * search directly. Reaching the list end calls search alone, so the next page is appended. The
 * afterCursor and requestGeneration fields are the shared paging state: each response stores the
 * next cursor, and only the response to the newest request updates the views.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.R
import app.binding.AssetListItemBinding
import app.binding.FastOnboardingBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV3
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar
import com.calbenex.trackunitgoappshared.apollo.models.Asset
import com.calbenex.trackunitgoappshared.apollo.models.AssetFiltersInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetSortByProperty
import com.calbenex.trackunitgoappshared.apollo.models.AssetSortInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.CustomFieldDefinition
import com.calbenex.trackunitgoappshared.apollo.models.SortOrder
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import app.common.ImageLoader
import app.common.StringResolver
import app.common.TextFormatter
import logging.Logger

class FastOnboardingFragment : BaseFragment<FastOnboardingBinding>() {

    /**
     * Callbacks the host implements; onAttach takes the implementation from the attaching context.
     */
    interface OnFastOnboardingListener {
        fun onAssetClicked(asset: Asset)
        fun onCollapseKeyboard()
        /**
         * The callback receives the scanned text or null, which is then written into the search
         * field and searched.
         */
        fun openTextScan(callback: (String?) -> Unit)
        fun onBackPressed()
    }

    // Properties

    private lateinit var onFastOnboardingListener: OnFastOnboardingListener
    /**
     * End cursor of the last page received. It is null before the first response, after
     * resetStates, and once the server returns no end cursor; in each of these cases onLastElement
     * fetches nothing.
     */
    private var afterCursor: String? = null

    /**
     * Incremented for every request. Responses of older requests are ignored.
     */
    private var requestGeneration = 0

    // Adapter

    private val assetAdapter: CalbenexAdapter<Asset> = CalbenexAdapter(
        mutableListOf(),
        R.layout.v3_card_item_fast_onboarding
    ) { holder, asset, _, _ ->
        val view = AssetListItemBinding.bind(holder.itemView)

        // Only assets whose operations allow attaching a telematics device get a click handler and
        // an uncovered row; others are shown under the disabled layer, and a null operations
        // object counts as not allowed.
        if (asset.operations?.canAttachTelematicsDevice == true) {
            view.contentContainer.setSafeClickListener {
                onFastOnboardingListener.onAssetClicked(asset)
            }
            view.disabledLayer.setGone()
        } else {
            view.disabledLayer.setVisible()
        }

        view.assetName.text = asset.name

        view.assetTypeBrand.setTextOrHide(TextFormatter.joinDisplayParts(asset.brand, asset.type, asset.model))
        ImageLoader.load(
            context,
            view.assetImage,
            asset.image?.url,
            placeholderImage = R.drawable.missing_image,
            errorImage = R.drawable.missing_image
        )

        // The serial number and external reference are prefixed with their localized titles, so a
        // serial ABC becomes "<title>: ABC"; a null value passes null on instead of a prefixed
        // string.
        view.assetSerialNumber.setTextOrHide(asset.serialNumber?.let { "${getString(R.string.machine_metadata_asset_serial_title)}: $it" })
        view.assetExternalReferenceNumber.setTextOrHide(asset.externalReference?.let { "${getString(R.string.machine_metadata_external_reference)}: $it" })
    }

    // Initializers

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement the interface, only a message is logged and the
            // lateinit listener stays unassigned.
            onFastOnboardingListener = context as OnFastOnboardingListener
        } catch (e: ClassCastException) {
            Logger.forest.logMessage("$context must implement OnFastOnboardingListener (${e.message})")
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FastOnboardingBinding
        get() = { inflater, parent, attachToParent ->
            FastOnboardingBinding.inflate(inflater, parent, attachToParent)
        }

    // Overrides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fastOnboardingBackButton.setOnClickListener {
            onFastOnboardingListener.onBackPressed()
        }

        initSearchField()
        initRecyclerView()

        // Initial load with no text filter; initRecyclerView has already attached the adapter, so
        // the first page lands in the list.
        search(null)
    }

    private fun collapseKeyboardAndReleaseFocus() {
        onFastOnboardingListener.onCollapseKeyboard()
        binding.fastOnboardingSearchView.clearFocus()
    }

    /**
     * Current text of the search field as a String, or null when the field or its text is missing.
     * The function search(text) shares the name, and calls such as search(search) pass this
     * property's value to it.
     */
    private val search
        get() = if (binding.fastOnboardingSearchView.searchField?.text != null) {
            binding.fastOnboardingSearchView.searchField?.text?.toString()
        } else {
            null
        }

    private fun initRecyclerView() {
        // Sets the refresh spinner's end position to offset 0, without scaling.
        binding.searchSwipeRefreshLayout.setProgressViewEndTarget(false, 0)
        // Pull to refresh repeats the query with the current field text from the first page.
        binding.searchSwipeRefreshLayout.setOnRefreshListener {
            resetStates()
            search(search)
        }

        binding.fastOnboardingRecyclerView.adapter = assetAdapter
        binding.fastOnboardingRecyclerView.addScrollListener(object : CalbenexRecyclerView.OnScrollListener {
            // Reaching the end of the list fetches the next page for the same text, if there is
            // one. The results are appended to the rows already shown.
            override fun onLastElement() {
                if (afterCursor == null) return
                val searchText = search
                search(searchText)
            }

            override fun onFirstElement() {}
            override fun onScrollDown() {}
            override fun onScrollUp() {}
        })
    }

    private fun initSearchField() {
        val textScanButton = binding.textScanButton

        // The scan button is wired and shown only when the ShowTextscanning feature flag is set;
        // otherwise it is hidden.
        if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowTextscanning)) {
            textScanButton.setOnClickListener {
                onFastOnboardingListener.openTextScan { result ->
                    binding.fastOnboardingSearchView.searchField?.setText(result)

                    // A null scan result clears the field text and searches without a text filter.
                    resetStates()
                    search(result)
                }
            }
            textScanButton.setVisible()
        } else {
            textScanButton.setGone()
        }

        binding.fastOnboardingSearchView.apply {
            searchField?.hint = StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_search_bar_placeholder)

            // Clearing the field drops the keyboard, empties the list and reloads the unfiltered
            // first page.
            enableClearView {
                collapseKeyboardAndReleaseFocus()
                resetStates()
                search(null)
            }

            // Typing does nothing; only the keyboard search action starts a new query, from the
            // first page.
            enableSearchActions({
                /* Do Nothing */
            }, object : CalbenexSearchBar.OnActionSearchListener {
                override fun onInput(text: String) {}
                override fun onActionSearch(text: String) {
                    collapseKeyboardAndReleaseFocus()
                    resetStates()
                    search(text)
                }
            })
        }
    }

    /**
     * Must run before a new query. Without it, the new results would be appended to the old rows
     * and the request would continue from the previous query's cursor.
     */
    private fun resetStates() {
        afterCursor = null
        assetAdapter.clear()
    }

    // Private

    private fun search(text: String?) {
        // Each call takes a new generation number, which the callbacks below capture. If requests
        // 3 and 4 are both in flight, the response to 3 sees requestGeneration 4 and is dropped,
        // so the views and afterCursor reflect only the latest query.
        val generation = ++requestGeneration
        binding.progressRotator.setVisible()
        binding.fastOnboardingRecyclerView.setDoingWork(true)

        // Requests 50 assets after afterCursor, filtered by free text and the pending telematics
        // custom field. Results are sorted by name ascending, and the total count is
        // requested for the title.
        with(GraphQlClientV3) { GraphQlClient.getInstance().getAssets(
            Cursor(afterCursor = afterCursor, amount = 50),
            AssetFiltersInput(
                searchQuery = text,
                customFieldDefinition = listOf(CustomFieldDefinition.KINPendingTelematicsDevices),
                systemOfMeasurement = SystemOfMeasurement.SI
            ),
            AssetSortInput(
                property = AssetSortByProperty.NAME,
                order = SortOrder.ASC
            ),
            includeCount = true,
            callback = object : GraphQlClient.OnDataFetchedCallback<AssetsPaginatedResult>() {
                override fun onSuccess(data: AssetsPaginatedResult) {
                    if (generation != requestGeneration) return
                    binding.fastOnboardingRecyclerView.setDoingWork(false)
                    binding.progressRotator.setGone()
                    binding.searchSwipeRefreshLayout.setRefreshing(false)

                    // Rows are appended, not replaced; callers that start a new query clear them
                    // first through resetStates.
                    assetAdapter.addAll(data.list)
                    // A null end cursor ends paging; scrolling to the end then fetches nothing.
                    afterCursor = data.pageInfo?.endCursor

                    // The title is the header text followed by the total in parentheses, for
                    // example "<header> (12)" for a count of 12, or the header and a trailing
                    // space when isSet is false for the count.
                    binding.pendingAssetTitle.text =
                        "${getString(R.string.onboarding_pending_assets_header_title)} ${if (data.pageInfo?.count.isSet()) "(${data.pageInfo?.count})" else ""}"

                    // A missing count is passed to the placeholder as 0 items.
                    binding.placeholder.setContent(
                        listType = ListType.FastOnboarding,
                        assetRecycler = binding.fastOnboardingRecyclerView,
                        itemCount = data.pageInfo?.count ?: 0
                    )
                }

                // A failure of the newest request stops all progress indicators, logs the error
                // and shows it through the placeholder; the rows and the cursor are left as they
                // were.
                override fun onError(throwable: Throwable) {
                    if (generation != requestGeneration) return
                    binding.fastOnboardingRecyclerView.setDoingWork(false)
                    binding.progressRotator.setGone()
                    binding.searchSwipeRefreshLayout.setRefreshing(false)
                    Logger.forest.logThrowable(throwable)
                    binding.placeholder.setContent(
                        listType = ListType.FastOnboarding,
                        assetRecycler = binding.fastOnboardingRecyclerView,
                        error = throwable
                    )
                }
            }
        ) }
    }

    /**
     * newInstance creates the fragment with no arguments; all setup happens in onViewCreated.
     */
    companion object {

        // Static

        fun newInstance() = FastOnboardingFragment()
    }
}
