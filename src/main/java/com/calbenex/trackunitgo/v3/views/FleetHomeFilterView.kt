/*
 * A full-screen filter panel for asset lists that edits a deep copy of a SearchModel and reports
 * the result through OnFilterInteractionListener. open() stores the list type and listener,
 * setContent picks which filter sections apply to that ListType, wires the panel buttons and
 * builds the controls, and showFilter animates the panel in. Each tap on an asset type, activity
 * state or criticality tag writes straight into the copied search parameters and calls
 * doQuickSearch, which refreshes the per-type counts and the result count on the show-results
 * button. Brand, category, model, last-seen and group rows open one shared sub view whose adapter
 * and mSelectedSubFilters list hold the choices until apply writes them back into the copy. Group
 * lists are paged by a scroll listener and can be searched by text.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssets
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideDown
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideOut
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideUp
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.AssetLastSeenModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.AssetTypeModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.BaseFilterItem
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import logging.Logger
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.binding.FilterItemBinding
import app.binding.FilterViewBinding
import app.binding.AssetTypeBinding2
import app.common.StringResolver
import app.common.ActionRunner.runDelayed
import app.common.ActionRunner.executeWithCallbacks as runInBackground
import java.util.ArrayList
import java.util.HashMap

/**
 * Starts hidden (GONE, set in init) and stays that way until open() calls showFilter; all three
 * constructors route through init.
 */
class FleetHomeFilterView : FrameLayout {

    /**
     * Selects which sub view openSubView builds; only Groups gets the search field and paged
     * loading, and its toString is sent as the analytics value.
     */
    enum class AdvFilterType {
        Brand,
        Categories,
        Model,
        LastSeen,
        Groups
    }

    /**
     * Assigned in init before any other member touches it; reading it earlier would throw because
     * it is lateinit.
     */
    private lateinit var binding: FilterViewBinding
    /**
     * Kept for inflating tag views; the tag loops skip inflating when it is null, which only
     * happens before init runs.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Set by open(); every callback is invoked with ?. so nothing is reported before the first
     * open.
     */
    private var onFilterInteractionListener: OnFilterInteractionListener? = null

    /**
     * Exposing small interface for callback on any change done by the user.
     */
    interface OnFilterInteractionListener {
        /**
         * Receives the edited copy after show results, with isQuickSearch already set to false.
         */
        fun onFilterChanged(listType: ListType, model: SearchModel)
        fun onFilterViewClose(listType: ListType, model: SearchModel)
        /**
         * Receives the model originally passed to open, not the edited copy, so the caller gets
         * its prior state back.
         */
        fun onFilterCancelled(listType: ListType, model: SearchModel)
        /**
         * Called before the search field drops focus so the host can hide the keyboard.
         */
        fun onCollapseKeyboard()
    }

