/*
 * Flashes a KinTag from fleet home's settings by way of firmware recovery. flash advertises the
 * tag, signs in, opens the recovery list, waits until the tag is listed, taps it and confirms; the
 * tests then wait for the outcome and inspect the tag itself. A full transfer must install the raw
 * kin_firmware image, report 1.14 and clear bricked; a transfer cut short by dropAfterBytes must
 * show the failure dialog and leave the tag unchanged.
 */
package com.calbenex.trackunitgo.ble

import android.app.Activity
import com.calbenex.trackunitgo.App
import com.calbenex.trackunitgo.AssetHomes
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgo.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Firmware recovery from fleet home's settings: a Kin tag left in its bootloader gets the app's firmware image over OTA. */
@RunWith(RobolectricTestRunner::class)
class FirmwareTest {
    /** Signs in with [tag] in range, opens Settings → Firmware recovery, taps the tag in the list and confirms the flash. */
    private fun flash(tag: KinTag): Activity {
        Backend.start()
        Phone.allow(55.6, 12.6)
        tag.advertise()
        val home = AssetHomes.closeIntroduction(App.start(AssetHomes.signIn()))
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.firmwareRecoveryClickContainer)
        // Each check advertises again and waits up to 8 s for the entry labelled with the tag's
        // MAC.
        App.settle(8000) { tag.advertiseAgain(); "Kin Tag (${tag.mac})" in AssetHomes.shown(home) }   // the list shows the tags heard lately
        AssetHomes.tap(home, "Kin Tag (${tag.mac})")
        App.settle(1000)
        // The latest dialog is the confirmation, and its positiveButton starts the flash.
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))   // the progress card shows the flash and its end for 2 s
        return home
    }

    @Test
    fun aBrickedTagIsFlashedWithTheLatestFirmware() {
        val tag = KinTag("C0:00:00:00:02:01", 0, "1.10", bricked = true)
        val home = flash(tag)
        assertTrue(AssetHomes.await(home, home.getString(R.string.telematics_device_firmware_update_done), 20000))
        assertArrayEquals(home.resources.openRawResource(R.raw.kin_firmware).readBytes(), tag.installedImage)
        assertEquals("1.14", tag.firmware)
        assertFalse(tag.bricked)
    }

    @Test
    fun aTransferThatBreaksOffIsReportedAndTheTagStaysInItsBootloader() {
        // dropAfterBytes set to 20 makes the tag stop receiving after 20 bytes, well before the
        // image ends.
        val tag = KinTag("C0:00:00:00:02:02", 0, "1.10", bricked = true).apply { dropAfterBytes = 20 }
        val home = flash(tag)
        val failed = home.getString(R.string.firmware_update_failed_message)
        // The wait is up to 20 s; ?.let with == true treats no dialog yet as not failed yet.
        App.settle(20000) { ShadowDialog.getLatestDialog()?.let { failed in App.texts(it.window!!.decorView) } == true }
        assertTrue(failed in App.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // No image is installed and bricked stays true, so the tag is still in its bootloader.
        assertNull(tag.installedImage)
        assertTrue(tag.bricked)
    }
}
