/*
 * Shows a searchable, paged list of asset groups with checkmarks, and keeps the user's chosen
 * groups in one selection list. A search goes through search() to fetchGroups, which asks
 * FilterViewModel for a page, marks items whose value is already selected, turns them into
 * GroupItem rows and refills the adapter. Reaching the end of the list loads the next page and
 * appends it. A row click toggles its group in the selection, notifies the OnGroupInteractListener
 * and redraws the optional tag wall, whose tags can start a search by name. Until setContent runs,
 * recent items and the tag wall stay off and no listener is called.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.views.FlowLayout
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import app.common.AppPreferences
import app.common.StringResolver
import app.common.ActionRunner.executeWithCallbacks
import app.binding.GroupItemBinding2
import app.binding.GroupsFilterBinding
import logging.Logger

class GroupsFilterView : LinearLayout {
    private lateinit var binding: GroupsFilterBinding
    /**
     * Index of the last page requested; search and resetStates set it to 0, and each end-of-list
     * scroll raises it by one before fetching.
     */
    private var pageCounter = 0
    /**
     * The selection, matched by value in most checks. It decides checkmarks, tags, recent-row
     * state and which fetched items are marked, and the listener receives this same list in
     * onGroupsChanged.
     */
    private var mSelectedGroups: ArrayList<FilterViewModel.BaseFilterItem> = ArrayList()

    /**
     * Inflater responsible for populating the tag wall.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Boolean deciding if we should enable the tag wall or not.
     */
    private var enableTagWall = false

    /**
     * Boolean deciding if callbacks on click events from the tag wall should be made.
     */
    private var enableTagWallEventClick = false
    /**
     * When true, a search with no text puts the recent groups section above the results.
     */
    private var enableRecentItems = false
    /**
     * Set by setContent; while it is null, every callback is skipped.
     */
    private var mOnGroupInteractListener: OnGroupInteractListener? = null

    /**
     * Callbacks to the host: the selection after each add or remove, the single group added or
     * removed, and a request to hide the keyboard before a search-bar search.
     */
    interface OnGroupInteractListener {
        fun onGroupsChanged(groups: List<FilterViewModel.BaseFilterItem>?)

        fun onAddedGroup(group: FilterViewModel.BaseFilterItem?)

        fun onRemovedGroup(group: FilterViewModel.BaseFilterItem?)

        fun onCollapseKeyboard()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Runs after the property initializers, so groupsFilterAdapter and onClickListener already
     * exist when the recycler view is set up. The inflater is kept because updateTagWall inflates
     * tag views with it later.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = GroupsFilterBinding.inflate(inflater, this, true)

        this.inflater = inflater
        initRecyclerView()
        initSearchField()
    }

    private fun initSearchField() {
        binding.assetGroupsSearchView.apply {
            searchField?.hint =
                StringResolver.getInstance()
                    .getStringOrEmpty(R.string.onboarding_asset_groups_search_hint_text)
            // Clearing returns to the no-text list, which is the only case where recent items can
            // appear.
            enableClearView { Logger.forest.log("enableClearView"); collapseKeyboardAndReleaseFocus(); search(null) }
            enableSearchActions({ }, object : CalbenexSearchBar.OnActionSearchListener {
                // Typing only logs; the list changes only on the search action or the clear
                // button.
                override fun onInput(input: String) {
                    Logger.forest.log("onInput $input")
                }

                override fun onActionSearch(input: String) {
                    Logger.forest.log("onActionSearch $input")
                    collapseKeyboardAndReleaseFocus()
                    search(input)
                }
            })
        }
    }

    /**
     * Asks the host to hide the keyboard, then takes focus away from the search bar.
     */
    private fun collapseKeyboardAndReleaseFocus() {
        mOnGroupInteractListener?.onCollapseKeyboard()
        binding.assetGroupsSearchView.clearFocus()
    }

    /**
     * Replaces the list with page 0 for the given text, with null meaning no text. The progress
     * indicator and the recycler's busy state are set before the fetch and cleared in its
     * callback. The values of the current selection go along, so fetched items can be marked as
     * selected.
     */
    private fun search(input: String?) {
        binding.progressRotator.setVisible()
        binding.assetGroupsRecycleView.setDoingWork(true)
        val selectedItemsValues: List<String?> =
            mSelectedGroups.map { item -> item.value }
        // A search always starts at page 0, and paging starts over with it.
        pageCounter = 0
        fetchGroups(selectedItemsValues, 0, input) { results: List<GroupItem>? ->
            binding.assetGroupsRecycleView.setDoingWork(false)
            groupsFilterAdapter.clear(false)
            // Recent items go first, so the list reads: recent header, recent groups, all-groups
            // header, then the page.
            if (input == null && enableRecentItems) {
                groupsFilterAdapter.addAll(produceRecentItems())
            }
            groupsFilterAdapter.addAll(results)
            binding.progressRotator.setGone()
            // The placeholder gets 0 when the fetch gave null, and otherwise the number of fetched
            // rows; recent rows are not counted.
            binding.placeholder.setContent(
                ListType.Groups, binding.assetGroupsRecycleView, null,
                if (results == null || (input == null && results.isEmpty())) 0 else results.size
            )
        }
    }

    /**
     * Builds the recent groups section with its headers, or an empty list when there are no recent groups.
     */
    private fun produceRecentItems(): List<GroupItem?> {
        val recentGroups =
            AppPreferences.getInstance().groupsRecent
        if (recentGroups == null || !recentGroups.any()) {
            return emptyList()
        }
        val result: ArrayList<GroupItem?> = ArrayList<GroupItem?>()
        result.add(
            GroupItem(
                true, false,
                StringResolver.getInstance()
                    .getStringOrEmpty(R.string.onboarding_asset_groups_list_recent_groups), ""
            )
        )
        // Newest first: stored [A, B, C] become rows C, B, A, and each is checked if its value is
        // in the selection.
        result.addAll(recentGroups.reversed().map { model ->
            GroupItem(
                false,
                mSelectedGroups.any { selected -> selected.value == model.value },
                model.name,
                model.value
            )
        })
        result.add(
            GroupItem(
                true, false,
                StringResolver.getInstance()
                    .getStringOrEmpty(R.string.onboarding_asset_groups_list_all_groups), ""
            )
        )
        return result
    }

    /**
     * Row binder. Headers show only their title. Group rows show their name, selected state and a
     * checkmark, which appears when the item's flag is set or its value is in the selection.
     */
    private val groupsFilterAdapter: CalbenexAdapter<GroupItem> = CalbenexAdapter<GroupItem>(
        ArrayList<GroupItem>(), R.layout.v3_group_item
    ) { holder: CalbenexAdapter.CalbenexViewHolder, item: GroupItem, i: Int, os: Array<Any?> ->
        val binding =
            GroupItemBinding2.bind(holder.itemView!!)
        // Holders are reused, so a listener left by a group row is removed before a header is
        // bound.
        binding.root.setOnClickListener(null)
        binding.groupHeader.apply {
            setVisibility(item.isHeader())
            text = item.name
        }

        binding.groupContainer.setVisibility(!item.isHeader())
        binding.groupSeparator.setVisibility(!item.isHeader())

        if (!item.isHeader()) {
            binding.groupItemText.setText(item.name)
            val itemCheckBoxContainer: FrameLayout =
                binding.groupItemCheckBoxContainer
            binding.root.setSelected(item.isSelected)
            itemCheckBoxContainer.setCompatBackground(
                if (item.isSelected || mSelectedGroups.any { selected -> item.value == selected.value })
                    R.drawable.ic_checkmark else null
            )
            binding.root.setOnClickListener { rootView: View ->
                // single choice: a new selection replaces the previous ones
                if (os[0] == false) {
                    // Emptying the selection and every loaded row's flag first leaves at most this
                    // row selected. The toggle below reads the view's own state, so clicking the
                    // row that is already selected deselects it.
                    mSelectedGroups.clear()
                    unSelectAll()
                }
                rootView.setSelected(!rootView.isSelected)
                item.isSelected = rootView.isSelected
                itemCheckBoxContainer.setCompatBackground(
                    if (item.isSelected || mSelectedGroups.any { selected -> item.value == selected.value })
                        R.drawable.ic_checkmark else null
                )
                // addSelected and removeSelected match by value and notify the listener.
                // updateTagWall then redraws the tags and rebinds every row, so the other
                // checkmarks follow the selection.
                if (item.isSelected) {
                    addSelected(item)
                } else {
                    removeSelected(item)
                }
                updateTagWall()
            }
        }
    }

    fun setContent(
        onGroupInteractListener: OnGroupInteractListener,
        multipleChoice: Boolean,
        enableRecentItems: Boolean,
        enableTagWall: Boolean = false,
        enableTagWallEventClick: Boolean = false,
        retainState: Boolean = false
    ) {
        this.enableRecentItems = enableRecentItems
        this.enableTagWall = enableTagWall
        this.enableTagWallEventClick = enableTagWallEventClick
        groupsFilterAdapter.setParams(multipleChoice)
        groupsFilterAdapter.clear(false)
        // The listener is set before resetStates or search runs, so items marked during that fetch
        // already reach it.
        this.mOnGroupInteractListener = onGroupInteractListener
        // With retainState the selection and search text are kept, and the emptied adapter is
        // filled again for the current search text.
        if (!retainState) {
            resetStates()
        } else {
            search(binding.assetGroupsSearchView.searchField?.text?.toString()?.takeIf { it.isNotEmpty() })
        }
    }

    /**
     * Resets paging, scroll position and search text, then reloads the no-text list and redraws
     * the tags. With initialGroups, the selection keeps only groups that list contains (by equals)
     * and adds none; without it, the selection is emptied. Example: selection [A, B] with
     * initialGroups [B, C] leaves [B].
     */
    fun resetStates(initialGroups: List<FilterViewModel.BaseFilterItem?>? = null) {
        pageCounter = 0
        if (initialGroups != null) {
            mSelectedGroups.removeIf { selected -> !initialGroups.contains(selected) }
        } else {
            mSelectedGroups.clear()
        }
        binding.assetGroupsRecycleView.scrollToPosition(0)
        binding.assetGroupsSearchView.searchField?.setText(null)
        search(null)
        updateTagWall()
    }

    /**
     * Stores the selected groups as the recent groups.
     */
    fun saveRecentGroups() {
        AppPreferences.getInstance().setGroupsRecent(mSelectedGroups)
    }

    /**
     * Adds the given groups to the selection and sorts the selection by name.
     */
    fun setInitialGroups(initialGroups: List<FilterViewModel.BaseFilterItem>) {
        // Duplicates are skipped by equals, while addSelected compares values; the listener is not
        // called here.
        for (item in initialGroups) {
            if (!mSelectedGroups.contains(item)) {
                mSelectedGroups.add(item)
            }
        }
        // This order is the order of the tags on the wall.
        mSelectedGroups.sortBy { it.name }
        updateTagWall()
    }

    /**
     * Hooks the adapter to the list and loads more on reaching its end. The page counter goes up
     * first, the fetch uses the current selection and the search field's text as it is, and
     * results are appended without clearing. Only the end-of-list event does anything.
     */
    private fun initRecyclerView() {
        binding.assetGroupsRecycleView.setAdapter(groupsFilterAdapter)
        binding.assetGroupsRecycleView.addScrollListener(object : CalbenexRecyclerView.OnScrollListener {
            override fun onLastElement() {
                binding.assetGroupsRecycleView.setDoingWork(true)
                pageCounter++
                val selectedItemsValues: List<String?> =
                    mSelectedGroups.map { item -> item.value }
                val inputText: String? = binding.assetGroupsSearchView.searchField?.text?.toString()
                fetchGroups(
                    selectedItemsValues,
                    pageCounter,
                    inputText
                ) { list: List<GroupItem>? ->
                    binding.assetGroupsRecycleView.setDoingWork(false)
                    groupsFilterAdapter.addAll(list)
                }
            }

            override fun onFirstElement() {
            }

            override fun onScrollDown() {
            }

            override fun onScrollUp() {
            }
        })
    }

    /**
     * When the tag wall is on, it rebuilds one tag per selected group in selection order, and tags
     * get the click listener only if tag clicks are enabled too. The adapter is notified in every
     * case, so row checkmarks follow the selection even without a tag wall.
     */
    private fun updateTagWall() {
        if (enableTagWall) {
            binding.tagsContainer.removeAllViews()

            val tagWall: ViewGroup = binding.tagsContainer
            val tagInflater = inflater
            val tagClickListener =
                if (enableTagWall && enableTagWallEventClick) onClickListener else null
            tagWall.removeAllViews()
            for (item in mSelectedGroups) {
                // Each tag is inflated without a parent. Nothing is added while the inflater is
                // null, and the text is set only when the view is a CalbenexTextView.
                tagInflater?.inflate(R.layout.v3_selected_tag_filter, null)?.let { tagView ->
                    (tagView as? CalbenexTextView)?.text = item.name
                    tagWall.addView(tagView)
                    if (tagClickListener != null) {
                        tagView.setOnClickListener { clickedView -> tagClickListener.onClick(clickedView, item) }
                    }
                }
            }
        }
        groupsFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the item unless a group with the same value is already there, then reports the item and
     * the whole selection; the listener is told even when nothing was added.
     */
    private fun addSelected(item: FilterViewModel.BaseFilterItem) {
        if (mSelectedGroups.none { selected -> selected.value == item.value }) {
            mSelectedGroups.add(item)
        }
        mOnGroupInteractListener?.apply {
            onAddedGroup(item)
            onGroupsChanged(mSelectedGroups)
        }
    }

    /**
     * Drops every group with the item's value and reports the removal, even if none was present.
     */
    private fun removeSelected(item: FilterViewModel.BaseFilterItem) {
        mSelectedGroups.removeIf { selected -> selected.value == item.value }
        mOnGroupInteractListener?.apply {
            onRemovedGroup(item)
            onGroupsChanged(mSelectedGroups)
        }
    }

    /**
     * Click on a tag of the tag wall: puts the tag's name into the search field and searches for it.
     */
    private val onClickListener: FlowLayout.OnItemClickListener =
        object : FlowLayout.OnItemClickListener {
            override fun onClick(view: View?, item: Any?) {
                // The cast throws for anything but a BaseFilterItem; updateTagWall always passes
                // the tag's selected group.
                item as FilterViewModel.BaseFilterItem
                val searchField: TextView? = binding.assetGroupsSearchView.searchField
                searchField?.text = item.name
                search(item.name)
            }
        }

    /**
     * Requests one page from FilterViewModel with the search term, and lets filterList mark
     * already selected items and add them. It then turns each into a non-header GroupItem that
     * keeps its name, value and that mark. The generic result of the receiver is ignored.
     */
    private fun <R> fetchGroups(
        groupNames: List<String?>?,
        inputCounter: Int,
        searchTerm: String? = null,
        resultReceiver: (List<GroupItem>?) -> R
    ) {
        FilterViewModel.getInstance()
            .getAssetGroups(pageNumber = inputCounter, searchTerm = searchTerm) { list ->
                filterList(list, groupNames) {
                    resultReceiver(it?.map {
                        val model = it
                        GroupItem(
                            false,
                            model.isSelected,
                            model.name,
                            model.value
                        )
                    })
                }
            }
    }

    /**
     * Marks each item selected when its value is among groupNames, and unmarks it otherwise, also
     * when groupNames is null. Marked items also go through addSelected, so the listener hears of
     * them. Example: groupNames ["g1"] with items g1 and g2 marks and adds g1 only. A null list
     * becomes an empty one, the result is cast back to List<T> for the receiver, and the error
     * callback does nothing.
     */
    private fun <T : FilterViewModel.BaseFilterItem, R> filterList(
        list: List<T>?,
        groupNames: List<String?>?,
        resultReceiver: (List<T>?) -> R
    ) {
        executeWithCallbacks("", {
            (list?.let {
                it.flatMap { item ->
                    item.isSelected = groupNames?.contains(item.value) ?: false
                    val result = listOf(item)
                    if (item.isSelected) addSelected(item)
                    result
                }
            } ?: emptyList<T>()) as Any
        }, { @Suppress("UNCHECKED_CAST") resultReceiver.invoke(it as List<T>?) }, {})
    }

    /**
     * Clears the flag on every loaded row without touching the selection list, then reports the
     * selection to the listener.
     */
    private fun unSelectAll() {
        groupsFilterAdapter.items.forEach { item -> item.isSelected = false }
        mOnGroupInteractListener?.onGroupsChanged(mSelectedGroups)
    }

    /**
     * A list row. Header rows carry a section title as name and an empty value; group rows carry a
     * group's name and value.
     */
    class GroupItem(
        private val isHeader: Boolean,
        isSelected: Boolean,
        name: String,
        value: String
    ) : FilterViewModel.BaseFilterItem(isSelected, name, value) {
        fun isHeader(): Boolean {
            return isHeader
        }
    }
}
