package com.calbenex.trackunitgo

import android.app.Activity
import android.view.View
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.VAN
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Drafts that do not pass yet (see the passing ones in src/test). An asset's home against the backend stand-in: opening it, its widgets, and what its menu changes. */
@RunWith(RobolectricTestRunner::class)
class AssetHomeTest {
    @Before
    fun backend() = Backend.start()

    private fun menu(home: Activity, button: Int) {
        click(home, R.id.assetToolbarMenu)
        click(home, button)
    }

    @Test
    fun theAssetIsRegroupedAndDeleted() {
        val home = open(VAN)
        menu(home, R.id.groupsButton)
        click(home, R.id.editSaveButton)
        assertTrue(await(home, "Rental pool"))
        viewWithText(home, "Rental pool").performClick()
        click(home, R.id.editSaveButton)
        App.settle(3000)
        assertTrue(open(VAN).let { await(it, "VN-7 Service van") })

        val again = open(VAN)
        menu(again, R.id.deleteAssetButton)
        confirm()
        assertTrue(again.isFinishing)
        assertEquals(22, shadowOf(again).resultCode)
    }

    @Test
    fun theWidgetsAreReordered() {
        val home = open(EXCAVATOR)
        menu(home, R.id.settingsAssetButton)
        click(home, R.id.editSaveButton)
        near(viewWithText(home, "Events"), R.id.settingItemCheckBoxContainer).performClick()
        click(home, R.id.editSaveButton)
        App.settle(3000)
        assertEquals(View.GONE, open(EXCAVATOR).findViewById<View>(R.id.eventsFragmentContainer).visibility)
    }

    @Test
    fun theSpecificationsAreEdited() {
        val home = open(EXCAVATOR)
        menu(home, R.id.specificationsButton)
        click(home, R.id.editSaveButton)
        App.type(home.findViewById(R.id.assetModel), "B320 LC")
        click(home, R.id.editSaveButton)
        App.settle(3000)
        assertTrue(await(home, "B320 LC"))
    }
}
