package com.calbenex.trackunitgo

import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.GENERATOR
import com.calbenex.trackunitgo.AssetHomes.WHEEL_LOADER
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.activities.EventDetailsCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsDamageReportActivity
import com.calbenex.trackunitgo.activities.EventDetailsFluctuatingCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsMachineFaultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Drafts that do not pass yet (the passing ones are in src/test). An event's details, opened from the asset's events as the app opens them, and resolving an issue. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {
    @Before
    fun backend() = Backend.start()

    private fun details(assetId: String, event: String) = open(assetId).let { home ->
        assertTrue(await(home, event))
        near(viewWithText(home, event), R.id.contentContainer).performClick()
        App.start(App.nextIntent()!!)
    }

    // Waits: GN-2's damage report row ("Cracked control panel cover") is not shown in its events widget.
    @Test
    fun anIssueIsClosed() {
        val issue = details(GENERATOR, "Cracked control panel cover")
        assertEquals(EventDetailsDamageReportActivity::class.java, issue.javaClass)
        click(issue, R.id.resolveButton)
        confirm()
        App.settle(5000)
        assertTrue(issue.isFinishing)
    }
}
