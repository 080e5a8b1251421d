/*
 * Drives the whole app through onboarding the one KinTag, whose reported firmware 1.10 leads to an
 * update offer after the tag is picked and beeped. continueToSetup runs the shared path from
 * backend start to the setup step. The first test accepts the offer and checks that the tag
 * installed exactly the bundled kin_firmware resource. The second cuts the transfer off after 20
 * bytes and recovers the tag from its bootloader through the nearby list. JUnit builds a new
 * instance for each test, so each test gets a fresh tag.
 */
package com.calbenex.trackunitgo.ble

import android.app.Activity
import android.app.Dialog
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

/** Onboarding a Kin tag with an older firmware, for a company that updates it during onboarding (Fjord Tools). */
@RunWith(RobolectricTestRunner::class)
class OnboardingFirmwareTest {
    private val tag = KinTag("C4:4F:00:51:51:51", 515151, "1.10")

    /**
     * Kim signs in with the tag in range (leaving the app and coming back starts its scan afresh: its ScanHelper outlives a
     * test in this JVM), opens Settings → Onboarding; the main page picks the tag, which beeps, and Kim continues to the
     * setup. Returns the onboarding screen and the dialog it shows then.
     */
    private fun continueToSetup(): Pair<Activity, Dialog?> {
        Backend.start()
        Phone.allow(55.6, 12.6)
        // The tag goes into the scanner's results before sign-in, so that the scans the app starts
        // afterwards receive it.
        tag.advertise()
        val home = App.start(AssetHomes.signIn("kim.dahl@fjordtools.example", "Kin-Tag-3"))
        Phone.background()
        Phone.foreground()
        AssetHomes.closeIntroduction(home)
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, R.id.onboardingClickContainer)
        val onboarding = App.start(App.nextIntent()!!)
        App.settle(2500)
        AssetHomes.click(onboarding, R.id.instructionsCloseBtn)              // and of a first onboarding
        // Each pass advertises again to the running scan, for up to 12 s, until the app has
        // written an alert level to the tag and the continue button is on screen.
        App.settle(12000) { tag.advertiseAgain(); tag.alertLevel != null && App.onScreen(onboarding.findViewById(R.id.mainButton)) }
        AssetHomes.click(onboarding, R.id.mainButton)
        // The dialog is returned only while it is showing; texts gives an empty list for null, so
        // a missing offer fails the assertion instead of throwing.
        return onboarding to ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    private fun texts(dialog: Dialog?) = dialog?.let { App.texts(it.window!!.decorView) }.orEmpty()

    @Test
    fun theUpdateIsOfferedAndPerformed() {
        val (onboarding, offer) = continueToSetup()
        assertTrue(onboarding.getString(R.string.telematics_device_onboarding_firmware_update_message) in texts(offer))
        AssetHomes.confirm()
        assertTrue(AssetHomes.await(onboarding, onboarding.getString(R.string.telematics_device_firmware_update_done), 20000))
        // The tag keeps the bytes exactly as written between OTA control 0x00 and 0x03, so this
        // compares the whole transfer with the bundled image.
        assertArrayEquals(onboarding.resources.openRawResource(R.raw.kin_firmware).readBytes(), tag.installedImage)
        assertEquals("1.14", tag.firmware)
    }

    @Test
    fun aTransferThatBreaksOffOffersFirmwareRecovery() {
        // The first OTA data write that brings the received total to 20 bytes or more drops the
        // link, and the tag stays in its bootloader.
        tag.dropAfterBytes = 20
        val (onboarding, _) = continueToSetup()
        AssetHomes.confirm()
        val failed = onboarding.getString(R.string.telematics_device_onboarding_firmware_update_failed_message)
        // Polls for up to 20 s until the newest dialog carries the failure message.
        App.settle(20000) { failed in texts(ShadowDialog.getLatestDialog()) }
        assertTrue(texts(ShadowDialog.getLatestDialog()).containsAll(listOf(failed, onboarding.getString(R.string.firmware_recovery_title))))
        assertNull(tag.installedImage)
        AssetHomes.tap(onboarding, onboarding.getString(R.string.firmware_recovery_title), ShadowDialog.getLatestDialog().window!!.decorView)
        tag.dropAfterBytes = null                                              // the tag waits in its bootloader; the next transfer completes
        // In the bootloader the tag advertises only the OTA service, and the app lists it under
        // its address.
        App.settle(8000) { tag.advertiseAgain(); "Kin Tag (${tag.mac})" in AssetHomes.shown(onboarding) }
        AssetHomes.tap(onboarding, "Kin Tag (${tag.mac})")
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))   // the progress card shows the flash and its end for 2 s
        assertTrue(AssetHomes.await(onboarding, onboarding.getString(R.string.telematics_device_firmware_update_done), 20000))
        assertArrayEquals(onboarding.resources.openRawResource(R.raw.kin_firmware).readBytes(), tag.installedImage)
        assertEquals("1.14", tag.firmware)
        assertFalse(tag.bricked)
    }
}
