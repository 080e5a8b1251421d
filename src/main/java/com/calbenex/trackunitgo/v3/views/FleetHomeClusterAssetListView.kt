/*
 * A FrameLayout panel that lists the assets of one map cluster page by page. open copies the
 * search, limits it to the cluster's asset ids, sets the title count, builds the list on the
 * binding's recycler view, slides the panel in and runs the first search. Later pages rerun that
 * same search model through the paginate listener.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView

import logging.Logger

import app.binding.MapClusterAssetListViewBinding

import app.common.StringResolver

class FleetHomeClusterAssetListView : FrameLayout {
    /**
     * Stays null until open runs; each open call replaces it with a new list.
     */
    private var mAssetList: FleetHomeAssetByLocationListView? = null
    private lateinit var binding: MapClusterAssetListViewBinding

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Each constructor ends here. Inflating with attachToRoot true adds the layout as this view's
     * child.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MapClusterAssetListViewBinding.inflate(inflater, this, true)
    }

    /**
     * The spinner is shown before the search and hidden in both the success and the error
     * callback. Only the first search from open passes shouldRetry as true; paginated searches use
     * the default false.
     */
    private fun listSearch(searchModel: SearchModel, shouldRetry: Boolean = false) {
        binding.clusterLoadingSpinner.root.setVisible()
        mAssetList?.search(
            searchModel,
            shouldRetry,
            {
                binding.clusterLoadingSpinner.root.setGone()
            },
            {
                binding.clusterLoadingSpinner.root.setGone()
                Logger.forest.error(
                    "Error loadAssetsByLocation ${it?.message}"
                )
            }
        )
    }

    /**
     * The background is hidden at once, and then the whole panel slides down.
     */
    fun hideList() {
        binding.clusterAssetViewBackground.visibility = GONE
        with(AnimationExtensions) {
            this@FleetHomeClusterAssetListView.animateSlideDown()
        }
    }

    private fun showList() {
        // Visibility is set before the animations start so that they play on a visible panel.
        visibility = VISIBLE
        with(AnimationExtensions) {
            binding.clusterAssetViewContainer.animateSlideUp()
        }
        // Consume clicks on the background so they don't reach the views beneath
        binding.clusterAssetViewBackground.setOnClickListener {
        }
        with(AnimationExtensions) {
            binding.clusterAssetViewBackground.animateFadeIn()
        }
    }

    fun open(clusterViewModel: ClusterViewModel, existingSearchModel: SearchModel?) {
        // The search is deep-copied so that adding the cluster ids leaves the caller's model
        // unchanged. A null model starts a fresh search.
        val searchModel = existingSearchModel?.deepCopy() ?: SearchModel()
        searchModel.mapPreferences.selectedClusterAssetIds = clusterViewModel.assetIds

        binding.clusterAssetViewTitle.text = StringResolver.getInstance()
            .formatString(R.string.fleet_home_list_count_assets, (clusterViewModel.count ?: 0).toString())

        mAssetList = FleetHomeAssetByLocationListView(
            context,
            AuthHelper.getInstance().user.uoM,
            binding.clusterAssetListRecyclerView,
            null,
            object : CalbenexListView.OnPaginateListener {
                override fun onPaginate() {
                    // Reuses the searchModel captured in open, so every page keeps the same
                    // cluster filter.
                    listSearch(searchModel)
                }
            }
        )

        binding.clusterAssetCloseBtn.setOnClickListener {
            hideList()
        }
        showList()
        listSearch(searchModel, true)
    }
}
