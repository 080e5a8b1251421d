/*
 * Checks the ways a user reaches an asset home from outside the app, and signing out. start runs
 * Backend and Firebase's init provider before each test; the tests sign in, then hand a
 * notification's intent or a link intent to openedAsset, which replays the launcher and fleet home
 * steps from the intents each one queues and returns the asset home's ASSET extra. The sign-out
 * test checks that both the immediate next screen and a fresh SplashActivity start land on
 * LoginActivity.
 */
package com.calbenex.trackunitgo

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.activities.SplashActivity
import com.calbenex.trackunitgo.services.MyFirebaseMessagingService
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications and the /asset/<id> link open an asset home through the launcher and fleet home;
 * signing out goes back to the login screen. Firebase runs as on a device without Google Play services:
 * its token calls fail.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Backend.start()
        // A device starts the manifest's content providers with the app; Robolectric does not, so the host starts Firebase's.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Fleet home, started by the launcher with [intent], opens an asset home; returns that asset (Gson). */
    private fun openedAsset(intent: Intent): String {
        App.start(intent)               // the launcher keeps the notification or link for fleet home
        App.start(App.nextIntent()!!)   // fleet home opens the asset
        // The third queued intent must be asset home's, checked by class name before its extra is
        // read.
        val asset = App.nextIntent()!!
        assertEquals(AssetHomeActivity::class.java.name, asset.component?.className)
        // The !! fails the test when the ASSET extra is missing; callers only check that the
        // asset's id appears somewhere in it.
        return asset.getStringExtra("ASSET")!!
    }

    @Test
    fun aTappedNotificationOpensTheAssetHome() {
        AssetHomes.signIn()
        App.settle(1000)                // the app is in the background; the message comes later
        // The bundle carries the keys RemoteMessage reads for message id, sent time and sender,
        // plus the data fields naming the asset, user, customer and event.
        val message = Bundle().apply {
            putString("google.message_id", "m-1"); putLong("google.sent_time", System.currentTimeMillis()); putString("from", "CalbenexGo")
            putString("title", "EX-12 Excavator"); putString("body", "Alarm"); putString("machineId", "71001")
            putString("userId", "5001"); putString("customerId", "1001"); putString("eventType", "ALARM")
        }
        // The message is delivered by calling onMessageReceived on a created service, as Firebase
        // would when one arrives.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // savedIntent is the intent inside the notification's PendingIntent, the one tapping it
        // would start.
        assertTrue(AssetHomes.EXCAVATOR in openedAsset(shadowOf(posted.contentIntent).savedIntent))
    }

    @Test
    fun anAssetLinkOpensTheAssetHome() {
        AssetHomes.signIn()
        App.settle(1000)
        // The link is sent to SplashActivity explicitly with ACTION_VIEW, as the launcher would
        // start it; the path ends in the van's id.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://go.calbenex.example/asset/${AssetHomes.VAN}"), app, SplashActivity::class.java)
        assertTrue(AssetHomes.VAN in openedAsset(link))
    }

    @Test
    fun signingOutGoesBackToTheLoginScreenAndTheNextStartToo() {
        val home = AssetHomes.fleetHome()
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.signOutContainer)
        AssetHomes.confirm()
        // A null intent makes the comparison fail with null instead of throwing.
        assertEquals(LoginActivity::class.java.name, App.nextIntent()?.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java).setup()   // the app starts again: no session is kept
        assertEquals(LoginActivity::class.java.name, App.nextIntent()?.component?.className)
    }
}
