/*
 * Lets the user view, reorder and select the widgets on the asset home screen. A read-only list
 * marks selected widgets with a checkmark, and an edit list lets rows be dragged and their
 * checkboxes toggled. The edit/save button switches between the two lists: entering edit mode
 * reloads the widgets through readSettings, which refills both adapters and the working copy
 * mChangedList, and saving passes mChangedList to submitSettings, then reloads. Drags move
 * mChangedList and the edit adapter's items in step so their orders match. The host must implement
 * AssetHomeSettingsFragmentListener, because back taps and saves report through it.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import app.binding.SettingItemBinding
import app.binding.SettingItemBinding2
import app.binding.AssetHomeSettingsBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.AssetHomeWidgetHelper
import com.calbenex.trackunitgo.v3.helpers.AssetHomeWidgetHelper.WidgetItem
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setupAsyncListDiffer
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import app.common.StringResolver
import logging.Logger

/**
 * Shows the asset home settings. List with the available asset widgets that the user can enable/disable
 * depending on preference. BaseFragment is the parent of the fragment.
 */
class AssetHomeSettingsFragment : BaseFragment<AssetHomeSettingsBinding>() {

    /**
     * Callbacks the hosting context must provide; onAttach casts the context to this type.
     */
    interface AssetHomeSettingsFragmentListener {
        fun onBackPressed()
        fun onUpdatedAssetSettings(widgets: List<AssetHomeWidgetHelper.WidgetItem>)
    }

    /**
     * Set in onCreate from the JSON argument that newInstance writes.
     */
    private var mAssetViewModel: AssetViewModel? = null
    /**
     * True while the editable list is shown; toggleEditMode keeps it equal to
     * editSaveButton.isSelected.
     */
    private var mEditMode = false

    /**
     * Widgets from the last read, in stored order; drags reorder mChangedList but not this list.
     */
    private val mLoadedList = mutableListOf<AssetHomeWidgetHelper.WidgetItem>()
    /**
     * Working copy edited by drags and saved by submitSettings; updateAdapters resets it to the
     * loaded widgets, so unsaved moves are lost on each reload.
     */
    private var mChangedList = mutableListOf<AssetHomeWidgetHelper.WidgetItem>()

    private lateinit var mAssetHomeSettingsFragmentListener: AssetHomeSettingsFragmentListener

    /**
     * Read-only rows: the checkmark drawable is shown only for selected widgets, and unselected
     * rows get a null background.
     */
    private val readableAdapter: CalbenexAdapter<WidgetItem> = CalbenexAdapter(mutableListOf(), R.layout.v3_asset_setting_item) { baseViewHolder, widgetItem, _, _ ->
        with(SettingItemBinding2.bind(baseViewHolder.itemView)) {
            settingItemText.text = getString(widgetItem.name)
            checkBoxContainer.isSelected = widgetItem.isSelected
            checkBoxContainer.setCompatBackground(
                if (widgetItem.isSelected) R.drawable.ic_checkmark else null
            )
        }
    }

