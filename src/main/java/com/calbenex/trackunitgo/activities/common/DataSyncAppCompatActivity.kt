package com.calbenex.trackunitgo.activities.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Subclasses receive sync broadcasts for the whole activity lifetime, from onCreate until
 * onDestroy, not only while visible.
 */
abstract class DataSyncAppCompatActivity : ToolbarAppCompatActivity() {

    private val mSyncDataChanged: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra is reported as change code 0.
            val changeCode = intent.getIntExtra("SYNC_DATA_CHANGED",0)
            onDataSyncChanged(changeCode)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per activity instance and paired with the unregister in onDestroy, so
        // the same receiver is never registered twice.
        LocalBroadcastManager.getInstance(this).registerReceiver(mSyncDataChanged, IntentFilter("SYNC_DATA_UPDATE"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSyncDataChanged)
    }

    /**
     * Called when a data sync update is broadcast.
     * Subclasses implement their data sync change behaviour here.
     *
     * @param changeCode reason of data sync changed
     */
    protected abstract fun onDataSyncChanged(changeCode: Int)
}
