package com.calbenex.trackunitgo

import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.WHEEL_LOADER
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.activities.EventDetailsCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsFluctuatingCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsMachineFaultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An event's details, opened from the asset's events as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {
    @Before
    fun backend() = Backend.start()

    private fun details(assetId: String, event: String) = open(assetId).let { home ->
        assertTrue(await(home, event))
        near(viewWithText(home, event), R.id.contentContainer).performClick()
        App.start(App.nextIntent()!!)
    }

    @Test
    fun canDataAndMachineFaultsShowTheirFault() {
        val can = details(EXCAVATOR, "Engine coolant temperature high")
        assertEquals(EventDetailsCanDataActivity::class.java, can.javaClass)
        assertTrue(await(can, "110-0"))
        val fault = details(WHEEL_LOADER, "Hydraulic pressure fault")
        assertEquals(EventDetailsMachineFaultActivity::class.java, fault.javaClass)
        assertTrue(await(fault, "HYD-221"))
    }

    @Test
    fun fluctuatingCanDataShowsItsOccurrences() {
        val fluctuating = details(WHEEL_LOADER, "Intermittent sensor signal")
        assertEquals(EventDetailsFluctuatingCanDataActivity::class.java, fluctuating.javaClass)
        assertTrue(await(fluctuating, "14"))
    }
}
