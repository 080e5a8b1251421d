package com.calbenex.trackunitgo

import android.Manifest
import android.view.View
import android.widget.TextView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.asset
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.choose
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.takePhoto
import com.calbenex.trackunitgo.AssetHomes.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the asset home's menu changes on the asset and on the home itself, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssetSettingsTest {
    private val breaker = "a-1005"
    private val drill = "a-1006"

    @Before
    fun backend() {
        Backend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun theSpecificationsAndTheImageAreEdited() {
        val home = open(EXCAVATOR)
        val image = asset(EXCAVATOR).metadata?.imageUrl
        choose(home, R.id.specificationsButton)
        click(home, R.id.editSaveButton)
        App.type(home.findViewById(R.id.assetModel), "B320 LC")
        click(home, R.id.editPictureBtn)
        takePhoto(home)
        click(home, R.id.editSaveButton)
        // The header shows the asset as the stand-in has it now (UpdateMachine, the photo through on-app-api).
        assertTrue(await(home, "Bauer B320 LC • Excavator"))
        assertNotEquals(image, asset(EXCAVATOR).metadata?.imageUrl)
    }

    @Test
    fun theAssetIsRegrouped() {
        val home = open(breaker)
        choose(home, R.id.groupsButton)
        click(home, R.id.editSaveButton)
        assertTrue(await(home, "Rental pool"))
        tap(home, "Rental pool")
        click(home, R.id.editSaveButton)
        App.settle(3000)
        val groups = home.findViewById<View>(R.id.fragmentContainer).findViewById<View>(R.id.assetGroupsRecycleView)
        assertEquals(listOf("North site", "Rental pool"), App.texts(groups))
    }

    @Test
    fun theAssetIsDeleted() {
        val home = open(drill)
        choose(home, R.id.deleteAssetButton)
        confirm()
        assertTrue(home.isFinishing)
        assertEquals(22, shadowOf(home).resultCode)
    }

    @Test
    fun aWidgetIsHiddenAndShownAgain() {
        fun toggleEvents(home: android.app.Activity) {
            choose(home, R.id.settingsAssetButton)
            click(home, R.id.editSaveButton)
            tap(home, "Events", home.findViewById(R.id.widgetsEditableRecycleView))
            click(home, R.id.editSaveButton)
            App.settle(3000)
        }
        val home = open(EXCAVATOR)
        toggleEvents(home)
        assertEquals(View.GONE, home.findViewById<View>(R.id.eventsFragmentContainer).visibility)
        // The order is the user's setting on the stand-in: the next sign-in reads it back.
        val again = open(EXCAVATOR)
        assertEquals(View.GONE, again.findViewById<View>(R.id.eventsFragmentContainer).visibility)
        toggleEvents(again)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.eventsFragmentContainer).visibility)
    }
}