    /**
     * Choices made in the currently open sub view, compared by value. Cleared by each openSubView,
     * filled by filterList for preselected items and by checkbox taps, and handed to the apply
     * callback as this same list instance.
     */
    private val mSelectedSubFilters = ArrayList<BaseFilterItem>()
    /**
     * One adapter shared by every sub view. A row treats extras[0] == false as single selection,
     * matching the multiSelect value that openSubView passes to setParams.
     */
    private val subFilterAdapter = CalbenexAdapter(ArrayList<BaseFilterItem>(), R.layout.v3_subfilter_item) { viewHolder, model, _, extras ->
        val itemView = FilterItemBinding.bind(viewHolder.itemView)
        itemView.itemText.text = model.name
        val checkBoxContainer = viewHolder.itemView.findViewById<View>(R.id.subViewFilterItemCheckBoxContainer)
        val checkBox = viewHolder.itemView.findViewById<View>(R.id.subViewFilterItemCheckBox)
        // Rows whose layout lacks the checkbox views are bound with their text only and get no
        // click handling.
        if (checkBoxContainer != null && checkBox != null) {
            val cb = checkBox as SwitchCompat
            val cbContainer = checkBoxContainer as FrameLayout
            // The model follows the switch's selected state; the click handler flips isSelected,
            // and every bind resets both checked and selected from the model.
            cb.isChecked = model.isSelected
            cb.setSelected(model.isSelected)
            cbContainer.setCompatBackground(if (model.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected else R.drawable.v3_subfilter_item_checkbox_background)
            // Tapping anywhere on the row forwards to the switch, so the row and the switch share
            // one handler.
            viewHolder.itemView.setOnClickListener { cb.performClick() }
            cb.setOnClickListener {
                // Single selection: clear the previous selection before adding the new one
                if (extras[0] == false) {
                    // unSelectAll clears the flags of every adapter item and rebinds them; the
                    // selection list is emptied separately here.
                    unSelectAll()
                    mSelectedSubFilters.clear()
                }
                // In single mode, tapping the row that is already selected: unSelectAll sets its
                // model to false, but cb.isSelected is still true, so this flip makes it false and
                // the row ends up deselected.
                cb.isSelected = !cb.isSelected
                model.isSelected = cb.isSelected
                cbContainer.setCompatBackground(if (model.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected else R.drawable.v3_subfilter_item_checkbox_background)
                // addSelected skips values that are already listed, so a row that is re-bound or
                // re-fetched is not added twice.
                if (model.isSelected) addSelected(model)
                else removeSelected(model)
                // The tag wall and the apply button state are refreshed after every toggle.
                updateTagWall()
                anySelected()
            }
        }
    }

    /**
     * Appends the item unless an entry with the same value is already present. The empty-list
     * branch adds directly. Example: selecting value "A" from page 0 and again from a reloaded
     * page keeps one entry.
     */
    private fun addSelected(model: BaseFilterItem) {
        if (mSelectedSubFilters.isEmpty()) {
            mSelectedSubFilters.add(model)
            return
        }

        for (entry in mSelectedSubFilters) {
            if (entry.value == model.value) return
        }

        mSelectedSubFilters.add(model)
    }

    /**
     * Only clears the adapter items' flags and redraws; the caller decides whether
     * mSelectedSubFilters is emptied too.
     */
    private fun unSelectAll() {
        for (i in subFilterAdapter.items) {
            i.isSelected = false
        }
        subFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Matches by value rather than by instance, so deselecting a freshly fetched copy of a row
     * removes the entry added from an earlier copy.
     */
    private fun removeSelected(model: BaseFilterItem) {
        mSelectedSubFilters.removeIf { it.value == model.value }
    }

    /**
     * Stored by open(); within this class it is read only for the analytics event in openSubView.
     */
    private var listType: ListType? = null
    /**
     * Index of the last group page requested. Reset to 0 by a new sub view or a text search, and
     * incremented by the scroll listener before each further page.
     */
    private var pageCounter: Int = 0
    /**
     * Rebuilt by setControlContent whenever the asset type section is enabled; doQuickSearch
     * writes the fetched counts into its items and rebinds.
     */
    private var assetTypeAdapter: CalbenexAdapter<FilterViewModel.AssetTypeModel>? = null
    /**
     * Kept so openSubView can remove the previous listener before adding a new one; otherwise each
     * opening would stack another pager.
     */
    private var subFilterScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Created once; openSubView removes and re-adds it so repeated openings keep a single divider.
     */
    private val subFilterDivider by lazy { DividerItemDecoration(context, DividerItemDecoration.VERTICAL) }

    /**
     * The enable flags start from XML attributes in init; setContent overwrites all of them for
     * Attention, Search and Asset, while other list types keep the current values.
     */
    private var enableFilterAssetType: Boolean = false
    private var enableFilterActivityStates: Boolean = false
    private var enableFilterCriticalityStates: Boolean = false
    private var enableFilterBrandTypeModel: Boolean = false
    private var enableFilterLastSeen: Boolean = false
    /**
     * Not read from attributes, so it stays false unless setContent turns it on.
     */
    private var enableFilterGroups: Boolean = false

    /**
     * Per-type counts keyed by list type name, "_" and the asset type's raw value. Counts are
     * stored only while no asset type filter is set, and the map is cleared on every open.
     */
    private val mAssetTypeSummaryCount = HashMap<String, Int>()

    /**
     * All constructors delegate to init so inflation and attribute reading happen the same way.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Inflates the layout attached to this view, reads the enable flags from attributes when
     * present, then hides the view.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        this.binding = FilterViewBinding.inflate(inflater, this, true)
        this.inflater = inflater

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FleetHomeFilterView)
            // The attribute indices follow the order of the entries in
            // R.styleable.FleetHomeFilterView. enableFilterGroups is not read from
            // attributes, and for Attention, Search and Asset lists setContent overwrites all of
            // these values anyway.
            this.enableFilterAssetType = typedArray.getBoolean(1, false)
            this.enableFilterActivityStates = typedArray.getBoolean(0, false)
            this.enableFilterCriticalityStates = typedArray.getBoolean(3, false)
            this.enableFilterBrandTypeModel = typedArray.getBoolean(2, false)
            this.enableFilterLastSeen = typedArray.getBoolean(4, false)
            // The TypedArray must be recycled once its values are read.
            typedArray.recycle()
        }

        // The panel stays invisible until showFilter makes it visible.
        this.visibility = View.GONE
    }


    /**
     * Configures the panel for one opening. The buttons, controls and quick searches all work on
     * oldModel, a deep copy, so edits never reach the caller's model until show results hands the
     * copy over.
     */
    private fun setContent(listType: ListType, searchModel: SearchModel) {

        // Copy edited by the filter controls; the original model is handed back on cancel
        val oldModel = searchModel.deepCopy()

        // Any other list type leaves the flags as set from XML or by the previous opening.
        when(listType) {
            ListType.Attention -> {
                enableFilterAssetType = true
                enableFilterActivityStates = false
                enableFilterCriticalityStates = true
                enableFilterBrandTypeModel = true // filter model and type
                enableFilterLastSeen = false
                enableFilterGroups = true
            }
            ListType.Search,
            ListType.Asset -> {
                enableFilterAssetType = true
                enableFilterActivityStates = true
                enableFilterCriticalityStates = false
                enableFilterBrandTypeModel = true // filter model and type
                enableFilterLastSeen = true
                enableFilterGroups = true
            }
            else -> { }
        }

        // An empty listener is still a click listener, so the background consumes taps.
        binding.filterViewBackground.setOnClickListener { _ -> /* Consume clicks so they do not fall through the filter view */ }

        // Close hands back the untouched original model via onFilterCancelled.
        binding.filterCloseBtn.setSafeClickListener { setContentFilterCancel(listType, searchModel) }

        // Clear resets the copy only; the caller's model is untouched until show results.
        binding.filterClearBtn.setSafeClickListener {
            setContentClear(oldModel, listType)
        }

        // Show results delivers the edited copy.
        binding.filterShowResultsBtn.setSafeClickListener {
            setContentShowResults(listType, oldModel)
        }

        // Setup filter controls
        setControlContent(listType, oldModel)

        // Initial search fills the asset type counts and the result count before the user changes
        // anything.
        doQuickSearch(oldModel)

        // Enable search filter
        binding.searchView.enableClearView {
            // Clearing the search text reloads the first group page without a text filter.
            Logger.forest.debug("enableClearView")
            collapseKeyboardAndReleaseFocus()
            setContentSearch(null)
        }

        // The first argument is an empty action; onInput only logs, so groups are searched only
        // when the search action is fired, not per keystroke.
        binding.searchView.enableSearchActions({ }, object : CalbenexSearchBar.OnActionSearchListener {
            override fun onInput(text: String) {
                Logger.forest.debug("onInput " + text)
            }

            override fun onActionSearch(text: String) {
                Logger.forest.debug("onActionSearch " + text)
                collapseKeyboardAndReleaseFocus()
                setContentSearch(text)
            }
        })

    }

    /**
     * Asks the host to hide the keyboard, then clears focus from the search field if it exists.
     */
    private fun collapseKeyboardAndReleaseFocus() {
        onFilterInteractionListener?.onCollapseKeyboard()
        val view: View? = binding.searchView.searchField
        if (view != null) {
            view.clearFocus()
        }
    }

    /**
     * Restarts paging and fetches the first group page matching the text. The current selection
     * ids are passed so matching rows arrive checked, then the adapter contents are replaced
     * instead of appended.
     */
    private fun setContentSearch(text: String?) {
        pageCounter = 0
        fetchGroups(mSelectedSubFilters.map { f -> f.value }, 0, text)
        { result ->
            binding.subFilterRecycleView.setDoingWork(false)
            subFilterAdapter.clear(false)
            subFilterAdapter.addAll(result)
        }
    }

    /**
     * Empties every search parameter of the copy, rebuilds all controls so tags and rows show no
     * selection, then reruns the quick search.
     */
    private fun setContentClear(searchModel: SearchModel, listType: ListType) {
        searchModel.searchParameters.clearAll()
        // Run a empty search
        setControlContent(listType, searchModel)
        doQuickSearch(searchModel)
    }


    /**
     * hideFilter runs first; the copy is then marked as a full search rather than a quick one
     * before it is reported.
     */
    private fun setContentShowResults(listType: ListType, searchModel: SearchModel) {
        hideFilter()
        // Setting that a proper search will be performed
        searchModel.isQuickSearch = false
        onFilterInteractionListener?.onFilterChanged(listType, searchModel)
    }

    /**
     * Hides the panel and reports the original model, discarding all edits to the copy.
     */
    private fun setContentFilterCancel(listType: ListType, searchModel: SearchModel) {
        hideFilter()
        onFilterInteractionListener?.onFilterCancelled(listType, searchModel)
    }

    /**
     * Rebuilds every section from the search model. Each section is either made visible and wired,
     * or hidden with setGone; called on opening and again after clear.
     */
    private fun setControlContent(listType: ListType, searchModel: SearchModel) {

        //Settings AddAssetType
        if (enableFilterAssetType) {
            // The list holds the same objects as FilterViewModel.assetTypes, not copies, so
            // isSelected and amount written here persist on those shared objects between openings.
            val assetTypes = ArrayList<AssetTypeModel>()
            val defaultAssetTypes = FilterViewModel.assetTypes

            // Copying FilterViewModel.assetTypes into the list shown by the adapter.
            for (assetType in defaultAssetTypes) {
                // Checking back in search model, if user selected it or not.
                assetType.isSelected = searchModel.searchParameters.filterTypes?.contains(assetType.assetType) ?: false
                assetTypes.add(assetType)
            }


            // Binds one horizontal asset type chip with its image, name, stored count and
            // selection state.
            assetTypeAdapter = CalbenexAdapter(assetTypes, R.layout.v3_filter_assettype_item) { viewHolder, model, _, _ ->
                val binding = AssetTypeBinding2.bind(viewHolder.itemView)
                val bindingRoot = binding.assetTypeContainer
                val assetImage = binding.assetTypeImage
                assetImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, model.imageResource))

                // Example key: for ListType.Attention it is "Attention_" followed by the type's
                // raw value.
                val assetTypeSummarizeKey = listType.name + "_" + model.assetType.rawValue

                // Only remember the counts while no asset type filter narrows the result.
                if (searchModel.searchParameters.filterTypes.isNullOrEmpty()) {
                    // Counts are remembered only while no type filter narrows the result; a null
                    // amount is stored as 0.
                    mAssetTypeSummaryCount.put(assetTypeSummarizeKey, model.amount ?: 0)
                }

                // Shows the remembered count, so while a type is selected the chips keep the
                // unfiltered numbers. Example: the unfiltered search gives 12 machines; after
                // selecting vehicles the chip still shows (12) rather than the narrowed number.
                binding.assetTypeAmount.text = "(" + (this@FleetHomeFilterView.mAssetTypeSummaryCount.get(assetTypeSummarizeKey) ?: 0) + ")"
                binding.assetTypeText.text = model.name
                bindingRoot.isSelected = model.isSelected
                // Toggles this type, rebuilds filterTypes from every selected chip and reruns the
                // quick search.
                bindingRoot.setOnClickListener {
                    it.isSelected = !it.isSelected
                    model.isSelected = it.isSelected
                    val selectedTypes = ArrayList<AssetTypeModel>()
                    for (assetTypeModel in assetTypes) {
                        if (assetTypeModel.isSelected) {
                            selectedTypes.add(assetTypeModel)
                        }
                    }
                    // Deselecting the last chip stores an empty list rather than null.
                    searchModel.searchParameters.filterTypes = selectedTypes.map { i -> i.assetType }
                    doQuickSearch(searchModel)
                }
            }

            binding.assetTypeRecycleView.adapter = assetTypeAdapter
            binding.assetTypeRecycleView.layoutManager = LinearLayoutManager(binding.assetTypeRecycleView.context, LinearLayoutManager.HORIZONTAL, false)

            binding.assetTypeContainer.setVisible()
        } else {
            binding.assetTypeContainer.setGone()
        }


        // Setting Activity State
        if (enableFilterActivityStates) {
            // Same pattern as asset types, but the tags are inflated views in a flow layout rather
            // than adapter rows.
            val assetActivityStates = ArrayList<FilterViewModel.AssetActivityStateModel>()

            // Copying FilterViewModel.assetActivityStates into the list of shown tags.
            for (state in FilterViewModel.assetActivityStates) {
                // Checking back in search model, if user selected it or not.
                state.isSelected = searchModel.searchParameters.filterAssetActivityState?.contains(state.activityState) ?: false
                assetActivityStates.add(state)
            }

            // binding viewGroup
            val activityStateContainer = binding.activityStatusFlowLayout
            val _inflater = this.inflater
            val stateCount = assetActivityStates.size
            // Cleared first so rebuilding after clear does not duplicate the tags.
            activityStateContainer.removeAllViews()
            for (i in 0 until stateCount) {
                if (_inflater != null) {
                    val subView = _inflater.inflate(R.layout.v3_filter_activitystate_item, null)
                    if (subView != null) {
                        val model = assetActivityStates[i]
                        val label = subView.findViewById<TextView>(R.id.text)
                        if (label != null) {
                            label.text = model.name
                            label.isSelected = model.isSelected
                            // Each tag toggles itself, rebuilds filterAssetActivityState from all
                            // selected tags and reruns the quick search.
                            label.setOnClickListener {
                                it.isSelected = !it.isSelected
                                model.isSelected = it.isSelected
                                val assetActivityStatesSelected = ArrayList<FilterViewModel.AssetActivityStateModel>()
                                for (assetTypeModel in assetActivityStates) {
                                    if (assetTypeModel.isSelected) {
                                        assetActivityStatesSelected.add(assetTypeModel)
                                    }
                                }
                                searchModel.searchParameters.filterAssetActivityState = assetActivityStatesSelected.map { i -> i.activityState }
                                doQuickSearch(searchModel)
                            }
                        }
                        activityStateContainer.addView(subView)
                    }
                }
            }

            binding.activityStatusTypeContainer.setVisible()
        } else {
            binding.activityStatusTypeContainer.setGone()
        }

        // Setting Criticality State
        if (enableFilterCriticalityStates) {
            // Criticality tags follow the activity state pattern and write to
            // filterEventCriticality.
            val assetCriticalityStates = ArrayList<FilterViewModel.AssetCriticalityStateModel>()

            // Copying FilterViewModel.assetCriticalityStates into the list of shown tags.
            for (state in FilterViewModel.assetCriticalityStates) {
                // Checking back in search model, if user selected it or not.
                state.isSelected = searchModel.searchParameters.filterEventCriticality?.contains(state.criticalityState) ?: false
                assetCriticalityStates.add(state)
            }

            // binding viewGroup
            val activityStateContainer = binding.severityFlowLayout
            val _inflater = this.inflater
            val stateCount = assetCriticalityStates.size
            // Cleared first so rebuilding does not duplicate tags.
            activityStateContainer.removeAllViews()
            for (i in 0 until stateCount) {
                if (_inflater != null) {
                    val subView = _inflater.inflate(R.layout.v3_filter_criticalitystate_item, null)
                    if (subView != null) {
                        val model = assetCriticalityStates[i]
                        val label = subView.findViewById<TextView>(R.id.text)
                        if (label != null) {
                            label.text = model.name
                            label.isSelected = model.isSelected
                            // Each tag toggles itself, rebuilds filterEventCriticality from all
                            // selected tags and reruns the quick search.
                            label.setOnClickListener {
                                it.isSelected = !it.isSelected
                                model.isSelected = it.isSelected
                                val assetCriticalityStatesSelected = ArrayList<FilterViewModel.AssetCriticalityStateModel>()
                                for (assetTypeModel in assetCriticalityStates) {
                                    if (assetTypeModel.isSelected) {
                                        assetCriticalityStatesSelected.add(assetTypeModel)
                                    }
                                }
                                searchModel.searchParameters.filterEventCriticality = assetCriticalityStatesSelected.map { i -> i.criticalityState }
                                doQuickSearch(searchModel)
                            }
                        }
                        activityStateContainer.addView(subView)
                    }
                }
            }

            binding.severityContainer.setVisible()
        } else {
            binding.severityContainer.setGone()
        }

        // Setting Filter Groups
        if (enableFilterGroups) {
            // Setting filter Groups
            displaySelectedState(binding.groupsContainer, binding.groupsSelectedText, searchModel.searchParameters.filterGroups?.size, null)
            // The groups row shows how many groups are selected and opens the paged, searchable
            // sub view.
            binding.groupsContainer.setOnClickListener { setControlContentGroups(searchModel) }

            binding.outerGroupsContainer.setVisible()
        } else {
            binding.outerGroupsContainer.setGone()
        }

        // Setting up FilterBrandTypeModel
        if (enableFilterBrandTypeModel) {
            // Setting filter Brand
            displaySelectedState(binding.brandContainer, binding.brandSelectedText, searchModel.searchParameters.filterBrands?.size, null)
            // Brand, category and model rows each show their selected count and open a
            // multi-select sub view.
            binding.brandContainer.setOnClickListener {
                setControlContentBrand(searchModel)
            }

            // Setting filter Type
            displaySelectedState(binding.categoryContainer, binding.categorySelectedText, searchModel.searchParameters.filterCategories?.size, null)
            binding.categoryContainer.setOnClickListener {
                setControlContentCategories(searchModel)
            }

            // Setting filter Model
            displaySelectedState(binding.modelContainer, binding.modelSelectedText, searchModel.searchParameters.filterModels?.size, null)
            binding.modelContainer.setOnClickListener {
                setControlContentModel(searchModel)
            }

            // Resolves the stored last-seen value to its model so its name can be shown; with no
            // value set the row shows the count text with 0 and is not marked selected.
            val _filterLastSeenModel = FilterViewModel.getAssetLastSeenModel(searchModel.searchParameters.filterAssetLastSeen)
            // Setting filter last seen
            displaySelectedState(binding.lastSeenContainer, binding.lastSeenSelectedText, null, _filterLastSeenModel?.name)
            // The last-seen row sits inside the brand block, so it appears only when both
            // enableFilterBrandTypeModel and enableFilterLastSeen are true; Attention lists hide
            // it.
            if (enableFilterLastSeen) {
                binding.lastSeenContainer.setOnClickListener {
                    setControlContentLastSeen(searchModel)
                }
                binding.outerLastSeenContainer.setVisible()
            } else {
                binding.outerLastSeenContainer.setGone()
            }

            // The whole brand, category, model and last-seen block is shown or hidden by one flag.
            binding.brandCategoryModelContainer.setVisible()
        } else {
            binding.brandCategoryModelContainer.setGone()
        }
    }

    /**
     * Opens the group sub view; group data comes from fetchGroups, which pages and can be
     * searched.
     */
    private fun setControlContentGroups(searchModel: SearchModel) {
        val advType = AdvFilterType.Groups
        // Falls back to an empty title when the string cannot be resolved.
        val title = StringResolver.instance.getStringOrEmpty(R.string.fleet_home_filters_groups)

        // Fetches the first page with the current group ids so filterList marks them checked and
        // records them in mSelectedSubFilters.
        val listener = object : OnFetchedDataListener {
            override fun <R> fetchData(l: (List<BaseFilterItem>?) -> R) {
                // Passing the selected groups, otherwise they are not checked in the sub view
                fetchGroups(searchModel.searchParameters.filterGroups ?: ArrayList<String>(), 0, null, l)
            }
        }

        // On apply, filterGroups is replaced with the values in mSelectedSubFilters, which can
        // include groups loaded from later pages or searches.
        openSubView(searchModel, advType, title, listener, true, { selected ->
            searchModel.searchParameters.filterGroups = selected.map { it.value }.toMutableList()
            displaySelectedState(binding.groupsContainer, binding.groupsSelectedText, searchModel.searchParameters.filterGroups?.size, null)
            doQuickSearch(searchModel)
        }, { })
    }

    /**
     * Brands come from FilterViewModel and pass through filterList, so current brand filters
     * arrive checked and preselected.
     */
    private fun setControlContentBrand(searchModel: SearchModel) {
        val advType = AdvFilterType.Brand
        val title = StringResolver.instance.getStringOrEmpty(R.string.fleet_home_filters_brand)
        val listener = object : OnFetchedDataListener {
            override fun <R> fetchData(l: (List<BaseFilterItem>?) -> R) {
                FilterViewModel.getInstance().getAssetBrands { list -> filterList(list, searchModel.searchParameters.filterBrands) { r -> l.invoke(r) } }
            }
        }

        // Apply replaces filterBrands with the selected values, refreshes the row's count and
        // reruns the quick search.
        openSubView(searchModel, advType, title, listener, true, { selected ->
            searchModel.searchParameters.filterBrands = selected.map { it.value }.toMutableList()
            displaySelectedState(binding.brandContainer, binding.brandSelectedText, searchModel.searchParameters.filterBrands?.size, null)
            doQuickSearch(searchModel)
        }, { })
    }

    /**
     * Categories follow the brand pattern and write to filterCategories.
     */
    private fun setControlContentCategories(searchModel: SearchModel) {
        val advType = AdvFilterType.Categories
        val title = StringResolver.instance.getStringOrEmpty(R.string.fleet_home_filters_type)
        val listener = object : OnFetchedDataListener {
            override fun <R> fetchData(l: (List<BaseFilterItem>?) -> R) {
                FilterViewModel.getInstance().getAssetCategories { list -> filterList(list, searchModel.searchParameters.filterCategories) { r -> l.invoke(r) } }
            }
        }
        // Apply replaces filterCategories, refreshes the count and reruns the quick search.
        openSubView(searchModel, advType, title, listener, true, { selected ->
            searchModel.searchParameters.filterCategories = selected.map { it.value }.toMutableList()
            displaySelectedState(binding.categoryContainer, binding.categorySelectedText, searchModel.searchParameters.filterCategories?.size, null)
            doQuickSearch(searchModel)
        }, { })
    }

    /**
     * Models follow the brand pattern and write to filterModels.
     */
    private fun setControlContentModel(searchModel: SearchModel) {
        val advType = AdvFilterType.Model
        val title = StringResolver.instance.getStringOrEmpty(R.string.fleet_home_filters_model)
        val listener = object : OnFetchedDataListener {
            override fun <R> fetchData(l: (List<BaseFilterItem>?) -> R) {
                FilterViewModel.getInstance().getAssetModels { list -> filterList(list, searchModel.searchParameters.filterModels) { r -> l.invoke(r) } }
            }
        }
        // Apply replaces filterModels, refreshes the count and reruns the quick search.
        openSubView(searchModel, advType, title, listener, true, { selected ->
            searchModel.searchParameters.filterModels = selected.map { it.value }.toMutableList()
            displaySelectedState(binding.modelContainer, binding.modelSelectedText, searchModel.searchParameters.filterModels?.size, null)
            doQuickSearch(searchModel)
        }, {

        })
    }

    /**
     * Builds the last-seen choices locally, marking the one equal to the stored
     * filterAssetLastSeen value as selected.
     */
    private fun setControlContentLastSeen(searchModel: SearchModel) {
        // Set as sub view of filter and user can choose what status only once
        val assetsLastSeen: ArrayList<AssetLastSeenModel> = ArrayList<AssetLastSeenModel>()
        for (assetLastSeenModelTemplate in FilterViewModel.assetLastSeen) {
            assetLastSeenModelTemplate.isSelected = searchModel.searchParameters.filterAssetLastSeen == assetLastSeenModelTemplate.lastSeen
            assetsLastSeen.add(assetLastSeenModelTemplate)
        }

        // Holds the value of the selected entry, which filterList matches by value to check it
        // again.
        val selectedLastSeen = assetsLastSeen.filter { it.isSelected }.map { it.value }
        val advType = AdvFilterType.LastSeen
        val title = StringResolver.instance.getStringOrEmpty(R.string.fleet_home_filters_last_seen)
        val listener = object : OnFetchedDataListener {
            override fun <R> fetchData(l: (List<BaseFilterItem>?) -> R) {
                // The list is already in memory; filterList only sets the flags and records the
                // selected entry in mSelectedSubFilters.
                filterList(assetsLastSeen, selectedLastSeen, { r -> l.invoke(r) })
            }
        }
        // Single selection. Apply ignores the list it is handed and reads the flags on
        // assetsLastSeen, which are the same objects the rows toggle; with nothing selected,
        // firstOrNull yields null and the filter is cleared.
        openSubView(searchModel, advType, title, listener, false, { _ ->
            searchModel.searchParameters.filterAssetLastSeen = assetsLastSeen.firstOrNull { it.isSelected }?.lastSeen
            displaySelectedState(binding.lastSeenContainer, binding.lastSeenSelectedText, null,
                    FilterViewModel.getAssetLastSeenModel(searchModel.searchParameters.filterAssetLastSeen)?.name)
            doQuickSearch(searchModel)
        }, { })
    }

    /**
     * Makes the view visible before animating, so the slide and fade are actually drawn.
     */
    private fun showFilter() {
        this.visibility = View.VISIBLE
        // Slide the filter panel up
        binding.filterViewContainer.animateSlideUp()
        // Fade in the background mask
        binding.filterViewBackground.animateFadeIn()
    }

    /**
     * Works in two steps: if the sub view is open only the sub view slides out and the panel
     * stays; otherwise the background is hidden and the whole view slides down.
     */
    fun hideFilter() {
        // Slide the sub view out if it is open
        if (binding.subFilterViewContainer.isVisible()) {
            binding.subFilterViewContainer.animateSlideOut()
        } else {
            binding.filterViewBackground.setGone()
            this.animateSlideDown()
        }

    }

    /**
     * Marks the row selected when a text value is given or the count is above zero; a value takes
     * precedence over the count. Example: size 3 gives a selected row with the selected text
     * formatted with "3"; size null or 0 gives an unselected row formatted with "0".
     */
    private fun displaySelectedState(container: View, numbers: TextView?, size: Int?, value: String?) {
        container.isSelected = value != null || (size != null && size > 0)
        if (numbers != null) {
            numbers.text = value ?: StringResolver.instance.formatString(R.string.fleet_home_filters_selected, (size ?: 0).toString())
        }
    }

    /**
     * Runs an asset query with the copy flagged as a quick search. On success it writes per-type
     * counts into the chip models and shows the total on the show-results button; on failure it
     * shows a snackbar.
     */
    private fun doQuickSearch(searchModel: SearchModel) {
        // Set search model as quick search
        searchModel.isQuickSearch = true

        // Show progress when performing search
        binding.progressRotator.setVisible()

        // The callback touches the binding, so it assumes the view is still present when the
        // result arrives.
        GraphQlClient.getInstance().getAssets(0, 0, searchModel,
                object : GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                    override fun onSuccess(t: PagedAssetDataModelCollection<AssetViewModel>) {
                        // Hides progress
                        binding.progressRotator.setGone()

                        // Updating numbers for asset types
                        if (assetTypeAdapter != null && assetTypeAdapter!!.items != null) {
                            for (model in assetTypeAdapter!!.items) {
                                // Each chip takes its count from the matching summary field, with
                                // 0 when the summary is missing; other types keep their previous
                                // amount.
                                when (model.assetType) {
                                    AssetType.MACHINE -> model.amount = t.assetSummery?.machines ?: 0
                                    AssetType.VEHICLE -> model.amount = t.assetSummery?.vehicles ?: 0
                                    AssetType.ATTACHMENT -> model.amount = t.assetSummery?.attachments ?: 0
                                    AssetType.EQUIPMENT -> model.amount = t.assetSummery?.equipment ?: 0
                                    AssetType.OTHER -> model.amount = t.assetSummery?.others ?: 0
                                    AssetType.TOOL -> model.amount = t.assetSummery?.tools ?: 0
                                    else -> { }
                                }
                            }
                        }

                        // Rebinding is what stores the new counts in mAssetTypeSummaryCount while
                        // no type filter is set.
                        assetTypeAdapter?.notifyDataSetChanged()

                        // The total count is converted to an Int, dropping any fraction, and
                        // missing page info shows 0.
                        binding.filterShowResultsBtn.text = StringResolver.instance.formatString(R.string.fleet_home_filters_show_results, (t.pageInfo?.totalCount ?: 0.0).toInt().toString())
                        // The button is marked selected when any filter is set or results exist;
                        // no filters and zero results leave it unselected.
                        binding.filterShowResultsBtn.isSelected = searchModel.searchParameters.hasAnyFiltersSet() || (t.pageInfo?.totalCount ?: 0) > 0
                    }

                    // Hides the progress indicator and shows the error message in a long snackbar
                    // anchored to the panel.
                    override fun onError(t: Throwable) {
                        // Hides progress
                        binding.progressRotator.setGone()
                        // Show error to user
                        Snackbar.make(binding.filterViewContainer, "Error: " + t.message, Snackbar.LENGTH_LONG).show()
                    }
                }
        )
    }

