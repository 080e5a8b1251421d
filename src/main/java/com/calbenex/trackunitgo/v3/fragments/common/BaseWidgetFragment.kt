/*
 * Builds widget fragments that load data through doRefresh and reload it on a timer. Options and
 * an asset model arrive as JSON strings in the arguments, written by addModelToInstance and read
 * back in onCreate. On start, a first load runs, possibly after delayLoad milliseconds. While the
 * fragment is running, a handler runnable checks every second whether enough time has passed since
 * the last request. refresh stamps the request time and calls doRefresh unless refreshing is
 * suspended. Non-list widgets start hidden until showFragment is called.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.common.ActionRunner
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import org.joda.time.DateTime

abstract class BaseWidgetFragment<T : ViewBinding> : BaseFragment<T>() {
    protected var mAssetViewModel: AssetViewModel? = null
    private var mSuspendRefresh = false
    protected var mLastRequestedTime: DateTime? = null

    private var mOptions: Options? = null
    private var mHaveRetrievedDataOnce = false

    protected abstract fun doRefresh(force: Boolean, showSpinner: Boolean = false)

    internal fun shouldRefresh(): Boolean {
        mLastRequestedTime?.let {
            val currentTime = DateTime.now()
            // Example: delayLoad 2000 and refreshInterval 30000 allow a refresh only after 32000
            // ms have passed since mLastRequestedTime. With neither set, any later check passes.
            // With no request time recorded yet, the method returns true.
            val delay = it.plusMillis((options?.delayLoad ?: 0) + (options?.refreshInterval ?: 0))
            return currentTime > delay
        }
        return true
    }

    open val options: Options?
        get() {
            // Parsed once and cached. If the arguments hold no options, the value stays null and
            // parsing is retried on every access.
            if (mOptions == null) mOptions = getFromInstance(this, "FRAGMENT_OPTIONS", Options::class.java)
            return mOptions
        }

    protected val paginatedInput: CalbenexListView.PaginatedInput?
        get() = if (options?.amountToPaginate.isSet()) {
            CalbenexListView.PaginatedInput(options?.amountToPaginate!!, object : CalbenexListView.OnPaginateListener {
                override fun onPaginate() {
                    // Pagination calls refresh with force false. That flag reaches doRefresh
                    // unchanged.
                    refresh(force = false, showSpinner = false)
                }
            })
        } else null

    protected fun <T> getSublist(list: List<T>): List<T> {
        return if (options?.amountToShow.isSet()) {
            val amountToShow = options?.amountToShow!!
            // Example: with amountToShow 5 and eight items, this returns the first five as a
            // subList view backed by the original list.
            if (list.size > amountToShow) {
                list.subList(0, amountToShow)
            } else {
                list
            }
        } else list
    }

    fun hideFragment() {
        view?.setGone()
    }

    fun refresh(force: Boolean = true, showSpinner: Boolean = false) {
        // While refreshing is suspended, the request time is not updated. The timer therefore
        // keeps finding the interval passed, and each second's attempt does nothing.
        if (!mSuspendRefresh) {
            mLastRequestedTime = DateTime.now()
            doRefresh(force, showSpinner)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAssetViewModel = getModelFromInstance(this)
        // Reading options here parses and caches them before the view and start callbacks use
        // them.
        options
    }

    override fun onPause() {
        super.onPause()
        // Stopped in onPause and restarted in onResume, so polling resumes after a pause.
        stopRefreshInterval()
    }

    override fun onResume() {
        super.onResume()
        if (options?.refreshInterval.isSet()) {
            // onStart has already posted the runnable. Removing it first keeps only one copy
            // queued, so checks stay at one per second.
            mRefreshHandler.removeCallbacks(mRefreshRunnable)
            mRefreshHandler.post(mRefreshRunnable)
        }
    }

    override fun onStart() {
        super.onStart()
        startRefreshInterval()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options?.let {
            // Non-list widgets stay hidden until showFragment runs, usually once data has arrived.
            if (!it.isList) {
                hideFragment()
            }
        }
    }

    open fun setAssetViewModel(model: AssetViewModel?) {
        mAssetViewModel = model
        refresh()
    }

    fun showFragment() {
        // Marks that data has arrived. Later starts then skip the initial load unless
        // alwaysRefreshOnStart is set.
        mHaveRetrievedDataOnce = true
        view?.let {
            if (!it.isVisible()) {
                view?.setVisible()
            }
        }
    }

    fun suspendRefresh(isSuspended: Boolean) {
        mSuspendRefresh = isSuspended
    }

    private fun startRefreshInterval() {
        options?.let {
            if (it.alwaysRefreshOnStart) {
                delayedRefresh(it, this)
            } else if (!mHaveRetrievedDataOnce) {
                delayedRefresh(it, this)
            }
            if (it.refreshInterval.isSet()) {
                mRefreshHandler.post(mRefreshRunnable)
            }
        }
    }

    private fun stopRefreshInterval() {
        if (options?.refreshInterval.isSet()) {
            mRefreshHandler.removeCallbacks(mRefreshRunnable)
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment. The
     * runnable therefore runs on that thread.
     */
    internal var mRefreshHandler: Handler = Handler()

    // Checks every second whether the refresh interval has passed and refreshes if so.
    private val mRefreshRunnable by lazy {
        object : Runnable {
            override fun run() {
                if (shouldRefresh()) {
                    try {
                        refresh(force = true, showSpinner = true)
                    } catch (e: Exception) {
                        timber.log.Timber.w(e, "Failed refreshing")
                    }
                }
                // The runnable reschedules itself even after a failed refresh. The loop ends only
                // when onPause removes the callbacks.
                mRefreshHandler.postDelayed(this, 1000)
            }
        }
    }

    private fun delayedRefresh(options: Options, fragment: BaseWidgetFragment<T>) {
        if (options.delayLoad.isSet()) {
            // Stamping the time before the delay makes shouldRefresh wait delayLoad plus
            // refreshInterval. This keeps the timer from firing an extra refresh during the delay.
            fragment.mLastRequestedTime = DateTime.now()
            ActionRunner.runDelayed(fragment.options?.delayLoad!!) {
                fragment.refresh()
            }
        } else {
            fragment.refresh()
        }
    }


    /**
     * Gson serializes these fields into the arguments. The class is open so subclasses can add
     * fields and read them back through getOptionsFromInstance.
     */
    open class Options(
        var amountToShow: Int? = null,
        var amountToPaginate: Int? = null,
        var delayLoad: Int? = null,
        var refreshInterval: Int? = null,
        var alwaysRefreshOnStart: Boolean = false,
        var isList: Boolean = false,
        var showProgressSpinner: Boolean = false
    )

    companion object {

        private fun getModelFromInstance(fragment: Fragment): AssetViewModel? {
            return getFromInstance(fragment, "FRAGMENT_ASSETMODEL", AssetViewModel::class.java)
        }

        /**
         * Replaces any existing arguments with a new Bundle. A null model or null options leaves
         * that key absent, so the matching getter later returns null.
         */
        fun <T : Fragment, O : Options> addModelToInstance(instance: T, model: AssetViewModel?, options: O?): T {
            val f = Bundle()
            model?.let {
                f.putString("FRAGMENT_ASSETMODEL", gSon.toJson(it))
            }
            options?.let {
                f.putString("FRAGMENT_OPTIONS", gSon.toJson(options))
            }
            instance.arguments = f
            return instance
        }

        /**
         * The reified type lets callers parse the stored JSON into their own Options subclass
         * instead of the base class that the options getter uses.
         */
        inline fun <reified T : Any> getOptionsFromInstance(instance: Fragment): T? {
            return getFromInstance(instance, "FRAGMENT_OPTIONS", T::class.java)
        }
    }
}
