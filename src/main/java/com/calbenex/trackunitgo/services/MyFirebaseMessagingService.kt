/*
 * Receives Firebase push messages and acts only on those meant for the logged-in account. A
 * message is parsed by PushNotifications and reduced to a "userId:customerId" key, which must
 * equal the one stored in AppPreferences. A match is tracked as a valid notification. It is then
 * broadcast to the running UI as JSON when the app is in the foreground, or shown as a system
 * notification otherwise. A mismatch is tracked as invalid, and an unparsable message or a missing
 * stored login does nothing.
 */
package com.calbenex.trackunitgo.services

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.models.Notification
import timber.log.Timber
import java.util.HashMap
import app.analytics.ActionParameter
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.common.AppPreferences
import app.common.BroadcastSender
import app.common.PushNotifications

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushNotifications.fromRemoteMessage(remoteMessage)?.let { notification: Notification ->
            val dataSet = HashMap<PropertyKey, String>()
            // Tags the analytics event with the notification's event id; a null id is recorded as
            // an empty string.
            dataSet[PropertyKey.TU_DATA_SET_TYPE] = ActionParameter.EventId.label
            dataSet[PropertyKey.TU_DATA_SET_VALUE] = notification.eventId ?: ""
            // The user and customer the message is meant for
            val targetUserIdCustomerId = notification.userId.toString() + ":" + notification.customerId
            Timber.d("Message intended for UserId:CustomerId -> $targetUserIdCustomerId")
            val currentUserIdCustomerId = AppPreferences.getInstance().loginUserCustomerId
            currentUserIdCustomerId?.let {
                Timber.d("User Logged in: UserId:CustomerId -> $it}")
                // Exact string comparison: userId 42 with customerId 7 gives "42:7", which must
                // equal the stored value character for character.
                if(targetUserIdCustomerId == it) {
                    AnalyticsTracker.track(ScreenName.Notification, EventName.UserValidNotificationReceived, dataSet)
                    if (CalbenexGoApplication.getInstance().isAppForegrounded())
                    {
                        val bundle = Bundle()
                        // The whole notification is serialized with Gson under
                        // "NOTIFICATION_PAYLOAD" so the receiver of "NOTIFICATION_UPDATE" can
                        // rebuild it.
                        bundle.putString("NOTIFICATION_PAYLOAD", Gson().toJson(notification))
                        BroadcastSender.sendAction("NOTIFICATION_UPDATE", bundle)
                    }
                    else PushNotifications.showNotification(this, notification)
                }
                else {
                    AnalyticsTracker.track(ScreenName.Notification, EventName.UserInvalidNotificationReceived, dataSet)
                }
            }
        }
    }

    /**
     * The refreshed token is only logged here; nothing in this code sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Refreshed token: %s", token)
    }
}
