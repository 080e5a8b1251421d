/*
 * Moves push notifications between their forms: an FCM RemoteMessage, a Bundle of string extras, a
 * JSON string, the saved preference slot and a system notification. Incoming messages become
 * Notification models through fromRemoteMessage or fromBundle. storeNotification keeps one in
 * preferences until consumePendingNotification hands it out once. showNotification posts one as a
 * system notification whose tap intent carries the same extra keys fromBundle reads. Separately,
 * the FCM token is fetched asynchronously and added to or removed from the server through
 * GraphQlClient, and the result goes to a Boolean callback.
 */
package app.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.SplashActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.addPushToken
import com.calbenex.trackunitgo.services.GraphQlClientV2.removePushToken
import com.calbenex.trackunitgo.v3.models.Notification
import logging.Logger

object PushNotifications {

    @JvmStatic
    fun consumePendingNotification(callback: (Notification?) -> Unit) {
        // The stored notification is cleared after the callback runs, so it is handed out at most
        // once; if the callback throws, the clear is skipped and the notification stays stored.
        val notification = AppStore.holder.preferences().getNotification()
        if (notification != null)
            callback.invoke(notification)
        AppStore.holder.preferences().setNotification(null)
    }

    @JvmStatic
    fun fromBundle(bundle: Bundle?): Notification? {
        // customerId and userId arrive as strings and are parsed, so a missing or non-numeric
        // value becomes null; the other strings default to null, and the time and ttl default to
        // 0.
        if (bundle != null) {
            return Notification(
                google_message_id = bundle.getString("google.message_id", null),
                google_sent_time = bundle.getLong("google.sent_time", 0),
                google_ttl = bundle.getInt("google_ttl", 0),

                from = bundle.getString("from", null),
                unitId = bundle.getString("unitId", null),
                machineId = bundle.getString("machineId", null),
                customerId = bundle.getString("customerId")?.toIntOrNull(),
                userId = bundle.getString("userId")?.toIntOrNull(),
                eventId = bundle.getString("eventId", null),
                eventType = bundle.getString("eventType", null),
                body = bundle.getString("body", null),
                title = bundle.getString("title", null)
            )
        }
        return null
    }


    @JvmStatic
    fun fromJson2(json: String?): Notification? {
        // TextUtils.isEmpty treats null and the empty string alike, so both give null.
        if (!TextUtils.isEmpty(json))
            return Gson().fromJson(json, Notification::class.java)
        return null
    }

    @JvmStatic
    fun fromRemoteMessage(remoteMessage: RemoteMessage?): Notification? {
        if (remoteMessage != null && remoteMessage.data.isNotEmpty()) {
            try {
                val data = remoteMessage.data
                val gson = Gson()
                // The data map is serialised to JSON and parsed back so that Gson fills
                // Notification fields by matching key names; the transport metadata below is then
                // taken from the message itself and overrides any same-named data keys.
                val json = gson.toJson(data)
                val notification = gson.fromJson(json, Notification::class.java)
                notification.google_message_id = remoteMessage.messageId
                notification.google_sent_time = remoteMessage.sentTime
                notification.google_ttl = remoteMessage.ttl
                notification.from = remoteMessage.from

                // Null comes back when the data is empty, when parsing throws, or when
                // isValidNotification rejects the result.
                if (notification.isValidNotification()) {
                    return notification
                }
            } catch (e: Exception) {
                Logger.forest.debugThrowable(e)
            }
        }
        return null
    }

