/*
 * Posts in-process broadcasts through LocalBroadcastManager, bound to the application context, so
 * only receivers registered in this app see them. Two methods actually send: sendIntent takes a
 * ready Intent, and sendWithExtra builds one from an action, one Int extra and an optional Bundle.
 * sendAction and sendSyncDataUpdate are thin wrappers over these two. Any exception while sending
 * is logged at debug level and swallowed, so callers get no failure signal.
 */
package app.common

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import logging.Logger

object BroadcastSender {
    @JvmStatic
    fun sendSyncDataUpdate(value: Int) {
        // Receivers register for the SYNC_DATA_UPDATE action and read the Int under the
        // SYNC_DATA_CHANGED key.
        sendWithExtra("SYNC_DATA_UPDATE", "SYNC_DATA_CHANGED", value, null)
    }

    @JvmStatic
    fun sendIntent(data: Intent) {
        try {
            LocalBroadcastManager
                .getInstance(CalbenexGoApplication.getContext())
                .sendBroadcast(data)
        } catch (e: Exception) {
            Logger.forest.debug(ToolbarAppCompatActivity::class.java.simpleName, e.message)
        }
    }

    @JvmStatic
    fun sendAction(action: String?, extras: Bundle?) {
        val intent = Intent(action)
        if (extras != null)
            intent.putExtras(extras)
        sendIntent(intent)
    }

    @JvmStatic
    fun sendWithExtra(action: String?, extra: String?, data: Int, extras: Bundle?) {
        try {
            LocalBroadcastManager
                .getInstance(CalbenexGoApplication.getContext())
                .sendBroadcast(
                    Intent(action)
                        .putExtra(extra, data)
                        .apply {
                            // The bundle is merged after the single extra, so a bundle key equal
                            // to extra replaces data.
                            if (extras != null)
                                this.putExtras(extras)
                        }
                )
        } catch (e: Exception) {
            Logger.forest.debug(BroadcastSender::class.java.simpleName, e.message)
        }
    }
}
