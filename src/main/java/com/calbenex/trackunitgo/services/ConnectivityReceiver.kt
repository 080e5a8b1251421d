/*
 * Tracks whether the device has network access and announces changes inside the app. onReceive and
 * isConnected(context) ask ConnectivityManager for the active network's transport and store the
 * result in a shared three-way state. setIsConnected sends a local broadcast only when that state
 * flips. isConnected() without a context reads the stored value and makes no query.
 */
package com.calbenex.trackunitgo.services

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        /**
         * -1 means not yet determined, 0 disconnected and 1 connected. Starting at -1 means the
         * first setIsConnected call always counts as a change and broadcasts, whichever value it
         * stores.
         */
        private var mIsConnected = -1

        fun isConnected(): Boolean {
            // Returns false while the state is still -1, so callers see disconnected until some
            // check has run.
            return mIsConnected > 0
        }

        fun isConnected(context: Context): Boolean {
            return try {
                // Any transport code above 0 (mobile, wifi or vpn) counts as connected. This call
                // also updates the stored state and may broadcast.
                val isConnected = getConnectionType(context) > 0
                setIsConnected(
                    isConnected,
                    context
                )
                isConnected
            } catch (e: Exception) {
                Timber.w(e)
                // A failure in getConnectionType is reported as disconnected, and the stored state
                // is left as it was.
                false
            }
        }

        private fun broadcastChanges(context: Context?) {
            try {
                Timber.i("Internet Broadcasting: %s",
                    if (mIsConnected > 0) "Connected" else "Disconnected")

                context?.run {
                    // Listeners receive NETWORK_CONNECTIVITY_UPDATE with
                    // NETWORK_CONNECTIVITY_STATUS as a boolean of the stored state.
                    LocalBroadcastManager
                        .getInstance(this)
                        .sendBroadcast(
                            Intent("NETWORK_CONNECTIVITY_UPDATE")
                                .putExtra("NETWORK_CONNECTIVITY_STATUS", mIsConnected > 0)
                        )
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        fun getConnectionType(context: Context): Int {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            cm?.run {
                // Wifi is checked first, so a network that reports both wifi and VPN gives 2. Null
                // capabilities leave the result at 0.
                getNetworkCapabilities(activeNetwork)?.run {
                    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = 2
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = 1
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = 3
                    }
                }
            }

            return result
        }

        /**
         * Stores the connectivity state and broadcasts it when it changed.
         *
         * @param isConnected Current determined state
         * @param context Current context
         */
        fun setIsConnected(isConnected: Boolean, context: Context?) {
            if (mIsConnected != if (isConnected) 1 else 0) {
                Timber.d("Internet: %s", if (isConnected) "Connected" else "Disconnected")

                mIsConnected = if (isConnected) 1 else 0

                context?.run {
                    broadcastChanges(context)
                }
            }
        }
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // isConnected(context) has already stored and broadcast the new value, so this second call
        // finds no change and does nothing.
        setIsConnected(isConnected(context), context)
    }
}