    /**
     * Loads one page of groups, optionally filtered by text, and passes the page through
     * filterList so the given ids come back checked and recorded.
     */
    private fun <R> fetchGroups(selectedGroupIds: List<String>?, page_index: Int, search: String? = null, l: (List<BaseFilterItem>?) -> R) {
        FilterViewModel.getInstance().getAssetGroups(page_index, search) { result -> filterList(result, selectedGroupIds) { r -> l.invoke(r) } }
    }

    /**
     * Runs in the background: sets each item's isSelected from whether its value is in
     * selectedItems, copies it into a new list and adds selected items to mSelectedSubFilters
     * through addSelected. The result is delivered through the second callback; the failure
     * callback is empty.
     */
    private fun <T : BaseFilterItem, R> filterList(list: List<T>?, selectedItems: List<String>?, l: (List<T>?) -> R) {

        runInBackground("", {
            var finalArray: ArrayList<T>? = null

            if (list != null) {
                finalArray = ArrayList<T>()
                for (item in list) {
                    item.isSelected = (selectedItems?.contains(item.value)) ?: false

                    finalArray.add(item)

                    if (item.isSelected) {
                        addSelected(item)
                    }
                }
            }

            finalArray as Any
        }, { res ->
            @Suppress("UNCHECKED_CAST")
            l.invoke(res as List<T>?)
        }, { })
    }

