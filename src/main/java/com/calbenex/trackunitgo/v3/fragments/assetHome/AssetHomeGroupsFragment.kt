/*
 * Shows the groups an asset belongs to and lets users with group-management permission add or
 * remove groups. The asset arrives as JSON in the fragment arguments and is read in onCreate; its
 * id drives paged group requests whose results fill existingGroupsList and the recycler adapter
 * together. The edit/save button switches between a read-only list and a group filter view, whose
 * callbacks record pending additions and removals in two sets. Saving sends both sets in one
 * update request and then reloads page 0, while back navigation and close go through the listener
 * taken from the host in onAttach.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.AssetHomeGroupsBinding
import app.binding.GroupItemBinding
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClient.OnDataFetchedCallback
import com.calbenex.trackunitgo.services.GraphQlClientV2.updateAssetGroups
import com.calbenex.trackunitgo.services.GraphQlClientV2.getGroups
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.BaseFilterItem
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import com.calbenex.trackunitgo.v3.viewmodels.UpdateAssetViewModel
import com.calbenex.trackunitgo.v3.views.GroupsFilterView.OnGroupInteractListener
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView.OnScrollListener
import app.common.StringResolver
import logging.Logger

class AssetHomeGroupsFragment : BaseFragment<AssetHomeGroupsBinding>() {

    interface AssetHomeGroupsFragmentListener {
        fun onUpdatedAsset()
        fun onBackPressed()
    }

    /**
     * Assigned only in onAttach when the host context implements the interface; if the cast fails
     * it stays uninitialized and the back button handler would throw when it reads it.
     */
    private lateinit var mAssetHomeGroupsFragmentListener: AssetHomeGroupsFragmentListener

    /**
     * When null, toggleEditMode does nothing and fetchExistingGroups returns before sending any
     * request.
     */
    private var mAssetViewModel: AssetViewModel? = null
    /**
     * Created each time edit mode is switched on; submitAsset reads it, and submitAsset is reached
     * only while mEditMode is true, so it is set by then.
     */
    private lateinit var mUpdateAssetViewModel: UpdateAssetViewModel

    /**
     * Read once when the fragment is constructed; missing operations count as no permission, which
     * hides the edit button and makes onClose call its callback directly.
     */
    private val canManageGroup = AuthHelper.getInstance().user.operations?.canManageGroup ?: false

    /**
     * Mirrors the groups loaded from the server for this asset; the two sets below hold pending
     * edits. Membership in all three depends on how BaseFilterItem defines equality and hashing.
     */
    private val existingGroupsList = HashSet<BaseFilterItem>()
    private val addedGroupsList = HashSet<BaseFilterItem>()
    private val removedGroupsList = HashSet<BaseFilterItem>()

    private var mEditMode = false

    /**
     * Index of the last page requested by scroll paging; fetchExistingGroups resets it to 0 on a
     * page 0 reload.
     */
    private var pageCounter = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeGroupsBinding get() {
        return AssetHomeGroupsBinding::inflate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mAssetHomeGroupsFragmentListener = context as AssetHomeGroupsFragmentListener
        } catch (e: ClassCastException) {
            Logger.forest.error("$context must implement AssetHomeGroupsFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAssetViewModel = getFromInstance(this, "GSON_PAYLOAD", AssetViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While editing with permission, the first back press only leaves edit mode; the next one
        // reaches the host listener.
        binding.toolbarBackContainer.setOnClickListener { onClose { mAssetHomeGroupsFragmentListener.onBackPressed() } }

        binding.assetGroupsRecycleView.layoutManager = LinearLayoutManager(binding.assetGroupsRecycleView.context)
        binding.assetGroupsRecycleView.adapter = existingGroupsAdapter
        binding.assetGroupsRecycleView.addScrollListener(object : OnScrollListener {
            override fun onScrollUp() {}
            override fun onScrollDown() {}
            override fun onFirstElement() {}
            override fun onLastElement() {
                binding.assetGroupsRecycleView.setDoingWork(true)
                // Each time the last element is reached the next page is requested; a page 0
                // reload resets the counter, so later scrolling continues from page 1.
                pageCounter++
                fetchExistingGroups(pageCounter)
            }
        })

        binding.groupFilter.setContent(object : OnGroupInteractListener {
            override fun onAddedGroup(group: BaseFilterItem?) {
                // Null groups are ignored. Moving the group between sets keeps it out of both
                // lists at once, e.g. removing A and then adding A leaves removed empty and added
                // holding A.
                group ?: return
                removedGroupsList.remove(group)
                addedGroupsList.add(group)
                AnalyticsTracker.track(ScreenName.AssetHomeGroups, EventName.AssetHomeGroupAddedClicked, null)
            }

            override fun onRemovedGroup(group: BaseFilterItem?) {
                group ?: return
                addedGroupsList.remove(group)
                removedGroupsList.add(group)
                AnalyticsTracker.track(ScreenName.AssetHomeGroups, EventName.AssetHomeGroupRemovedClicked, null)
            }

            override fun onCollapseKeyboard() {}

            override fun onGroupsChanged(selectedGroups: List<BaseFilterItem>?) {
                Logger.forest.debug("Selected: ${selectedGroups?.joinToString { it.name }}")
            }
        }, multipleChoice = true, enableRecentItems = false, enableTagWall = true, enableTagWallEventClick = true)

        binding.editSaveButton.isSelected = false
        binding.editSaveButton.setSafeClickListener {
            // The selected state tracks the mode, so targetMode is true when entering edit mode
            // and false when saving.
            val targetMode = !binding.editSaveButton.isSelected
            if (mEditMode) {
                // We want to save now, editMode is still on at the moment
                AnalyticsTracker.track(ScreenName.AssetHomeGroups, EventName.AssetHomeGroupsSaveClicked, null)
                // Edit mode is left only from the success callback; on failure onComplete is never
                // called and the screen stays editable.
                submitAsset {
                    toggleEditMode(targetMode)
                }
            } else {
                AnalyticsTracker.track(ScreenName.AssetHomeGroups, EventName.AssetHomeGroupsEditClicked, null)
                // Each edit session starts from the loaded server state, with no pending changes
                // carried over from an earlier session.
                addedGroupsList.clear()
                removedGroupsList.clear()
                val groups = existingGroupsList.toList()
                binding.groupFilter.setInitialGroups(groups)
                binding.groupFilter.resetStates(groups)
                toggleEditMode(targetMode)
            }
        }
        binding.editSaveButton.setVisibility(canManageGroup)

        fetchExistingGroups()
    }

    private fun submitAsset(onComplete: () -> Unit) {
        binding.uploadContainer.setMax(1)
        binding.uploadContainer.show(1000, StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text), object : CalbenexProgressIndicator.OnCallbackListener {
            override fun onJobDone(context: Context) {
                // Do nothing
            }

            override fun onJobFailed() {
                // Do nothing
            }
        })
        // Skips additions the asset already has, comparing ids rather than whole items: existing
        // {7} and added {7, 9} send only [9]. Removals are sent as recorded.
        val groupsToAssign = addedGroupsList.filter { !existingGroupsList.any { g -> g.value == it.value } }

        // Without an id the method returns here, so no request is sent and onComplete is not
        // called.
        val assetId = mUpdateAssetViewModel.id ?: return
        GraphQlClient.getInstance().updateAssetGroups(assetId, groupsToAssign.map { it.value }, removedGroupsList.map { it.value }, object : OnDataFetchedCallback<Boolean>() {
            override fun onSuccess(data: Boolean) {
                binding.uploadContainer.incrementProgress()
                binding.uploadContainer.setJobDone()
                // Reloading from page 0 rebuilds the read-only list and the existing set from the
                // server after the change.
                fetchExistingGroups(0)
                onComplete()
            }

            override fun onError(responseThrowable: Throwable) {
                binding.uploadContainer.setJobFailed()
            }

        })
    }

    private fun toggleEditMode(modeOn: Boolean) {
        // With no asset the mode and the button stay unchanged.
        mAssetViewModel?.let { asset ->
            mEditMode = modeOn
            binding.editSaveButton.isSelected = modeOn
            if (mEditMode) {
                binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_save)
                mUpdateAssetViewModel = UpdateAssetViewModel(asset)
                binding.readOnlyContainer.animateFadeOut()
                binding.writeContainer.animateFadeIn()
            } else {
                binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_edit)
                binding.writeContainer.animateFadeOut()
                binding.readOnlyContainer.animateFadeIn()
            }
        }
    }

    fun onClose(callback: () -> Unit) {
        // Without permission the edit button is hidden, so the callback runs directly.
        if (mEditMode && canManageGroup) {
            toggleEditMode(false)
        } else {
            callback()
        }
    }

    private fun fetchExistingGroups(page: Int = 0) {
        // Page 0 clears both the set and the adapter and resets the counter so a reload does not
        // duplicate rows; later pages append.
        if (page == 0) {
            existingGroupsList.clear()
            existingGroupsAdapter.clear()
            pageCounter = 0
        }

        val assetId = mAssetViewModel?.id ?: return
        GraphQlClient.getInstance().getGroups(page, assetId = assetId, callback = object : OnDataFetchedCallback<GroupsViewModel>() {
            override fun onSuccess(model: GroupsViewModel) {
                // Ends the loading state set by onLastElement before the new page is added.
                binding.assetGroupsRecycleView.setDoingWork(false)

                // Each group becomes an unselected filter item whose value is the group id; a
                // missing name becomes empty and a missing list yields an empty page.
                val groupsList = model?.groups?.map { BaseFilterItem(false, name = it.name.orEmpty(), value = it.id) } ?: listOf()

                existingGroupsList.addAll(groupsList)
                existingGroupsAdapter.addAll(groupsList)
                if (page == 0) {
                    // The placeholder is set only from the first page, using that page's item
                    // count.
                    binding.placeholder.setContent(ListType.Groups, binding.assetGroupsRecycleView, itemCount = groupsList.size)
                }
            }
        })
    }

    /**
     * Declared after onViewCreated but initialized during construction, so it exists before the
     * view uses it. Each row binds only the group name.
     */
    private val existingGroupsAdapter = CalbenexAdapter(
        ArrayList<BaseFilterItem>(), R.layout.v3_group_existing_item
    ) { holder, item, _, _ ->
        val itemBinding = GroupItemBinding.bind(holder.itemView)
        itemBinding.groupItemText.text = item.name
    }

    companion object {
        @JvmStatic
        fun newInstance(assetViewModel: AssetViewModel): AssetHomeGroupsFragment {
            val assetHomeGroupsFragment = AssetHomeGroupsFragment()
            val args = Bundle()
            // Serialized with Gson under the same key that onCreate reads back.
            args.putString("GSON_PAYLOAD", Gson().toJson(assetViewModel))
            assetHomeGroupsFragment.arguments = args
            return assetHomeGroupsFragment
        }
    }
}