    @JvmStatic
    fun postNotification(
        context: Context,
        google_message_id: String?,
        google_sent_time: Long,
        google_ttl: Int,
        from: String?,
        unitId: String?,
        machineId: String?,
        customerId: Int?,
        userId: Int?,
        eventId: String?,
        eventType: String?,
        body: String?,
        title: String?
    ) {
        var body = body
        // The status word is swapped for a localised string only for this event type, in any
        // letter case, and only for one of five exact bodies; the prefix is kept. For example,
        // "Service Management: RESOLVED" becomes the prefix plus the performed status text. Any
        // other body passes through unchanged.
        if (eventType?.lowercase() == "service management") {
            if (body == "Service Management: OVERDUE") {
                body =
                    "Service Management: " + ServiceLocator.stringResolver.get().getStringOrEmpty(R.string.service_management_status_overdue)
            } else if (body == "Service Management: PLANNED") {
                body =
                    "Service Management: " + ServiceLocator.stringResolver.get().getStringOrEmpty(R.string.service_management_status_planned)
            } else if (body == "Service Management: UPCOMING") {
                body =
                    "Service Management: " + ServiceLocator.stringResolver.get().getStringOrEmpty(R.string.service_management_status_upcoming)
            } else if (body == "Service Management: RESOLVED") {
                body =
                    "Service Management: " + ServiceLocator.stringResolver.get().getStringOrEmpty(R.string.service_management_status_performed)
            } else if (body == "Service Management: SKIPPED") {
                body =
                    "Service Management: " + ServiceLocator.stringResolver.get().getStringOrEmpty(R.string.service_management_status_skipped)
            }
        }
        // The extra keys, and the string form of customerId and userId, match what fromBundle
        // reads, so the activity opened on tap can rebuild the same Notification from its extras.
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("google.message_id", google_message_id)
        intent.putExtra("google.sent_time", google_sent_time)
        intent.putExtra("google_ttl", google_ttl)
        intent.putExtra("from", from)
        intent.putExtra("unitId", unitId)
        intent.putExtra("machineId", machineId)
        intent.putExtra("customerId", customerId?.toString())
        intent.putExtra("userId", userId?.toString())
        intent.putExtra("eventId", eventId)
        intent.putExtra("eventType", eventType)
        intent.putExtra("body", body)
        intent.putExtra("title", title)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Logger.forest.verbose("sendNotification(unitId: $unitId, machineId: $machineId, userId: $userId, eventId: $eventId, eventType: $eventType, title: $title, body: $body)")

        // The request code keeps the low 28 bits of the clock, a non-negative Int of at most
        // 268435455. Notifications posted in different milliseconds therefore get separate
        // PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite an earlier one's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            (System.currentTimeMillis() and 0xfffffffL).toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "ID_OF_CHANNEL"

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        if (notificationManager is NotificationManager) {
            val channel = NotificationChannel(
                channelId, "Calbenex Go", NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel again with an existing id leaves that channel in place, so this
            // runs on every post. The fixed id 101 makes each new notification replace the
            // previous one instead of stacking.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify((101) /* ID of notification */, notificationBuilder.build())
        }
    }

    @JvmStatic
    fun processMessageBundle(bundle: Bundle?, callback: (Notification?) -> Unit) {
        // Unlike storeNotification, this never calls back when the bundle is null or the
        // notification is invalid.
        val notification = fromBundle(bundle)
        if (notification != null && notification.isValidNotification()) {
            storeNotification(notification, callback)
        }
    }

    @JvmStatic
    fun registerPushToken(callback: (Boolean) -> Unit) {
        // The token is fetched asynchronously, so the callback runs later from the completion
        // listener, after this method has returned.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> registerPushToken(callback, task) }
    }

    /**
     * On success the token is sent with addPushToken, and PushTokenAddCallback passes the server's
     * Boolean to the callback; the task goes along only so that the token can be logged.
     */
    private fun registerPushToken(callback: (Boolean) -> Unit, task: Task<*>) {
        if (!task.isSuccessful) {
            callback.invoke(false)
            Logger.forest.debugThrowable(task.exception)
            return
        }
        // Get new FCM registration token
        val token = task.result as String
        // Send on server
        GraphQlClient.getInstance().addPushToken(
            token,
            PushTokenAddCallback(callback, task)
        )
    }

    @JvmStatic
    fun storeNotification(
        notification: Notification?,
        callback: (Notification?) -> Unit
    ) {
        if (notification != null) {
            try {
                // The callback gets the notification only after it is saved; a save exception
                // gives null instead of propagating.
                AppStore.holder.preferences().setNotification(notification)
                callback.invoke(notification)
            } catch (e: Exception) {
                callback.invoke(null)
            }
        } else {
            callback.invoke(null)
        }
    }

    @JvmStatic
    fun subscribeToTopics() {
        try {
            val isCalbenexMachinesModuleEnabled = "CalbenexGo".isNotEmpty()
            // Only exceptions thrown directly by these calls reach the catch; the Tasks returned
            // by subscribeToTopic are not observed.
            FirebaseMessaging.getInstance().subscribeToTopic("AllCalbenexGo")
            FirebaseMessaging.getInstance().subscribeToTopic("4.3.36.21021")
            if (isCalbenexMachinesModuleEnabled)
                FirebaseMessaging.getInstance().subscribeToTopic("CalbenexGo")
        } catch (e: Exception) {
            Logger.forest.debugThrowable(e)
        }
    }

    @JvmStatic
    fun unregisterPushToken(callback: (Boolean) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> unregisterPushToken(callback, task) }
    }

    /**
     * On failure the callback gets false, as for registering.
     */
    private fun unregisterPushToken(callback: (Boolean) -> Unit, task: Task<*>) {
        if (!task.isSuccessful) {
            callback.invoke(false)
            return
        }
        // Get new FCM registration token
        val token = task.result as String
        // Send on server
        GraphQlClient.getInstance().removePushToken(
            token,
            PushTokenRemoveCallback(callback, task)
        )
    }

    @JvmStatic
    fun showNotification(context: Context, notification: Notification?) {
        // A null notification posts nothing.
        if (notification != null) {
            postNotification(
                context,
                notification.google_message_id,
                notification.google_sent_time,
                notification.google_ttl,
                notification.from,
                notification.unitId,
                notification.machineId,
                notification.customerId,
                notification.userId,
                notification.eventId,
                notification.eventType,
                notification.body,
                notification.title
            )
        }
    }

    /**
     * Adapts the GraphQL callback to the Boolean lambda: onSuccess forwards the server's value and
     * onError reports false. The held task is read again only to log the token.
     */
    private class PushTokenAddCallback(
        private val callback: (Boolean) -> Unit,
        private val task: Task<*>
    ) : GraphQlClient.OnDataFetchedCallback<Boolean>() {
        public override fun onSuccess(responseBody: Boolean) {
            callback.invoke(responseBody)
            Logger.forest.verbose("PUSH TOKEN - Sent " + task.result as String)
        }

        public override fun onError(e: Throwable) {
            callback.invoke(false)
            Logger.forest.debugThrowable(e)
        }
    }

    /**
     * Does the same adapting for token removal, again keeping the task only to log the token.
     */
    private class PushTokenRemoveCallback(
        private val callback: (Boolean) -> Unit,
        private val task: Task<*>
    ) : GraphQlClient.OnDataFetchedCallback<Boolean>() {
        public override fun onSuccess(responseBody: Boolean) {
            callback.invoke(responseBody)
            Logger.forest.verbose(
                "PUSH TOKEN - Removed " + task.result as String
            )
        }

        public override fun onError(e: Throwable) {
            callback.invoke(false)
            Logger.forest.debugThrowable(e)
        }
    }
}