    /**
     * Rebuilds the tag wall from mSelectedSubFilters in selection order; a tag whose inflated root
     * is not a CalbenexTextView is added without text.
     */
    private fun updateTagWall() {
        // clear wall
        binding.subFilterTagsContainer.removeAllViews()
        // binding viewGroup
        val activityStateContainer = binding.subFilterTagsContainer
        val _inflater = this.inflater
        val stateCount = mSelectedSubFilters.size
        activityStateContainer.removeAllViews()
        for (i in 0 until stateCount) {
            if (_inflater != null) {
                val subView = _inflater.inflate(R.layout.v3_selected_tag_filter, null)
                if (subView != null) {
                    val model = mSelectedSubFilters[i]
                    if (subView is CalbenexTextView)
                        subView.text = model.name
                    activityStateContainer.addView(subView)
                }
            }
        }
    }

    /**
     * The apply button is activated when at least one item is selected and deactivated when none
     * is.
     */
    internal fun anySelected() {
        if (mSelectedSubFilters.isNotEmpty()) {
            binding.subFilterApplyBtn.isActivated = true
        } else {
            binding.subFilterApplyBtn.isActivated = false
        }
    }

    /**
     * Opens the filter for the given list type and search model.
     */
    fun open(listType: ListType, searchModel: SearchModel, onFilterInteractionListener: OnFilterInteractionListener) {

        // Counts are cleared so each opening starts with fresh unfiltered numbers.
        mAssetTypeSummaryCount.clear()
        this.listType = listType
        this.onFilterInteractionListener = onFilterInteractionListener
        // Content is built before showFilter so the panel is populated when its animation starts.
        setContent(listType, searchModel)
        showFilter()
    }