    /**
     * Editable rows: a tap on the checkbox or anywhere on the row flips isSelected on the bound
     * WidgetItem itself, which submitSettings later reads through mChangedList.
     */
    private val writableAdapter = CalbenexAdapter<AssetHomeWidgetHelper.WidgetItem>(mutableListOf(), R.layout.v3_asset_setting_edit_item)
    { baseViewHolder, widgetItem, _, _ ->
        with(SettingItemBinding.bind(baseViewHolder.itemView)) {
            itemText.text = getString(widgetItem.name)
            itemCheckBox.isChecked = widgetItem.isSelected
            itemCheckBox.isSelected = widgetItem.isSelected
            itemCheckBox.setCompatBackground(
                if (widgetItem.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected
                else R.drawable.v3_subfilter_item_checkbox_background
            )
            itemCheckBox.setOnClickListener {
                itemCheckBox.isSelected = !itemCheckBox.isSelected
                widgetItem.isSelected = itemCheckBox.isSelected
                itemCheckBoxContainer.setCompatBackground(
                    if (widgetItem.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected
                    else R.drawable.v3_subfilter_item_checkbox_background
                )
            }
            // Forwards row taps to the checkbox so the whole row toggles through the single
            // listener above.
            baseViewHolder.itemView.setOnClickListener {
                itemCheckBox.performClick()
            }
        }
    }

    /**
     * Built on first use in onViewCreated and attached only to the editable list.
     */
    private val itemTouchHelper by lazy {
        // Removes the element and reinserts it at toPos, e.g. [A,B,C] from 0 to 2 gives [B,C,A],
        // and from 2 to 0 gives [C,A,B]. The list is changed in place and returned.
        fun moveItemInRecyclerViewList(
            mutableList: MutableList<WidgetItem>,
            fromPos: Int,
            toPos: Int,
        ): MutableList<WidgetItem> {
            if (fromPos == toPos) return mutableList
            // Move element to new position
            val element = mutableList[fromPos]
            mutableList.removeAt(fromPos)
            mutableList.add(toPos, element)
            return mutableList
        }

        // Allows dragging in all four directions; swipe directions are 0, so rows cannot be swiped
        // away.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // The cast is unchecked; it relies on this helper being attached only to a list
                // whose adapter is a CalbenexAdapter of WidgetItem.
                val adapter = recyclerView.adapter as CalbenexAdapter<WidgetItem>
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Both lists must get the same move, or the saved order would differ from what the
                // user sees.
                mChangedList = moveItemInRecyclerViewList(mChangedList, fromPosition, toPosition)
                // The adapter's own list moves alike, so rows that rebind show the same order.
                moveItemInRecyclerViewList(adapter.items, fromPosition, toPosition)
                // Returning true tells ItemTouchHelper the move was applied, so it keeps reporting
                // further moves during the same drag.
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int,
            ) {
                super.onSelectedChanged(viewHolder, actionState)
                // Dims the dragged row to half opacity; clearView restores it when the drag ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.let {
                        it.itemView.alpha = 0.5f
                    }
                }
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // No swipe required
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
            }
        }
        ItemTouchHelper(simpleCallback)
    }

    /**
     * Clears the loaded list first, then refills it and both adapters once the helper delivers the
     * widgets.
     */
    private fun readSettings() {
        mLoadedList.clear()
        AssetHomeWidgetHelper.instance.getAssetHomeWidgetOrder(false) { widgets: List<WidgetItem>, _ ->
            mLoadedList.addAll(widgets)
            updateAdapters(mLoadedList)
        }
    }

    /**
     * Back taps go straight to the listener. The edit/save button starts unselected, matching
     * mEditMode being false.
     */
    private fun setupButtons() {
        binding.toolbarBackContainer.setOnClickListener { mAssetHomeSettingsFragmentListener.onBackPressed() }
        with(binding.editSaveButton) {
            isSelected = false
            setSafeClickListener {
                // Taps alternate: from read mode isSaveMode is true, so the widgets are reloaded
                // and edit mode opens; from edit mode it is false, so the changes are submitted,
                // reloaded and read mode returns.
                val isSaveMode = !binding.editSaveButton.isSelected
                // save mode engaged
                if (mEditMode) {
                    submitSettings()
                    readSettings()
                } else {
                    // edit mode engaged
                    AnalyticsTracker.track(ScreenName.AssetHomeSettings, EventName.AssetHomeSettingsEditClicked, null)
                    readSettings()
                }
                toggleEditMode(isSaveMode)
            }
            setVisible()
        }
    }

    private fun setupRecyclerView(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemTouchHelper: ItemTouchHelper? = null,
    ) {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        with(view) {
            this.adapter = adapter
            addItemDecoration(dividerItemDecoration)
        }
        itemTouchHelper?.attachToRecyclerView(view)
    }

    /**
     * Keeps only items whose groupedBy is null, in their dragged order, and reports their visible
     * and hidden types to analytics as comma-separated raw values, e.g. a selected X and an
     * unselected Y give "x" and "y". It then saves that order and forwards the helper's reread
     * list to the listener.
     */
    private fun submitSettings() {
        val changes = mutableListOf<WidgetItem>()
        mChangedList.filter { it.groupedBy == null }.forEach {
            changes.add(it)
        }
        AnalyticsTracker.track(
            ScreenName.AssetHomeSettings,
            EventName.AssetHomeSettingsSaveClicked,
            mutableMapOf<PropertyKey, String?>(
                // Populates both settings
                PropertyKey.TU_WIDGETS_VISIBLE to changes.filter { it.isSelected }
                    .joinToString { it.type.rawValue },
                PropertyKey.TU_WIDGETS_HIDDEN to changes.filter { !it.isSelected }
                    .joinToString { it.type.rawValue }
            )
        )
        AssetHomeWidgetHelper.instance.apply {
            saveAssetHomeWidgetOrder(changes)
            getAssetHomeWidgetOrder(true) { widgets, _ ->
                mAssetHomeSettingsFragmentListener.onUpdatedAssetSettings(widgets)
            }
        }
    }

    /**
     * Sets the button label and cross-fades the two containers, so only one list is visible at a
     * time.
     */
    private fun toggleEditMode(editMode: Boolean) {
        mEditMode = editMode
        binding.editSaveButton.isSelected = mEditMode
        if (mEditMode) {
            binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_save)
            binding.readOnlyContainer.animateFadeOut()
            binding.writeContainer.animateFadeIn()
        } else {
            binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_edit)
            binding.writeContainer.animateFadeOut()
            binding.readOnlyContainer.animateFadeIn()
        }
    }

    /**
     * Both adapters and mChangedList get the same WidgetItem objects, while mChangedList stays a
     * separate list from the one passed in.
     */
    private fun updateAdapters(list: List<AssetHomeWidgetHelper.WidgetItem>) {
        readableAdapter.clear(true)
        readableAdapter.addAll(list)
        mChangedList.clear()
        mChangedList.addAll(list)
        writableAdapter.clear(true)
        writableAdapter.addAll(mChangedList)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeSettingsBinding get() {
        return AssetHomeSettingsBinding::inflate
    }

    /**
     * If the context does not implement the listener, only a log line is written and the listener
     * field is left unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mAssetHomeSettingsFragmentListener = context as AssetHomeSettingsFragmentListener
        } catch (e: ClassCastException) {
            Logger.log("$context must implement AssetHomeSettingsFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one newInstance uses for the JSON payload.
        mAssetViewModel = getFromInstance(this, "GSON_PAYLOAD", AssetViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding.widgetsRecyclerView, readableAdapter)
        // Gives the editable adapter diff callbacks: one compares items by reference, the other by
        // uiId.
        writableAdapter.setupAsyncListDiffer<AssetHomeWidgetHelper.WidgetItem>(
            { oldItem, newItem -> oldItem === newItem },
            { oldItem, newItem -> oldItem.uiId == newItem.uiId }
        )
        setupRecyclerView(binding.widgetsEditableRecyclerView, writableAdapter, itemTouchHelper)
        // The lists and adapters must be set up before the first read fills them.
        readSettings()
        setupButtons()
    }

    companion object {

        @JvmStatic
        fun newInstance(assetViewModel: AssetViewModel) = AssetHomeSettingsFragment().apply {
            arguments = Bundle().apply {
                putString("GSON_PAYLOAD", Gson().toJson(assetViewModel))
            }
        }
    }
}
