/*
 * Base for fleet home list screens: it holds a SearchModel, starts searches through the subclass's
 * onListSearch and reports changes to the host activity. The search model is carried in the
 * fragment arguments as JSON under "GSON_PAYLOAD": setSearchModelToArguments writes it and
 * onCreate reads it back. Sort changes and segment selection call the host listener bound in
 * onAttach. Refresh paths pass true to onListSearch, while pagination passes false.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.MeasurementSystem
import app.common.StringResolver
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.models.SortModel
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import logging.Logger

abstract class FleetHomeListFragment<T : ViewBinding> : BaseFragment<T>() {
    protected lateinit var mContext: Context
    abstract fun openList(open: Boolean)
    fun setModel(searchModel: SearchModel) {
        mSearchModel = searchModel
    }
    protected lateinit var mSearchModel: SearchModel
    private lateinit var mOnFleetHomeListListener: OnFleetHomeListListener
    /**
     * Read from the current user once, when the fragment is constructed.
     */
    protected var mUnitUsed: MeasurementSystem = AuthHelper.getInstance().user.uoM
    /**
     * Array order matches the segment index used by followedButtonBarSelect: 0 is all, 1 is
     * following.
     */
    protected val followedButtonBarLabels: Array<String> = arrayOf(StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_segment_all),
            StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_segment_following))

    protected abstract fun onListSearch(refresh: Boolean = false)
    /**
     * Loading the next page passes refresh as false.
     */
    protected val onPaginateListener: CalbenexListView.OnPaginateListener = object : CalbenexListView.OnPaginateListener {
        override fun onPaginate() {
            onListSearch(false)
        }
    }
    open fun onRefresh() {
        onListSearch(true)
    }

    interface OnFleetHomeListListener {
        fun onSearch(searchModel: SearchModel)
        fun onSearchSuccess(listType: ListType, itemCount: Int)
        fun onOpenFilter(activeList: ListType, searchModel: SearchModel)
    }

    protected val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onListSearch(true) }
    open fun onFilterChanged(searchModel: SearchModel) {
        mSearchModel = searchModel
        onRefresh()
    }

    /**
     * The host is told about the new sort before the refresh runs, so both see the same updated
     * model.
     */
    open fun onSortChanged(model: SortModel?) {
        mSearchModel.sortModel = model
        mOnFleetHomeListListener.onSearch(mSearchModel)
        onRefresh()
    }

    /**
     * For example, an itemCount of 12 is passed to the format string as "12".
     */
    protected fun generateResultString(itemCount: Int): String {
        return StringResolver.getInstance().formatString(R.string.fleet_home_list_count_assets, itemCount.toString())
    }

    protected fun setFilterIcon(view: ImageView, filtersActive: Boolean) {
        with(ViewExtenstions) {
            view.setTintColor(if (filtersActive) R.color.component_button_color else null)
            view.setCompatDrawable(if (filtersActive) R.drawable.ic_drawer_filter_selected else R.drawable.ic_drawer_filter)
        }
    }

    protected fun extractSearchModelFromArguments() {
        // Any exception, including absent arguments, is only logged, and mSearchModel keeps its
        // prior state.
        try {
            mSearchModel = Gson().fromJson(requireArguments().getString("GSON_PAYLOAD"), SearchModel::class.java)
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Replaces the whole arguments bundle, so any other argument keys are dropped.
     */
    protected fun setSearchModelToArguments(searchModel: SearchModel) {
        val bundle = Bundle()
        bundle.putString("GSON_PAYLOAD", Gson().toJson(searchModel))
        arguments = bundle
    }

    // Segment index 1 is the "following" segment
    protected fun followedButtonBarSelect(selected: Int) {
        // Any index other than 1 turns the followed filter off; the search runs before the host is
        // notified.
        mSearchModel.searchParameters.filterFollowed = selected == 1
        onListSearch(true)
        mOnFleetHomeListListener.onSearch(mSearchModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            // A host that is not an OnFleetHomeListListener is only logged here, and the listener
            // stays unset.
            mOnFleetHomeListListener = context as OnFleetHomeListListener
        } catch (e: ClassCastException) {
            Logger.debugLogger.log("$context must implement OnFleetHomeListListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so a model set through setSearchModelToArguments is read back
        // here.
        extractSearchModelFromArguments()
    }
}
