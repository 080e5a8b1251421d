/*
 * A spinner-based sort picker for the fleet home lists, inflated from SortingViewBinding. Each
 * list type has its own fixed set of SortModel options, kept in the companion. getSortOptions
 * labels the options and works out the selected index, and the two public setters then either
 * rebuild the spinner and its listener or only move the selection. Choosing an option marks it
 * selected, saves its index in AppPreferences per list type, and notifies the listener. Because
 * the option lists live in the companion, their name and isSelected flags are shared by every
 * instance of this view.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.SortingViewBinding
import app.common.AppPreferences
import app.common.StringResolver
import com.calbenex.net.graphql.type.AssetSortByProperty
import com.calbenex.net.graphql.type.SortOrder
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SortModel

class FleetHomeSortView : LinearLayout {
    private var mOnSortInteractListener: OnSortInteractListener? = null
    private var mListType: ListType? = null
    /**
     * Assigned in init, which every constructor calls, so it is always set before use.
     */
    private lateinit var binding: SortingViewBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = SortingViewBinding.inflate(inflater, this, true)
    }

    fun setOnSortInteractListener(
        listType: ListType, currentSortModel: SortModel?, listener: OnSortInteractListener
    ) {
        mListType = listType
        mOnSortInteractListener = listener
        // The adapter, selection and listener are all rebuilt on each call, so calling this again
        // replaces the previous listener.
        getSortOptions(listType, currentSortModel) { sortOptions: List<SortModel>, position: Int ->
            val sortAdapter: ArrayAdapter<SortModel> = SortAdapter(context, sortOptions)
            sortAdapter.setDropDownViewResource(R.layout.v3_sorting_dropdown_item)
            binding.sortSpinner.adapter = sortAdapter
            binding.sortSpinner.setSelection(position)
            binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Exactly one option ends up selected. For example, picking position 1 in the
                    // attention list marks CRITICALITY as selected, stores index 1 and reports
                    // that model. The listener used is the one captured in this call's parameter.
                    var i = 0
                    for (sort in sortOptions) {
                        sort.isSelected = i == position
                        if (sort.isSelected) {
                            saveSortSelection(listType, i)
                            listener.onSortChanged(sort)
                        }
                        i++
                    }
                }
            }
        }
    }

    /**
     * Moves the spinner to the option matching currentSortModel without replacing the adapter or
     * the listener.
     */
    fun setSortModel(listType: ListType, currentSortModel: SortModel?) {
        mListType = listType
        getSortOptions(listType, currentSortModel) { _: List<SortModel>, position: Int ->
            binding.sortSpinner.setSelection(
                position
            )
        }
    }

    private fun getSortOptions(
        listType: ListType, currentSortModel: SortModel?,
        callback: (List<SortModel>, Int) -> Unit
    ) {
        val items: List<SortModel>
        items = when (listType) {
            ListType.Attention -> attentionListSortItems
            ListType.Search -> searchListSortItems
            ListType.Asset -> assetListSortItems
            else -> ArrayList()
        }
        // The position stays 0 when there is no current model or no key matches. In that case the
        // existing isSelected flags are left unchanged.
        var position = 0
        for (i in items.indices) {
            val sort = items[i]
            // Labels are filled in here, on the shared models, every time options are requested.
            sort.name = getSortText(sort.assetSortByProperty)
            if (currentSortModel != null) {
                // Options are matched by key, not by identity. For example, a current model whose
                // key equals CRITICALITY's key gives position 1 in the attention list.
                sort.isSelected = sort.key == currentSortModel.key
                if (sort.isSelected) {
                    position = i
                }
            }
        }
        callback(items, position)
    }

    /**
     * The stored value is a plain index into that list type's options, so it only makes sense
     * against the list order defined below.
     */
    fun saveSortSelection(listType: ListType, position: Int) {
        AppPreferences.getInstance().setFleetHomeSortSelection(listType, position)
    }

    interface OnSortInteractListener {
        fun onSortChanged(selectedItem: SortModel?)
    }

    private class SortAdapter(
        context: Context,
        val items: List<SortModel>
    ) : ArrayAdapter<SortModel>(
        context, R.layout.v3_sorting_item, items
    ) {
        /**
         * Both icons are resolved once per adapter rather than once per row.
         */
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_checkmark)
        val drawableNo: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_checkmark_no)

        override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            val v = super.getDropDownView(position, convertView, parent)
            val sort = items[position]
            val textView = v as? TextView
            // The selected row gets a checkmark at its start and every other row gets the "no"
            // checkmark. Rows that are not a TextView get no icon.
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (sort.isSelected) drawable else drawableNo, null, null, null
            )
            return v
        }
    }

    companion object {
        /**
         * These are shared mutable instances. Their names and selection flags are changed in place
         * by the view and by the lookup helpers.
         */
        private val attentionListSortItems: List<SortModel> = listOf(
            SortModel(AssetSortByProperty.LOCATION, SortOrder.ASC),
            SortModel(AssetSortByProperty.CRITICALITY, SortOrder.DESC),
            SortModel(AssetSortByProperty.NAME, SortOrder.ASC)
        )
        private val assetListSortItems: List<SortModel> = listOf(
            SortModel(AssetSortByProperty.LOCATION, SortOrder.ASC),
            SortModel(AssetSortByProperty.NAME, SortOrder.ASC)
        )
        private val searchListSortItems: List<SortModel> = listOf(
            SortModel(AssetSortByProperty.LOCATION, SortOrder.ASC),
            SortModel(AssetSortByProperty.NAME, SortOrder.ASC)
        )

        /**
         * Known properties map to localized labels. Any other non-null property shows its raw
         * GraphQL value, and null shows the "unknown" label.
         */
        private fun getSortText(property: AssetSortByProperty?): String {
            return when (property) {
                AssetSortByProperty.NAME -> StringResolver.getInstance()
                    .getStringOrEmpty(R.string.fleet_home_list_sort_order_name)
                AssetSortByProperty.LOCATION -> StringResolver.getInstance()
                    .getStringOrEmpty(R.string.fleet_home_list_sort_order_location)
                AssetSortByProperty.CRITICALITY -> StringResolver.getInstance()
                    .getStringOrEmpty(R.string.fleet_home_list_sort_order_criticality)
                else -> property?.rawValue ?: StringResolver.getInstance()
                    .getStringOrEmpty(R.string.fleet_home_list_sort_order_unknown)
            }
        }

        // region Sort spinner
        fun getAttentionListSortItems(): List<SortModel> {
            // Returns the shared list as it is, so names are present only if something has already
            // labelled these models.
            return attentionListSortItems
        }

        /**
         * Returns null if no search option has the given key. Otherwise the match is labelled
         * before it is returned.
         */
        fun getSearchListSortItem(sortItemKey: String): SortModel? {
            val found = searchListSortItems.find { it.key == sortItemKey }
            found?.name = getSortText(found?.assetSortByProperty)
            return found
        }

        /**
         * Restores the option last saved for this list type through saveSortSelection and gives it
         * its display name.
         */
        fun getDefaultSortModel(
            listType: ListType, attentionListCriticalityFilter: Boolean
        ): SortModel? {
            val sort = loadSortSelection(
                listType
            )
            sort?.name = getSortText(sort?.assetSortByProperty)
            return sort
        }

        /**
         * The saved position is used directly as an index, so it must be within the size of that
         * type's list. List types other than the three shown produce null.
         */
        private fun loadSortSelection(listType: ListType): SortModel? {
            val position = AppPreferences.getInstance().getFleetHomeSortSelection(listType)
            return when (listType) {
                ListType.Attention -> attentionListSortItems[position]
                ListType.Asset -> assetListSortItems[position]
                ListType.Search -> searchListSortItems[position]
                else -> null
            }
        }
    }
}