    /**
     * Lets each sub view provide its own data source; the generic R lets callers pass callbacks
     * with any return type.
     */
    private interface OnFetchedDataListener {
        fun <R> fetchData(l: (List<BaseFilterItem>?) -> R)
    }

    /**
     * Prepares and shows the shared sub view: resets the selection, logs analytics, configures the
     * search field, title and selection mode, schedules the data fetch and wires the buttons. l
     * receives mSelectedSubFilters on apply; a runs on back or close.
     */
    private fun openSubView(searchModel: SearchModel, advType: AdvFilterType, title: String, listener: OnFetchedDataListener,
                            multiSelect: Boolean = true, l: (List<BaseFilterItem>) -> Unit, a: () -> Unit) {
        // Cleared before fetching because filterList re-adds the items already chosen in the
        // search model.
        mSelectedSubFilters.clear()

        AnalyticsTracker.trackEvent(ScreenName.FleetHome, EventName.FleetHomeSubFiltersClicked,
                hashMapOf(
                        PropertyKey.TU_DATA_LOADED_TYPE to listType.toString(),
                        PropertyKey.TU_DATA_LOADED_VALUE to advType.toString()
                ))

        // The search field is only offered for groups
        binding.searchView.searchField.setVisibility(advType == AdvFilterType.Groups)
        // Stale text from a previous group search is cleared so paging starts unfiltered.
        binding.searchView.searchField?.text = null
        binding.subFilterTitle.text = title
        subFilterAdapter.setParams(multiSelect)
        // Old rows are removed immediately so the previous sub view's items are not shown while
        // loading.
        subFilterAdapter.clear(false)
        binding.subFilterContentContainer.setVisible()

        // The fetch is scheduled through runDelayed rather than run inline.
        runDelayed(300) { subViewDelayedAction(listener, this) }

        // Apply slides the sub view out, then hands over the live selection list.
        binding.subFilterApplyBtn.setSafeClickListener { subViewApplyClick(l, this) }
        binding.subFilterClearBtn.setSafeClickListener { subViewClearClick(this) }
        // Back and close behave identically: slide out and run a.
        binding.subFilterBackBtn.setOnClickListener { subViewBackClick(a, this) }
        binding.subFilterCloseBtn.setOnClickListener { subViewCloseClick(a, this) }

        binding.subFilterRecycleView.adapter = subFilterAdapter
        // Removing before adding keeps exactly one divider across repeated openings.
        binding.subFilterRecycleView.removeItemDecoration(subFilterDivider)
        binding.subFilterRecycleView.addItemDecoration(subFilterDivider)
        // The previous pager is detached so only the listener for the current advType is active.
        subFilterScrollListener?.let { binding.subFilterRecycleView.removeOnScrollListener(it) }
        subFilterScrollListener = subViewScrollListener(this, advType)
        binding.subFilterRecycleView.addOnScrollListener(subFilterScrollListener!!)

        val subView = binding.subFilterViewContainer
        subView.animateSlideIn()
        // The no-op listener consumes taps inside the sub view so they do not reach the panel
        // beneath.
        subView.setOnClickListener(subViewNoOpClick)

        // Both run before any data arrives, so they reflect the just-cleared selection.
        anySelected()
        updateTagWall()
    }

