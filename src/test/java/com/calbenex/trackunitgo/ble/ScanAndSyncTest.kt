/*
 * Checks through the whole app and the test backend that Kin tags heard by the app's scan are
 * reported as asset positions. signIn brings the app to fleet home with its services running. Each
 * test then advertises a tag and calls reportedSince, which reads the asset back through the app's
 * own GraphQL client, to see whether a report arrived after the test's start time. The @After step
 * brings the process back to the foreground, since a test may leave it stopped.
 */
package com.calbenex.trackunitgo.ble

import android.app.Activity
import android.os.Looper
import com.calbenex.trackunitgo.App
import com.calbenex.trackunitgo.AssetHomes
import com.calbenex.trackunitgo.AssetHomes.GENERATOR
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** Kin tags near the phone are scanned while the app is open (and, set to "always", in the background) and reported to NanoApi. */
@RunWith(RobolectricTestRunner::class)
class ScanAndSyncTest {
    /**
     * Asset id of the BR-1 Hydraulic breaker, checked against the backend's record in the
     * background test.
     */
    private val breaker = "a-1005"
    private lateinit var home: Activity

    /** Anna signs in and reaches fleet home; then she leaves the app and comes back, which starts its services. */
    private fun signIn() {
        Backend.start()
        Phone.allow(55.6, 12.6)
        home = AssetHomes.closeIntroduction(App.start(AssetHomes.signIn()))
        Phone.background()
        Phone.foreground()
    }

    /** Whether the backend has a position of [assetId] from a tag report made since [time], as the app reads the asset. */
    private fun reportedSince(assetId: String, time: Date, tries: Int = 8): Boolean = (1..tries).any {
        var seen: Date? = null
        // An asset with no location counts as the epoch, which is older than any start time.
        GraphQlClient.getInstance().getAsset(assetId) { seen = it.location?.timeStamp ?: Date(0) }
        App.settle(8000) { seen != null }
        // The also block sees the before() result, so the one-second pause follows a try that
        // found no fresh report and comes ahead of the next try; with tries = 1 only one fetch is
        // made.
        !seen!!.before(time).also { if (it && tries > 1) App.settle(1000) }
    }

    @After
    fun back() = Phone.foreground()

    @Test
    fun aTagSeenWhileTheAppIsOpenIsReportedWithThePhonesPosition() {
        val start = Date()
        // Advertised before sign-in so the app's first scan sees it.
        KinTag("C0:00:00:00:01:01", 123456, "1.14").advertise()   // GN-2 Generator's tag
        signIn()
        assertTrue(Phone.scanning(true))
        assertTrue(reportedSince(GENERATOR, start))
    }

    @Test
    fun setToAlwaysTheAppScansAndReportsInTheBackgroundToo() {
        signIn()
        Phone.background()
        assertTrue(Phone.scanning(false))                                  // by default only while the app is open
        Phone.foreground()
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.tagTransmitAlwaysContainer)
        Phone.background()
        assertTrue(Phone.scanning(true))
        val start = Date()
        KinTag("C0:00:00:00:01:02", 654321, "1.14").advertiseAgain()        // BR-1 Hydraulic breaker's tag
        // Moves the main looper's clock on five minutes and runs whatever falls due, without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))   // the background report interval
        assertTrue(reportedSince(breaker, start))
    }

    @Test
    fun offlineTheAppSaysSoAndHoldsItsReportsUntilTheNetworkIsBack() {
        signIn()
        val offline = home.getString(R.string.network_connection_bar_offline)
        assertTrue(Phone.scanning(true))
        Phone.network(false)
        assertTrue(offline in AssetHomes.shown(home))                  // the connection bar says so
        val start = Date()
        KinTag("C0:00:00:00:01:01", 123456, "1.14").advertiseAgain()
        App.settle(6000)                                             // a report turn passes
        // One fetch only, so a merely slow report is not waited for.
        assertFalse(reportedSince(GENERATOR, start, tries = 1))
        Phone.network(true)
        assertFalse(offline in AssetHomes.shown(home))
        assertTrue(reportedSince(GENERATOR, start))
    }
}
