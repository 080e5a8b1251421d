/*
 * Signs in through the login screen against the backend that is started before each test, then
 * opens fleet home's settings tab. It checks that settings survive a screen recreation, that an
 * internal user can assume another customer's user and drop it again, where the help links lead,
 * and that feedback reaches the backend. Changing the language and assuming a user make the
 * activity recreate itself, so those tests pick up the new activity through App.recreated and open
 * the settings tab on it again.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.widget.EditText
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.activities.LicensesActivity
import com.calbenex.trackunitgo.activities.LoginActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Fleet home's settings tab: what a user sets there, and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Each test gets a freshly started backend for its sign-in and for its checks against the
     * backend.
     */
    @Before
    fun backend() = Backend.start()

    /** Signs in as [user] and opens fleet home's settings tab. */
    private fun settings(user: String = "anna.berg@northwind.example", password: String = "Fleet-2024!"): Activity {
        // The login screen is built directly; App.login then types the credentials and returns the
        // intent the app starts, and the !! fails the test if it starts none.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        val home = AssetHomes.closeIntroduction(App.start(App.login(login, user, password)!!))
        click(home, R.id.settingTab)
        return home
    }

    @Test
    fun theTagTransmitModeAndTheLanguageAreKeptWhenTheScreenReloads() {
        val home = settings()
        click(home, R.id.tagTransmitDisallowContainer)
        // Picking a language recreates the activity, which the next step waits for.
        App.pick(home.findViewById(R.id.languageSpinner), "DK")   // the screen reloads in Danish
        val again = App.recreated(home).also { click(it, R.id.settingTab) }
        assertTrue("DK" in App.texts(again.findViewById(R.id.languageSpinner)))
        // Of the two transmit-mode icons, only the chosen mode's icon is shown.
        assertTrue(App.onScreen(again.findViewById(R.id.tagTransmitDisallowIcon)))
        assertFalse(App.onScreen(again.findViewById(R.id.tagTransmitOnlyOpenIcon)))
    }

    @Test
    fun anInternalUserAssumesAnotherCustomersUserAndDropsItAgain() {
        val home = settings("ida.holm@calbenex.example", "Support-42")   // internal: her terms count as accepted
        assertTrue(App.texts(home.window.decorView).containsAll(listOf("Northwind Construction", "Ida Holm")))
        // For a user who assumes no one yet, the checkbox opens a confirmation dialog, so the test
        // waits for it and confirms.
        click(home, R.id.assumeItemCheckBox)
        App.settle(4000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AssetHomes.confirm()
        val assumed = App.recreated(home).also { click(it, R.id.settingTab) }
        assertTrue(App.texts(assumed.window.decorView).containsAll(listOf("Harbour Rentals", "Carl Harbour")))
        // With a user already assumed, the checkbox recreates the screen without a dialog.
        click(assumed, R.id.assumeItemCheckBox)   // already assumed: back to her own identity
        val own = App.recreated(assumed).also { click(it, R.id.settingTab) }
        assertTrue(App.texts(own.window.decorView).containsAll(listOf("Northwind Construction", "Ida Holm")))
    }

    @Test
    fun theHelpLinksTermsAndAcknowledgementsOpenTheirPages() {
        val home = settings()
        click(home, R.id.helpCenterContainer)
        assertEquals("https://help.fleet.example/", App.nextIntent()?.dataString)
        click(home, R.id.communityContainer)
        assertEquals("https://community.fleet.example/", App.nextIntent()?.dataString)
        click(home, R.id.acknowledgementsContainer)
        // Only the started intent's component is checked; the licences menu itself is never
        // started.
        assertEquals(OssLicensesMenuActivity::class.java.name, App.nextIntent()?.component?.className)
        click(home, R.id.termsContainer)
        // The terms open inside the app, so the activity is started and checked for its content.
        val terms = App.start(App.nextIntent()!!)
        assertEquals(LicensesActivity::class.java, terms.javaClass)
        assertTrue(await(terms, "Privacy policy"))
        assertFalse(App.onScreen(terms.findViewById(R.id.elementCheckbox)))   // read mode: nothing to accept
    }

    @Test
    fun aBugReportSentFromTheSettingsReachesTheBackend() {
        val home = settings()
        click(home, R.id.feedbackContainer)
        val dialog = ShadowDialog.getLatestDialog()
        App.pick(dialog.findViewById(R.id.feedbackSpinner), "Bug report")
        App.seen(dialog.findViewById<EditText>(R.id.input)).setText("The map pans slowly")
        AssetHomes.confirm()
        // Fetches what the backend recorded for feedback with a plain OkHttp GET on the backend's
        // feedback address.
        val sent = OkHttpClient().newCall(Request.Builder().url("https://backend.example/stand-in/feedback").build()).execute().use { it.body!!.string() }
        // The fields are matched as one substring, so their order in the JSON matters: user id,
        // then type, then message.
        assertTrue(sent, sent.contains("\"userId\":5001,\"type\":\"BUG\",\"message\":\"The map pans slowly\""))
    }
}