    /**
     * Restarts paging, shows the busy state and fetches the first page. Items are then marked
     * selected when their value is in mSelectedSubFilters, which filterList has filled, and they
     * replace the adapter contents.
     */
    private fun subViewDelayedAction(listener: OnFetchedDataListener?, view: FleetHomeFilterView) {
        view.pageCounter = 0

        view.binding.subFilterRecycleView.setDoingWork(true)

        listener?.fetchData { result ->
            val mResult: List<BaseFilterItem>? = result
            view.binding.subFilterRecycleView.setDoingWork(false)
            view.subFilterAdapter.clear(false)

            if (mResult != null) {
                for (item in mResult) {
                    item.isSelected = view.mSelectedSubFilters.find { f -> f.value == item.value } != null
                }
            }

            view.subFilterAdapter.addAll(mResult!!)
        }
    }

    /**
     * Slides the sub view out and passes mSelectedSubFilters itself to the apply callback.
     */
    private fun subViewApplyClick(l: (List<BaseFilterItem>) -> Unit, view: FleetHomeFilterView) {
        view.binding.subFilterViewContainer.animateSlideOut()
        l.invoke(view.mSelectedSubFilters)
    }

    /**
     * Deselects every row and empties the selection, then redraws the rows and deactivates the
     * apply button.
     */
    private fun subViewClearClick(view: FleetHomeFilterView) {
        for (item in view.subFilterAdapter.items) {

            item.isSelected = false
        }

        view.mSelectedSubFilters.clear()
        view.subFilterAdapter.notifyDataSetChanged()
        view.anySelected()
    }

