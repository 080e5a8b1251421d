/*
 * Keeps every subclass screen in step with network connectivity and push notifications through
 * local broadcasts. One receiver lives from onCreate to onDestroy. It turns each connectivity
 * broadcast into starting or stopping the SyncService chain and showing or hiding the connection
 * bar. onPostCreate applies the current state once, without animation, after the layout exists. A
 * second receiver, registered only between onStart and onStop, parses notification payloads and
 * hands valid ones to onNotificationArrived. Subclasses also get connection and notification
 * hooks, screen-size values and a view-resizing helper.
 */
package com.calbenex.trackunitgo.activities.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.ConnectivityReceiver
import com.calbenex.trackunitgo.v3.models.Notification
import com.calbenex.trackunitgo.v3.services.SyncService
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar
import app.common.PermissionHelper
import app.common.PushNotifications
import logging.Logger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.reflect.InvocationTargetException

/**
 * General behaviour for CalbeNex GO activities
 */
abstract class LocaleAppCompatActivity : TpaScreenTrackerActivity() {

    /**
     * Looked up in onPostCreate and stays null if the layout has no network_connection_bar. In
     * that case bar updates and the onConnectionChanged callback are both skipped.
     */
    private var mCalbenexNetworkConnectionBar: CalbenexNetworkConnectionBar? = null

    /**
     * Set by subclasses; when non-null it receives permission results before the superclass does.
     */
    protected var mPermissionHelper: PermissionHelper? = null

    private val mNetworkChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context,
                               intent: Intent) {
            // A broadcast without the status extra counts as connected, so sync starts and the bar
            // hides.
            val isConnected =
                intent.getBooleanExtra(
                        "NETWORK_CONNECTIVITY_STATUS", true)
            handleNetworkConnectivityChanges(isConnected, false)
        }
    }

    /**
     * Real display size, including system decorations. If the system service is not a
     * WindowManager, the metrics stay at their zero defaults, so widthPixels reads 0.
     */
    private val screenMetrics: DisplayMetrics
        get() {
            val wm = getSystemService(WINDOW_SERVICE)
            val metrics = DisplayMetrics()

            val windowManager = wm as? WindowManager
            windowManager?.defaultDisplay?.getRealMetrics(metrics)

            return metrics
        }

    /**
     * Starts or stops the sync chain depending on the connection and updates the connection bar
     *
     * @param isConnected we have an internet connection?
     * @param startup whether the state is applied on startup, without animation
     */
    private fun handleNetworkConnectivityChanges(isConnected: Boolean, startup: Boolean) {
        Logger.forest.debug("handleNetworkConnectivityChanges($isConnected, $startup)")
        val service = SyncService.getInstance()
        if (isConnected) {
            service.startSyncChain()
        } else {
            service.stopSyncChain()
        }

        updateConnectedState(isConnected, startup)
    }

    private fun updateConnectedState(isConnected: Boolean, startup: Boolean) {
        // Without the bar nothing below runs, including the onConnectionChanged callback.
        val networkConnectionBar = mCalbenexNetworkConnectionBar ?: return

        if (isConnected) {
            // On startup the visibility is set directly; hide() and show() are used only for later
            // changes.
            if (startup) networkConnectionBar.visibility = View.GONE
            else networkConnectionBar.hide()
        } else {
            if (startup) networkConnectionBar.visibility = View.VISIBLE
            else networkConnectionBar.show()
        }

        // Subclasses hear only of changes after startup, not of the initial state.
        if (!startup) {
            onConnectionChanged(isConnected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered for the activity's whole lifetime, so connectivity changes are handled even
        // while it is stopped.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mNetworkChangedReceiver,
                    IntentFilter("NETWORK_CONNECTIVITY_UPDATE"))

    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mNetworkChangedReceiver)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the subclass onCreate has set the content view, so the bar can be found here.
        mCalbenexNetworkConnectionBar = findViewById(R.id.network_connection_bar)
        handleNetworkConnectivityChanges(ConnectivityReceiver.isConnected(), true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (mPermissionHelper != null) mPermissionHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.isConnected(this)
    }

    override fun onStart() {
        super.onStart()
        // Notifications reach this activity only while it is started; broadcasts sent while it is
        // stopped are not delivered to it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mNotificationReceiver,
                    IntentFilter("NOTIFICATION_UPDATE"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver)
    }

    protected open fun onNotificationArrived(notification: Notification) {}

    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val payload = intent.getStringExtra("NOTIFICATION_PAYLOAD")
            // Missing or unparseable payloads are dropped; only notifications passing
            // isValidNotification reach the hook.
            val notification: Notification? = PushNotifications.fromJson2(payload)
            if (notification?.isValidNotification() == true) {
                onNotificationArrived(notification)
            }
        }
    }

    protected open fun onConnectionChanged(isConnected: Boolean) {}

    /**
     * Bottom edge of the window's visible display frame, so it reflects the area left visible
     * rather than the full display height.
     */
    protected val screenHeight: Int
        get() {
            val rect = Rect()
            val contentView = window.decorView
            contentView.getWindowVisibleDisplayFrame(rect)
            return rect.bottom
        }

    protected val screenWidth: Int
        get() = screenMetrics.widthPixels

    /**
     * Helper to resize a view based on its contents.
     *
     * @param view view to be resized
     */
    protected fun resizeViewByContent(view: View) {
        // Fixes the view's layout size to its first non-zero measured size once layout has run.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Uses the runtime LayoutParams class's (int, int) constructor so the
                    // replacement keeps the same params type; margins and other fields of the old
                    // params are not carried over.
                    val layoutParasConstructor = view.layoutParams.javaClass.getDeclaredConstructor(
                        Int::class.java, Int::class.java)
                    val height = view.measuredHeight
                    val width = view.measuredWidth
                    // Layouts that still measure zero height leave the listener in place. For
                    // example, a view measured at 320x48 gets new params of width 320 and height
                    // 48. The listener is removed first, so the relayout caused by the new params
                    // does not run this again.
                    if (height > 0) {
                        removeOnGlobalLayoutListener(view, this)
                        view.layoutParams = layoutParasConstructor.newInstance(
                            width,
                            height) as ViewGroup.LayoutParams
                    }
                } catch (e: InstantiationException) {
                    Logger.forest.error(e)
                } catch (e: IllegalAccessException) {
                    Logger.forest.error(e)
                } catch (e: InvocationTargetException) {
                    Logger.forest.error(e)
                } catch (e: NoSuchMethodException) {
                    Logger.forest.error(e)
                }
            }

            fun removeOnGlobalLayoutListener(v: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }
}
