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

/**
 * Firmware recovery from fleet home's settings: a Kin tag left in its bootloader gets the app's firmware image over OTA;
 * onboarding a tag with an older firmware offers the update and performs it.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareTest {
    /** Signs in with [tag] in range, opens Settings → Firmware recovery, taps the tag in the list and confirms the flash. */
    private fun flash(tag: KinTag): Activity {
        Backend.start()
        Phone.allow(55.6, 12.6)
        tag.advertise()
        val home = App.start(AssetHomes.signIn())
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.firmwareRecoveryClickContainer)
        App.settle(8000) { tag.advertiseAgain(); "Kin Tag (${tag.mac})" in AssetHomes.shown(home) }   // the list shows the tags heard lately
        AssetHomes.tap(home, "Kin Tag (${tag.mac})")
        App.settle(1000)
        AssetHomes.confirm()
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
        val tag = KinTag("C0:00:00:00:02:02", 0, "1.10", bricked = true).apply { dropAfterBytes = 20 }
        val home = flash(tag)
        val failed = home.getString(R.string.firmware_update_failed_message)
        App.settle(20000) { ShadowDialog.getLatestDialog()?.let { failed in App.texts(it.window!!.decorView) } == true }
        assertTrue(failed in App.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(tag.installedImage)
        assertTrue(tag.bricked)
    }

    @Test
    fun onboardingATagWithAnOlderFirmwareUpdatesIt() {
        val tag = KinTag("C4:4F:00:51:51:51", 515151, "1.10")
        Backend.start()
        Phone.allow(55.6, 12.6)
        tag.advertise()
        val home = App.start(AssetHomes.signIn("kim.dahl@fjordtools.example", "Kin-Tag-3"))  // Fjord Tools updates firmware during onboarding
        App.settle(4000) { App.onScreen(home.findViewById(R.id.closeOnboarding)) }
        AssetHomes.click(home, R.id.closeOnboarding)                                        // the introduction of a first visit
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.onboardingClickContainer)
        val onboarding = App.start(App.nextIntent()!!)
        App.settle(2500)
        AssetHomes.click(onboarding, R.id.instructionsCloseBtn)
        // The main page picks the tag, which beeps; it has read the tag's firmware.
        App.settle(12000) { tag.advertiseAgain(); tag.alertLevel != null && App.onScreen(onboarding.findViewById(R.id.mainButton)) }
        AssetHomes.click(onboarding, R.id.mainButton)
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(onboarding.getString(R.string.telematics_device_onboarding_firmware_update_message) in App.texts(offer.window!!.decorView))
        AssetHomes.confirm()
        assertTrue(AssetHomes.await(onboarding, onboarding.getString(R.string.telematics_device_firmware_update_done), 20000))
        assertArrayEquals(onboarding.resources.openRawResource(R.raw.kin_firmware).readBytes(), tag.installedImage)
        assertEquals("1.14", tag.firmware)
    }
}