    /**
     * Slides the sub view out and runs the back callback; the selection stays unapplied.
     */
    private fun subViewBackClick(a: () -> Unit, view: FleetHomeFilterView) {
        view.binding.subFilterViewContainer.animateSlideOut()
        a.invoke()
    }

    /**
     * Same as back: slides out and runs the callback without applying.
     */
    private fun subViewCloseClick(a: () -> Unit, view: FleetHomeFilterView) {
        view.binding.subFilterViewContainer.animateSlideOut()
        a.invoke()
    }

    /**
     * Consumes clicks on the sub view container without doing anything.
     */
    private val subViewNoOpClick: (View) -> Unit = {

    }

    /**
     * Pages groups only. While scrolling down, when the last visible position is within 20 of the
     * item count and no request is pending, it requests the next page. Example: 50 items with
     * position 30 visible gives 50 <= 50, so page 1 is fetched.
     */
    private fun subViewScrollListener(view: FleetHomeFilterView, advType: AdvFilterType): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Updated on each downward scroll from the layout manager.
             */
            var lastVisibleItem = 0

            /**
             * True while no page request is pending; set false when a request starts and true
             * again when its result arrives.
             */
            var loading = true

            private val threshold = 20

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Upward or horizontal-only scrolls never trigger loading.
                if (dy > 0) { //check for scroll down
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val totalItemCount = layoutManager!!.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    if (advType == AdvFilterType.Groups) {
                        if (loading) {
                            if (totalItemCount <= lastVisibleItem + threshold) {
                                loading = false
                                // The page index is incremented before the request, so the first
                                // scroll load asks for page 1 after page 0.
                                ++view.pageCounter

                                val selected = view.mSelectedSubFilters
                                // The current search text is passed so later pages continue the
                                // same query.
                                val searchBarText = view.binding.searchView.searchField?.text

                                fetchGroups(selected.map { f -> f.value }, view.pageCounter, searchBarText.toString(),
                                        { result ->
                                            loading = true

                                            val mResult: List<BaseFilterItem>? = result

                                            if (mResult != null) {
                                                for (item in mResult) {
                                                    // Rows matching an existing choice arrive checked,
                                                    // so selections survive paging.
                                                    item.isSelected = view.mSelectedSubFilters.find { f -> f.value == item.value } != null
                                                }
                                            }

                                            // New rows are appended to the adapter, not replaced.
                                            view.subFilterAdapter.addAll(mResult)
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
