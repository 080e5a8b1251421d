package com.calbenex.trackunitgo

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message for the signed-in user, tapped while the app is in the background, opens the asset.
 * Waits here: the notification is posted, its tap starts the launcher and the launcher starts fleet home, but
 * fleet home starts no asset home within 8 s. Not yet traced; its delayed block calls
 * PushNotifications.registerPushToken (FirebaseMessaging.getInstance()) before consumePendingNotification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aTappedNotificationOpensTheAssetHome() {
        Backend.start()
        App.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }, "anna.berg@northwind.example", "Fleet-2024!")
        App.settle(1000)                // the app goes to the background; the message comes later
        val message = Bundle().apply {
            putString("google.message_id", "m-1"); putLong("google.sent_time", System.currentTimeMillis()); putString("from", "CalbenexGo")
            putString("title", "EX-12 Excavator"); putString("body", "Alarm"); putString("machineId", "71001")
            putString("userId", "5001"); putString("customerId", "1001"); putString("eventType", "ALARM")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val splash = shadowOf(posted.contentIntent).savedIntent
        App.start(splash)               // the launcher keeps the notification for fleet home
        App.start(App.nextIntent()!!)   // fleet home opens the notification's asset
        assertEquals("com.calbenex.trackunitgo.v3.activities.AssetHomeActivity", App.nextIntent()?.component?.className)
    }
}
