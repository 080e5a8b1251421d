package com.calbenex.trackunitgo

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.view.View
import android.widget.TextView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.VAN
import com.calbenex.trackunitgo.AssetHomes.WHEEL_LOADER
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.find
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.shown
import com.calbenex.trackunitgo.AssetHomes.swipe
import com.calbenex.trackunitgo.AssetHomes.swipeAndTap
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeNfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val fleet = AssetHomes.fleetHome()
        assertTrue(await(fleet, "EX-12 Excavator"))
        tap(fleet, "EX-12 Excavator")
        val home = App.start(App.nextIntent()!!)
        assertEquals(AssetHomeActivity::class.java, home.javaClass)
        assertTrue(await(home, "EX-12 Excavator"))
    }

    @Test
    fun theWidgetsShowTheAssetsData() {
        val excavator = open(EXCAVATOR)
        // The address, and the events, notes, battery, advanced data, alarms, services, telematics and utilization widgets, each from its own query.
        for (text in listOf("Vesterbrogade 1, 1620 Copenhagen", "Engine coolant temperature high", "Check the bucket teeth every Monday.", "81%",
                "26.4 V", "Fuel level", "Yard", "Bauer 500 h service", "TU600-88412", "Working: 6 h 15 min (83%)"))
            assertTrue(text, await(excavator, text))
        // The utilization timeline names the day its quarters show (it shows none without a day of quarter-hour buckets).
        val period = find(excavator.findViewById(R.id.machineTimelineView)) { it.id == R.id.periodTitle } as TextView
        App.settle(4000) { App.onScreen(period) && period.text.isNotBlank() }
        assertTrue(App.seen(period).text.isNotBlank())
        // The insights list shows every insight (the widget only the favourite ones); the connections list the inputs' names.
        tap(excavator, "See all", excavator.findViewById(R.id.insightsFragmentContainer))
        assertTrue(await(excavator, "4312 h 30 min") && "Engine hours" in shown(excavator))
        click(excavator, R.id.toolbarBackContainer)
        tap(excavator, "Connections", excavator.findViewById(R.id.connectionsFragmentContainer))
        assertTrue(await(excavator, "Ignition"))

        // The van's trips of today, its moving minutes per day, its map opening directions, and the trips' list with addresses.
        val van = open(VAN)
        assertTrue(await(van, "4.60 km"))
        val moving = App.seen(find(van.findViewById(R.id.kinUtilizationFragmentContainer)) { it is BarChart } as BarChart)
        assertEquals(24.0 + 126.0, (moving.data.getDataSetByIndex(0) as BarDataSet).values.sumOf { it.y.toDouble() }, 0.0)
        click(van, R.id.mapClickLayer)
        confirm()
        assertEquals("geo:55.6612,12.5301?q=55.6612,12.5301(VN-7 Service van)", App.nextIntent()!!.data.toString())
        tap(van, "More", van.findViewById(R.id.tripsFragmentContainer))
        assertTrue(await(van, "Vesterbrogade 1, Copenhagen"))
    }

    /** The notes list, open when the system recreates the screen (the phone turns), still shows the note. */
    @Test
    fun theNotesListKeepsItsNoteWhenTheScreenIsRecreated() {
        val home = open(EXCAVATOR)
        assertTrue(await(home, "Check the bucket teeth every Monday."))
        tap(home, "Check the bucket teeth every Monday.")
        home.recreate()
        val again = App.recreated(home)
        assertTrue(await(again, "Check the bucket teeth every Monday."))
    }

    @Test
    fun anEventIsDismissedAndUndismissed() {
        val home = open(WHEEL_LOADER)
        assertTrue(await(home, "Hydraulic pressure fault"))
        swipeAndTap(viewWithText(home, "Hydraulic pressure fault"), R.id.dismissBtnContainer)
        confirm()
        // The widget shows the active events that are not dismissed; the list shows the dismissed ones too.
        assertFalse("Hydraulic pressure fault" in shown(home))
        tap(home, "See all", home.findViewById(R.id.eventsFragmentContainer))
        assertTrue(await(home, "Hydraulic pressure fault"))
        val list = home.findViewById<View>(R.id.fragmentContainer)         // the list covers the widget
        swipeAndTap(viewWithText(home, "Hydraulic pressure fault", list), R.id.undismissBtnContainer)
        confirm()
        val row = swipe(viewWithText(home, "Hydraulic pressure fault", list))         // the list shows it closed again
        assertTrue(near(row, R.id.dismissBtnContainer).isShown)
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
