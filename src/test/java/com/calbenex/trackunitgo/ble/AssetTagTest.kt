/*
 * Checks what asset home does with the plate saw's tag in range. openPlateSaw grants a location,
 * starts the tag advertising, starts Backend, signs in, has ActivityNavigator queue the asset home
 * and starts it, then sends the app to the background and back so scanning starts afresh. Waits
 * call advertiseAgain on every check so the app keeps hearing fresh advertisements, and the tests
 * read the tag's own state (rssi, alertLevel, installedImage, firmware) after the app acts on it.
 */
package com.calbenex.trackunitgo.ble

import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.ActivityNavigator
import com.calbenex.trackunitgo.App
import com.calbenex.trackunitgo.AssetHomes
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgo.DevicePlayServices
import com.calbenex.trackunitgo.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The asset's own Kin tag at its home: its signal, its info on the telematics widget, a firmware update, locate mode. */
@RunWith(RobolectricTestRunner::class)
class AssetTagTest {
    /** The plate saw's tag, with an older firmware. */
    private val tag = KinTag("C0:00:00:00:03:01", 424242, "1.10")

    /**
     * Kim (Fjord Tools, whose Kin flags are set) opens the plate saw's home with its tag in range, leaves the app and comes
     * back, which starts its scan afresh (the app's ScanHelper outlives a test in this JVM); asset home hears the tag.
     */
    private fun openPlateSaw(): Activity {
        Phone.allow(55.67, 12.55)
        tag.advertise()
        Backend.start()
        val fleet = App.start(AssetHomes.signIn("kim.dahl@fjordtools.example", "Kin-Tag-3"))
        // ActivityNavigator queues the asset home intent that the next line starts.
        ActivityNavigator.openAssetHome(fleet, AssetHomes.asset("a-3001"))     // as fleet home opens a linked asset
        val home = App.start(App.nextIntent()!!)
        Phone.background()
        Phone.foreground()
        // Each check advertises again, waiting up to 8 s until the signal view shows that a fresh
        // advertisement was heard.
        App.settle(8000) { tag.advertiseAgain(); App.onScreen(home.findViewById(R.id.locationBleSignalView)) }
        return home
    }

    private fun texts(home: Activity, id: Int) = App.texts(home.findViewById(id))

    /** Whether the signal view [id] shows the tag heard a moment ago. */
    private fun heard(home: Activity, id: Int) = texts(home, id).lastOrNull()?.let { it == "now" || it.endsWith("s ago") } == true

    @Test
    fun theTagHeardShowsItsSignalAndItsInfo() {
        val home = openPlateSaw()
        assertTrue(heard(home, R.id.locationBleContainer))
        // Its battery, activity counters and tx power from its advertisement; firmware and hardware read from it.
        App.settle(8000) { tag.advertiseAgain(); "B2" in texts(home, R.id.telematicsFragmentContainer) }
        val info = texts(home, R.id.telematicsFragmentContainer)
        for (text in listOf("000424242", "Accumulated working", "01:00:00", "Accumulated moving", "00:30:00", "4.0 dBm", "Firmware", "1.10", "Hardware", "B2"))
            // Each missing text is its own assertion message, so a failure names it.
            assertTrue(text, text in info)
    }

    @Test
    fun theFirmwareIsUpdatedFromAssetHome() {
        val home = openPlateSaw()
        App.settle(8000) { tag.advertiseAgain(); "Update firmware" in AssetHomes.shown(home) }
        AssetHomes.tap(home, "Update firmware")
        assertTrue(await(home, home.getString(R.string.telematics_device_firmware_update_done), 20000))
        // The installed image must match the raw kin_firmware resource byte for byte.
        assertArrayEquals(home.resources.openRawResource(R.raw.kin_firmware).readBytes(), tag.installedImage)
        assertEquals("1.14", tag.firmware)
    }

    @Test
    fun locateModeFollowsTheSignal() {
        DevicePlayServices.install()
        val home = openPlateSaw()
        AssetHomes.click(home, R.id.locationButton)
        val end = home.findViewById<View>(R.id.locateEndButton)
        assertTrue(App.onScreen(end) && heard(home, R.id.bleSignalViewContainer))
        // Its map shows the asset's marker at the centre.
        val map = AssetHomes.near(end, R.id.map)
        App.settle(4000) { shown(map) { it.contentDescription == "Marker" }.isNotEmpty() }
        val marker = shown(map) { it.contentDescription == "Marker" }.single()
        // Marker and map centres come from their visible rectangles and must agree within 1 px on
        // each axis.
        assertEquals(centre(map).x, centre(marker).x, 1f)
        assertEquals(centre(map).y, centre(marker).y, 1f)
        // The hint shows once the signal moves away from its recent average.
        tag.rssi = -85
        repeat(4) { tag.advertiseAgain(); App.settle(500) }
        tag.rssi = -50
        tag.advertiseAgain()
        assertTrue(await(home, home.getString(R.string.asset_home_locate_signal_stronger)))
        // The lowest of the map's buttons, the bulb, makes the tag sound its alert.
        App.tap(shown(map) { it is ImageView && it.hasOnClickListeners() }.maxBy { centre(it).y })
        App.settle(4000) { tag.alertLevel != null }
        assertEquals(2, tag.alertLevel)
        App.tap(end)
        // Ending locate mode removes the end button from the window and shows the location button
        // again.
        assertFalse(end.isAttachedToWindow)
        assertTrue(App.onScreen(home.findViewById(R.id.locationButton)))
    }

    /** The views in [view] that [test] picks and a user sees. */
    private fun shown(view: View, test: (View) -> Boolean): List<View> = listOfNotNull(view.takeIf { test(it) && App.onScreen(it) }) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it), test) } } ?: emptyList())

    /**
     * The exact centre of the visible rectangle is used, so a partly clipped view's centre is that
     * of its visible part.
     */
    private fun centre(view: View) = Rect().also { view.getGlobalVisibleRect(it) }.let { PointF(it.exactCenterX(), it.exactCenterY()) }
}
