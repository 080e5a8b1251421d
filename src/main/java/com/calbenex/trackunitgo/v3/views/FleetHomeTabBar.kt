/*
 * A RelativeLayout tab bar that inflates its layout and builds one TabElement per list type
 * (attention, asset, search, setting), each with its own SearchModel. Every constructor calls
 * init. init wires clicks right away if the user is valid, or else inside the refreshToken
 * callback. Wiring may drop the attention tab, depending on the user's visibility settings. A
 * click clears every tab's selection, selects the clicked tab and then notifies the listener set
 * by setOnTabInteractListener. Clicks that happen before a listener is set reach no one.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.TabBarBinding
import app.common.LocationProvider
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel

class FleetHomeTabBar : RelativeLayout {

    private lateinit var binding: TabBarBinding

    /**
     * Ordered list of tabs, with attention at index 0 until initButtons may remove it. It is null
     * only before init runs.
     */
    private var mTabElements: ArrayList<TabElement>? = null
    private var mOnTabInteractListener: OnTabInteractListener? = null

    interface OnTabInteractListener {
        /* click interaction */
        fun onTabClicked(tabElement: TabElement)
    }

    /**
     * Groups a tab's views with its list type and search state. Selection lives in the views'
     * isSelected flags, not in a field.
     */
    inner class TabElement(
        var type: ListType?,
        var container: View?,
        var tabIcon: ImageView?,
        var tabTextView: TextView?,
        var drawerState: Int? = 3,
        var searchModel: SearchModel,
    ) {
        /**
         * Only the container's flag is read; setSelected keeps the icon and text in step with it.
         */
        fun isSelected(): Boolean {
            return container?.isSelected ?: false
        }

        /**
         * Each view that is null is skipped by the safe calls.
         */
        fun setSelected(selected: Boolean) {
            container?.isSelected = selected
            tabIcon?.isSelected = selected
            tabTextView?.isSelected = selected
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr,
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val mInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = TabBarBinding.inflate(mInflater, this, true)

        // The sort model for each tab except Setting depends on the tab type and on whether a
        // location is valid, and it is fixed once here. Setting gets a default SearchModel.
        mTabElements = arrayListOf(
            TabElement(
                ListType.Attention,
                binding.attentionTab,
                binding.attentionTabIcon,
                binding.attentionTabText,
                searchModel =
                SearchModel(
                    SearchModel.SearchOptions(false, true),
                    sortModel =
                    FleetHomeSortView.getDefaultSortModel(
                        ListType.Attention,
                        LocationProvider.isLocationValid()
                    ),

                    ),
            ),
            TabElement(
                ListType.Asset,
                binding.assetTab,
                binding.assetTabIcon,
                binding.assetTabText,
                searchModel =
                SearchModel(
                    SearchModel.SearchOptions(false, false),
                    sortModel =
                    FleetHomeSortView.getDefaultSortModel(
                        ListType.Asset,
                        LocationProvider.isLocationValid()
                    ),
                ),
            ),
            TabElement(
                ListType.Search,
                binding.searchTab,
                binding.searchTabIcon,
                binding.searchTabText,
                searchModel =
                SearchModel(
                    SearchModel.SearchOptions(false, false),
                    sortModel =
                    FleetHomeSortView.getDefaultSortModel(
                        ListType.Search,
                        LocationProvider.isLocationValid()
                    ),
                ),
            ),
            TabElement(
                ListType.Setting,
                binding.settingTab,
                binding.settingTabIcon,
                binding.settingTabText,
                searchModel =
                SearchModel(),
            ),
        )

        // While the user is not valid, the tabs have no click handlers until the refresh callback
        // runs initButtons.
        if (!AuthHelper.instance.user.isValid()) {
            AuthHelper.instance.refreshToken {
                initButtons(this)
            }
        } else {
            initButtons(this)
        }
        // Setting a listener makes the bar clickable, so taps on its background are consumed
        // instead of reaching the views beneath it.
        setOnClickListener { }
    }

    private fun initButtons(tabBar: FleetHomeTabBar) {
        if (AuthHelper.instance.user.visibility?.showAttentionList != true) {
            // Relies on attention being first in the list built in init.
            mTabElements?.removeAt(0)
            binding.attentionTab.setGone()
            binding.tabContainer.weightSum = 3.toFloat()
        }

        mTabElements?.forEach { tabElement ->
            tabElement.container?.let { container ->
                container.setSafeClickListener { view ->
                    mTabElements?.forEach {
                        it.setSelected(false)
                    }
                    // The selected tab is found by matching the clicked view's id, while the
                    // listener gets the tabElement captured by this loop.
                    mTabElements?.firstOrNull {
                        it.container?.id == view.id
                    }?.setSelected(true)
                    mOnTabInteractListener?.onTabClicked(tabElement)
                }
            }
        }
        // Sets the weight sum to the number of remaining tabs, for example 3 when attention was
        // removed and 4 otherwise.
        binding.tabContainer.weightSum = (mTabElements?.size ?: 4).toFloat()
    }

    /**
     * Only the Setting tab has a badge, so other list types are ignored.
     */
    fun enableBadge(listType: ListType, enable: Boolean) {
        when (listType) {
            ListType.Setting -> {
                binding.settingTabBadge.setVisibility(enable)
            }
            else -> {}
        }
    }

    /**
     * Returns null before any tab has been clicked.
     */
    fun getSelectedTabElement(): TabElement? {
        return mTabElements?.firstOrNull {
            it.isSelected()
        }
    }

    /**
     * Returns null for ListType.Attention once that tab has been removed.
     */
    fun getTabElement(listType: ListType): TabElement? {
        return mTabElements?.firstOrNull {
            it.type == listType
        }
    }

    fun setOnTabInteractListener(listener: OnTabInteractListener) {
        mOnTabInteractListener = listener
    }
}
