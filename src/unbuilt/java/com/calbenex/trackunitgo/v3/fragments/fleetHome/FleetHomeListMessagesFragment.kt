/*
 * Shows the fleet home message list. On view creation it builds a FleetHomeMessagesListView over
 * the recycler view, the swipe-refresh layout and the inherited refresh and pagination listeners,
 * wires the followed button bar, and loads data if the list is still empty. Searches go through
 * onListSearch, which shows a loading spinner and runs the list view's search with the shared
 * search model. On either outcome it hides the spinner and updates the placeholder view. A
 * successful result is also reported to the host activity.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.FragmentHelper
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.views.FleetHomeMessagesListView
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView
import com.calbenex.trackunitgo.v3.widgets.SwipeRefreshController
import com.calbenex.trackunitgo.widgets.CalbenexButtonBar
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import resources.view.ids.ViewIds
import logging.util.Logger

class FleetHomeListMessagesFragment : FleetHomeListFragment(R.layout.v3_fragment_fleet_home_messages) {

    // VARIABLES ***************************************************************************************************************************************

    private var mMessagesList: FleetHomeMessagesListView? = null
    /**
     * Host callback, assigned in onAttach from the attaching context.
     */
    private lateinit var mOnFleetHomeMessagesListener: OnFleetHomeMessagesListener

    // INTERFACES **************************************************************************************************************************************

    interface OnFleetHomeMessagesListener : OnFleetHomeListListener

    // OVERRIDES ***************************************************************************************************************************************

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is expected to implement OnFleetHomeMessagesListener; a failed cast is only
        // logged, which leaves this lateinit unset, so the success callback in onListSearch would
        // throw when it reads it.
        try {
            mOnFleetHomeMessagesListener = context as OnFleetHomeMessagesListener
        } catch (e: ClassCastException) {
            Logger.d("$context must implement OnFleetHomeMessagesListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize widget
        val recyclerView: CalbenexRecyclerView = requireView().findViewById(ViewIds.messagesRecyclerView)
        val spinnerLayout = requireView().findViewById<SwipeRefreshLayout>(ViewIds.messagesSwipeRefreshLayout)
        // The controller is handed to the list view together with the inherited onRefreshListener
        // and onPaginateListener.
        val spinner = SwipeRefreshController(spinnerLayout, onRefreshListener)
        mMessagesList = FleetHomeMessagesListView(
            mContext,
            mUnitUsed,
            recyclerView,
            spinner,
            onPaginateListener
        )

        // ButtonBar
        requireView().findViewById<CalbenexButtonBar>(ViewIds.messagesFollowedButtonBar)?.apply {
            // Clicks are forwarded by position to the inherited followedButtonBarSelect; if the
            // layout lacks the button bar, the ?.apply skips this setup.
            setButtons(followedButtonBarLabels, object : CalbenexButtonBar.OnButtonClickedListener {
                override fun onButtonClicked(position: Int) {
                    followedButtonBarSelect(position)
                }
            })
        }

        // Triggers the first load through openList, which refreshes only when the freshly built
        // list has no items.
        openList(true)
    }

    override fun onListSearch(itemReset: Boolean) {
        FragmentHelper.show(requireView().findViewById(ViewIds.messagesLoadingSpinner))
        mMessagesList?.search(
            mSearchModel,
            itemReset,
            {
                // The host is notified with the result before the spinner is hidden and the
                // placeholder updated.
                mOnFleetHomeMessagesListener.onSearchSuccess(ListType.Messages, it)
                FragmentHelper.hide(requireView().findViewById(ViewIds.messagesLoadingSpinner))

                // The placeholder is looked up as nullable, so a layout without it simply shows no
                // empty state.
                val errorPlaceholder: ListPlaceholderView? = requireView().findViewById(ViewIds.placeholder)

                errorPlaceholder?.setContent(
                    ListType.Messages,
                    requireView().findViewById(ViewIds.messagesRecyclerView),
                    mSearchModel,
                    it
                )
            },
            {
                // On failure the same placeholder receives the error as apiError instead of a
                // result, and the spinner is hidden afterwards.
                val errorPlaceholder: ListPlaceholderView? = requireView().findViewById(ViewIds.placeholder)

                errorPlaceholder?.setContent(
                    ListType.Messages,
                    requireView().findViewById(ViewIds.messagesRecyclerView),
                    mSearchModel,
                    apiError = it
                )

                FragmentHelper.hide(requireView().findViewById(ViewIds.messagesLoadingSpinner))
            }
        )
    }

    override fun openList(show: Boolean) {
        // A null list yields null rather than false, so nothing refreshes before onViewCreated has
        // built the list; a list that already has items is left as it is.
        if (mMessagesList?.hasItems() == false) {
            onRefresh()
        }
    }

    // COMPANION ***************************************************************************************************************************************

    companion object {
        @JvmStatic
        fun newInstance(searchModel: SearchModel): FleetHomeListMessagesFragment {
            val fragment = FleetHomeListMessagesFragment()

            // Stores the model in the fragment arguments through the inherited helper, since a
            // fragment recreated by the system gets its arguments back but not constructor
            // parameters.
            fragment.setSearchModelToArguments(searchModel)

            return fragment
        }
    }
}
