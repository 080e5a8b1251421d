package com.calbenex.trackunitgo.v3.onboarding

import android.app.Activity
import android.view.View
import com.calbenex.trackunitgo.App
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Onboarding a new asset from fleet home's settings, the tag typed in by hand. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var onboarding: Activity

    private fun click(id: Int) = onboarding.findViewById<View>(id).performClick().also { App.settle(1500) }

    /** Signs in, opens Onboarding from the settings tab and types [tagId] on the manual-entry keypad. */
    private fun enterTag(tagId: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        val home = App.start(App.login(login, "anna.berg@northwind.example", "Fleet-2024!")!!)
        home.findViewById<View>(R.id.settingTab).performClick()
        home.findViewById<View>(R.id.onboardingClickContainer).performClick()
        onboarding = App.start(App.nextIntent()!!)
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)
        App.settle(2500)
        click(R.id.scanQrCodeButtonContainer)
        click(R.id.openManualSerialBtn)
        tagId.forEach { click(onboarding.resources.getIdentifier("t9_key_$it", "id", onboarding.packageName)) }
    }

    @Before
    fun backend() = Backend.start()

    @Test
    fun manualEntryOnboardsAnAsset() {
        enterTag("000481516")
        assertTrue(onboarding.findViewById<View>(R.id.mainButton).isEnabled)
        click(R.id.mainButton)                                   // continue to setup: asset info
        App.type(onboarding.findViewById(R.id.assetName), "MX-1 Mixer")
        click(R.id.mainButton)                                   // category
        click(R.id.assetTypeEquipmentContainer)
        click(R.id.mainButton)                                   // image
        click(R.id.mainButton)                                   // groups
        click(R.id.mainButton)                                   // save: OnboardAsset
        App.settle(8000) { onboarding.findViewById<View>(R.id.successTextContainer).isShown }
        assertTrue(App.texts(onboarding.findViewById(R.id.assetCard)).contains("MX-1 Mixer"))
        onboarding.findViewById<View>(R.id.assetCard).findViewById<View>(R.id.contentContainer).performClick()
        assertEquals(AssetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
    }

    @Test
    fun anUnknownTagNumberIsRefused() {
        enterTag("000999999")
        App.settle(4000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(onboarding.getString(R.string.onboarding_qr_scanner_error_message_tag_in_use), ShadowToast.getTextOfLatestToast())
        assertFalse(onboarding.findViewById<View>(R.id.mainButton).isEnabled)
    }
}
