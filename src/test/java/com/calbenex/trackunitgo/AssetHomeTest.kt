package com.calbenex.trackunitgo

import android.nfc.NfcAdapter
import android.nfc.Tag
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeNfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An asset's home against the backend stand-in: opening it, its widgets, and what its menu changes. */
@RunWith(RobolectricTestRunner::class)
class AssetHomeTest {
    @Before
    fun backend() = Backend.start()

    @Test
    fun theFleetListOpensAnAssetsHome() {
        val fleet = App.start(AssetHomes.signIn())
        assertTrue(await(fleet, "EX-12 Excavator"))
        near(viewWithText(fleet, "EX-12 Excavator"), R.id.contentContainer).performClick()
        val home = App.start(App.nextIntent()!!)
        assertEquals(AssetHomeActivity::class.java, home.javaClass)
        assertTrue(await(home, "EX-12 Excavator"))
    }

    @Test
    fun theWidgetsShowTheAssetsData() {
        val excavator = open(EXCAVATOR)
        // The events, notes, battery, advanced data, alarms, services and telematics widgets, each from its own query.
        for (text in listOf("Engine coolant temperature high", "Check the bucket teeth every Monday.", "81%", "26.4 V",
                "Fuel level", "Yard", "Bauer 500 h service", "TU600-88412"))
            assertTrue(text, await(excavator, text))
    }

    @Test
    fun aKeyCardIsGrantedAccess() {
        val home = open(EXCAVATOR)
        val nfc = menu(home, R.id.grantAccessButton) as AssetHomeNfcActivity
        val tag = Tag.createMockTag(byteArrayOf(0x04, 0x3a, 0x7b, 0x12), intArrayOf(), arrayOf(), 0L)
        (nfc as NfcAdapter.ReaderCallback).onTagDiscovered(tag)
        assertTrue(await(nfc, "043A7B12"))
        click(nfc, R.id.submitGrantAccessButton)
        App.settle(4000)
        assertTrue(nfc.isFinishing)
    }
}
