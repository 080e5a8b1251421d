package com.calbenex.trackunitgo

import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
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
        // The events, notes and battery widgets, each from its own query.
        for (text in listOf("Engine coolant temperature high", "Check the bucket teeth every Monday.", "81%", "26.4 V"))
            assertTrue(text, await(excavator, text))
    }
}
