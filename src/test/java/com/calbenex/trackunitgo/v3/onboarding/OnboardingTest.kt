/*
 * Drives the onboarding screen of the whole app against the test backend, from sign-in through the
 * setup pages to the saved asset. open signs in and reaches the screen. enterTag, scan and the
 * nearby list each supply a tag, and setUp walks the pages and saves. saved, asset, tags and
 * groups read the result back through the app's GraphQL client. The camera and image picker are
 * answered directly: the scanner's result handler is called by reflection, and the picker gets a
 * generated PNG file.
 */
package com.calbenex.trackunitgo.v3.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.calbenex.trackunitgo.App
import com.calbenex.trackunitgo.AssetHomes
import com.calbenex.trackunitgo.AssetHomes.shown
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.ble.KinTag
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import com.calbenex.trackunitgo.services.GraphQlClientV2.getGroups
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.OnboardingActivity
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Onboarding from fleet home's settings: a new asset with a tag typed in, scanned or picked nearby; a tag for a pending asset. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Set by open; every other helper works on this activity.
     */
    private lateinit var onboarding: Activity

    /**
     * Draws one frame after each click, so a page that turns while being drawn is in place before
     * the next step.
     */
    private fun click(id: Int) = AssetHomes.click(onboarding, id).also { App.frame(onboarding) }   // the setup pager turns to its page as it is drawn

    /**
     * True only when the continue button is both visible and enabled.
     */
    private val continueEnabled get() = App.onScreen(onboarding.findViewById(R.id.mainButton)) && onboarding.findViewById<View>(R.id.mainButton).isEnabled

    /** Signs in and opens the settings tab's [row]: Onboarding, or Pending assets (fast onboarding). */
    private fun open(row: Int = R.id.onboardingClickContainer) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        // login returns the next screen's intent when it has one; otherwise the helper waits up to
        // 20 s for the next started intent.
        val home = AssetHomes.closeIntroduction(App.start((App.login(login, "anna.berg@northwind.example", "Fleet-2024!") ?: App.nextIntent(20000))!!))
        AssetHomes.click(home, R.id.settingTab)
        AssetHomes.click(home, row)
        onboarding = App.start(App.nextIntent()!!)
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)
        App.settle(2500)
        // Pending assets opens no introduction, so the close button is tapped only for the
        // Onboarding row.
        if (row == R.id.onboardingClickContainer) click(R.id.instructionsCloseBtn)   // the introduction opens on the first visit
    }

    /** Types [tagId] on the QR scanner's manual-entry keypad. */
    private fun enterTag(tagId: String) {
        click(R.id.scanQrCodeButtonContainer)
        click(R.id.openManualSerialBtn)
        // Each digit becomes a key id looked up by name at run time; for example, '4' gives
        // t9_key_4.
        tagId.forEach { click(onboarding.resources.getIdentifier("t9_key_$it", "id", onboarding.packageName)) }
    }

    /** The camera at the device boundary: the scanner view hands the result handler the app gave it the tag's decoded QR code. */
    private fun scan(tagId: String) {
        click(R.id.scanQrCodeButtonContainer)
        // The handler the app registered with the scanner view is read from its private field and
        // fed a result, as if the camera had decoded one.
        val handler = ReflectionHelpers.getField<ZXingScannerView.ResultHandler>(App.seen(onboarding.findViewById(R.id.scannerView)), "mResultHandler")
        // The tests expect the app to take the tag number from this URL; the saved asset's tag
        // must equal the digits passed in.
        handler.handleResult(Result("https://id.assettags.example/TU/01$tagId/A1", null, null, BarcodeFormat.QR_CODE))
        // Waits up to 6 s for the app to accept the scanned tag and enable continue.
        App.settle(6000) { continueEnabled }
    }

    /** The camera at the device boundary: answers the image picker with a photo file. */
    private fun takePhoto() {
        val photo = File.createTempFile("photo", ".png").apply {
            // An 8 × 6 PNG is enough to give the app an image to upload.
            outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Must follow the tap on the image container, which starts the picker this reads back.
        val picker = shadowOf(onboarding).nextStartedActivityForResult
        shadowOf(onboarding).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        App.settle(1500)
    }

    /** Continues through the setup pages (name, category, a photo and a group when given) and saves. */
    private fun setUp(name: String, photo: Boolean = false, group: String? = null) {
        // Each main button tap moves on one setup page; the trailing comment names the page it
        // reaches.
        click(R.id.mainButton)                                   // asset info
        App.type(onboarding.findViewById(R.id.assetName), name)
        click(R.id.mainButton)                                   // category
        click(R.id.assetTypeEquipmentContainer)
        click(R.id.mainButton)                                   // image
        if (photo) click(R.id.imageContainer).also { takePhoto() }
        click(R.id.mainButton)                                   // groups
        // Groups load asynchronously, so the name is awaited before it is tapped.
        group?.let { App.settle(8000) { it in shown(onboarding) }; tap(onboarding, it) }
        click(R.id.mainButton)                                   // save
        // A card showing the name marks a completed save.
        App.settle(8000) { name in App.texts(onboarding.findViewById(R.id.assetCard)) }   // the saved asset's card
    }

    /** Taps the saved asset's card (its [name]), which opens its home; returns the asset's id. */
    private fun saved(name: String): String {
        tap(onboarding, name, onboarding.findViewById(R.id.assetCard))
        // Drains started intents until the asset home's; if none is queued, the sequence ends and
        // first throws.
        val intent = generateSequence { App.nextIntent() }.first { it.component?.className == AssetHomeActivity::class.java.name }
        // The asset home receives the asset as JSON in the ASSET extra, from which the id is read.
        return JSONObject(intent.getStringExtra("ASSET")!!).getString("id")
    }

    /** The asset as the backend now has it, fetched as its home does. */
    private fun asset(id: String): AssetViewModel {
        var asset: AssetViewModel? = null
        GraphQlClient.getInstance().getAsset(id) { asset = it }
        App.settle(8000) { asset != null }
        // Fails with a null pointer exception if the backend has not answered within 8 s.
        return asset!!
    }

    /**
     * Null when the asset has no telematics devices.
     */
    private fun tags(id: String) = asset(id).telematicsDevices?.map { it.tagId }

    /** The names of the asset's groups, fetched as its groups page does. */
    private fun groups(id: String): List<String?>? {
        var groups: List<String?>? = null
        GraphQlClient.getInstance().getGroups(assetId = id, callback = GraphQlClient.OnDataFetchedCallback({ result: GroupsViewModel -> groups = result.groups?.map { it.name } }))
        App.settle(8000) { groups != null }
        return groups
    }

    @Before
    fun backend() {
        Backend.start()
        // Granted before each test, so no permission prompt interrupts the camera, gallery or
        // Bluetooth steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun manualEntryOnboardsAnAsset() {
        open()
        enterTag("000481516")
        assertTrue(continueEnabled)
        setUp("MX-1 Mixer")
        assertEquals(listOf("000481516"), tags(saved("MX-1 Mixer")))
    }

    @Test
    fun anUnknownTagNumberIsRefused() {
        open()
        enterTag("000999999")
        App.settle(4000) { ShadowToast.getTextOfLatestToast() != null }
        // The app reports an unknown number with the tag-in-use message, and continue stays
        // disabled.
        assertEquals(onboarding.getString(R.string.onboarding_qr_scanner_error_message_tag_in_use), ShadowToast.getTextOfLatestToast())
        assertFalse(continueEnabled)
    }

    @Test
    fun aScannedTagOnboardsAnAssetWithAPhotoAndAGroup() {
        open()
        scan("000232342")
        setUp("GN-7 Generator", photo = true, group = "Rental pool")
        val id = saved("GN-7 Generator")
        assertEquals(listOf("000232342"), tags(id))
        assertEquals(listOf("Rental pool"), groups(id))
        // The uploaded photo is served from the media host the test backend uses.
        assertTrue(asset(id).metadata?.imageUrl!!.startsWith("https://media.fleet.example/"))
    }

    @Test
    fun aTagPickedFromTheNearbyListOnboardsAnAsset() {
        // The strongest signal, but in use by another customer, so it is not picked.
        val inUse = KinTag("C4:4F:00:77:70:01", 777001, "1.10").apply { rssi = -40 }   // another customer's tag
        val near = KinTag("C4:4F:00:31:41:59", 314159, "1.10").apply { rssi = -55 }
        val far = KinTag("C4:4F:00:27:18:28", 271828, "1.10").apply { rssi = -75 }
        val tags = listOf(inUse, near, far).onEach { it.advertise() }
        open()
        // The main page picks the strongest tag the company may onboard, and it beeps.
        App.settle(12000) { tags.forEach { it.advertiseAgain() }; continueEnabled && near.alertLevel != null }
        assertTrue("Tag 000314159 found" in shown(onboarding))
        // The app wrote alert level 2 when it picked the tag.
        assertEquals(2, near.alertLevel)
        click(R.id.subButton)                                    // nearby tags, strongest available first
        val list = onboarding.findViewById<View>(R.id.nearbyRecycleView)
        App.settle(6000) { tags.forEach { it.advertiseAgain() }; App.texts(list).size == 3 }
        // Available tags come first, ordered by signal strength, then tags in use.
        assertEquals(listOf("000314159 Available", "000271828 Available", "000777001 In use"), App.texts(list))
        tap(onboarding, "000271828 Available")
        // Picking a tag from the list beeps it too.
        App.settle(4000) { far.alertLevel != null }
        click(R.id.nearbyCloseBtn)
        assertTrue("Tag 000271828 found" in shown(onboarding))
        setUp("CP-2 Compactor")
        assertEquals(listOf("000271828"), tags(saved("CP-2 Compactor")))
    }

    @Test
    fun aPendingAssetGetsATag() {
        open(R.id.pendingOnboardingClickContainer)
        App.settle(8000) { "DR-4 Core drill" in shown(onboarding) }
        tap(onboarding, "DR-4 Core drill")
        scan("000161803")
        click(R.id.mainButton)                                   // image
        // The pending flow skips the name, category and group pages.
        click(R.id.mainButton)                                   // save: the tag is attached, the asset no longer pending
        App.settle(8000) { App.onScreen(onboarding.findViewById(R.id.successTextContainer)) }
        // a-1006 is the id the backend gives DR-4 Core drill.
        assertEquals(listOf("000161803"), tags("a-1006"))             // DR-4 Core drill
        click(R.id.mainButton)                                   // more assets: the pending list again, now empty
        val empty = onboarding.getString(R.string.fleet_home_list_empty_default_title)
        App.settle(6000) { empty in shown(onboarding) }
        assertTrue(empty in shown(onboarding))
        // The list itself must have no rows, not just show the empty message.
        assertEquals(emptyList<String>(), App.texts(onboarding.findViewById(R.id.fastOnboardingRecycleView)))
    }
}
