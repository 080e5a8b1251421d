package com.calbenex.trackunitgo

import android.widget.TextView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.GENERATOR
import com.calbenex.trackunitgo.AssetHomes.WHEEL_LOADER
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.find
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.activities.EventDetailsAlertActivity
import com.calbenex.trackunitgo.activities.EventDetailsCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsDamageReportActivity
import com.calbenex.trackunitgo.activities.EventDetailsFailedPrecheckActivity
import com.calbenex.trackunitgo.activities.EventDetailsFluctuatingCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsInspectionActivity
import com.calbenex.trackunitgo.activities.EventDetailsMachineFaultActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An event's details, opened from the asset's events as the app opens them, and resolving an issue. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {
    @Before
    fun backend() = Backend.start()

    /** Opens the details of the event whose row shows [event]: in the widget, or with [all] in the full list's "All events" (resolved ones too). */
    private fun details(assetId: String, event: String, all: Boolean = false) = open(assetId).let { home ->
        if (all) {
            // The see-all button is looked up relative to the events widget's container, not
            // across the whole screen.
            App.tap(near(home.findViewById(R.id.eventsFragmentContainer), R.id.eventsSeeAllButton))
            assertTrue(await(home, "All events"))
            tap(home, "All events")
        }
        assertTrue(await(home, event))
        // Matching is by substring, and only a TextView that is on screen counts, so a copy of the
        // same text hidden or scrolled away is never tapped. The !! fails the test when no row
        // matches.
        App.tap(find(home.window.decorView) { it is TextView && event in it.text && App.onScreen(it) }!!)
        // The tap only queues an intent, so the details activity is started from it here, and that
        // activity is what details() returns.
        App.start(App.nextIntent()!!)
    }

    @Test
    fun canDataAndMachineFaultsShowTheirFault() {
        val can = details(EXCAVATOR, "Engine coolant temperature high")
        assertEquals(EventDetailsCanDataActivity::class.java, can.javaClass)
        assertTrue(await(can, "110-0"))
        // a graph for each CAN sensor around the event, with its unit: the coolant's near its latest 104 °C
        assertTrue(await(can, "Coolant temperature"))
        // Called only for its lookup, as a check that the unit is shown somewhere on the screen.
        viewWithText(can, "°C")
        val coolant = near(viewWithText(can, "Coolant temperature"), R.id.lineChart) as LineChart
        // The first data set must hold more than one point, each within 14 °C of the latest 104 °C
        // reading: 104 − 14 = 90 and 104 + 14 = 118.
        assertTrue((coolant.data.getDataSetByIndex(0) as LineDataSet).values.let { it.size > 1 && it.all { p -> p.y in 90f..118f } })
        val fault = details(WHEEL_LOADER, "Hydraulic pressure fault")
        assertEquals(EventDetailsMachineFaultActivity::class.java, fault.javaClass)
        assertTrue(await(fault, "HYD-221"))
    }

    @Test
    fun fluctuatingCanDataShowsItsOccurrences() {
        val fluctuating = details(WHEEL_LOADER, "Intermittent sensor signal")
        assertEquals(EventDetailsFluctuatingCanDataActivity::class.java, fluctuating.javaClass)
        // The occurrence count the fluctuating-signal screen must show for this event.
        assertTrue(await(fluctuating, "14"))
    }

    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough for the whole events list, which would otherwise be scrolled
    fun alertsPreChecksAndInspectionsShowTheirDetails() {
        val alert = details(EXCAVATOR, "Left the geofence Yard", all = true)
        assertEquals(EventDetailsAlertActivity::class.java, alert.javaClass)
        assertTrue(await(alert, "Geofence Yard"))
        // The breaker's failed pre-check sits in the widget, so it needs no "All events". Its
        // weekly inspection below is reached only through the full list.
        val preCheck = details(BREAKER, "Pre-check failed")
        assertEquals(EventDetailsFailedPrecheckActivity::class.java, preCheck.javaClass)
        assertTrue(await(preCheck, "Ben Olsen"))
        val inspection = details(BREAKER, "Weekly inspection", all = true)
        assertEquals(EventDetailsInspectionActivity::class.java, inspection.javaClass)
        assertTrue(await(inspection, "Weekly attachment check"))
    }

    @Test
    fun anIssueIsClosed() {
        val issue = details(GENERATOR, "Cracked control panel cover")
        assertEquals(EventDetailsDamageReportActivity::class.java, issue.javaClass)
        click(issue, R.id.resolveButton)
        // Answers the confirmation dialog that the resolve button raises. Without it nothing is
        // sent and the screen stays open.
        confirm()
        // Gives the resolve request up to five seconds, after which the details screen must be
        // finishing.
        App.settle(5000)
        assertTrue(issue.isFinishing)
        // the resolved report keeps its title
        val resolved = details(GENERATOR, "Cracked control panel cover", all = true)
        val title = resolved.findViewById<TextView>(R.id.damagereportTitle)
        // Waits until the title view is on screen before its text is read.
        App.settle(5000) { App.onScreen(title) }
        assertEquals("Cracked control panel cover", App.seen(title).text.toString())
    }

    private companion object {
        /**
         * The breaker's id is kept here; the other assets come from AssetHomes.
         */
        const val BREAKER = "a-1005"
    }
}
