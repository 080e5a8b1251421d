package com.calbenex.trackunitgo

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.view.View
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.GENERATOR
import com.calbenex.trackunitgo.AssetHomes.VAN
import com.calbenex.trackunitgo.AssetHomes.WHEEL_LOADER
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.shown
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeNfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    // Waits: the connections widget shows no "Ignition" row, and the van's address and the generator's tag id are
    // not found (not yet traced; the other list widgets show their rows, see src/test's AssetHomeTest).
    @Test
    fun theListWidgetsShowTheirRows() {
        val excavator = open(EXCAVATOR)
        assertTrue(await(excavator, "Ignition"))
        val van = open(VAN)
        assertTrue(await(van, "Valby Langgade 40"))
        val generator = open(GENERATOR)
        assertTrue(await(generator, "000123456"))
    }

    // Waits: the tap on the dismiss button sends no DismissEvent to the stand-in (not yet traced).
    @Test
    fun anEventIsDismissedAndUndismissed() {
        val home = open(WHEEL_LOADER)
        assertTrue(await(home, "Hydraulic pressure fault"))
        near(viewWithText(home, "Hydraulic pressure fault"), R.id.dismissBtnContainer).performClick()
        confirm()
        // The widget shows the active events that are not dismissed; the list shows the dismissed ones too.
        assertFalse("Hydraulic pressure fault" in shown(home))
        home.findViewById<View>(R.id.eventsFragmentContainer).findViewById<View>(R.id.eventsSeeAllButton).performClick()
        assertTrue(await(home, "Hydraulic pressure fault"))
        near(viewWithText(home, "Hydraulic pressure fault"), R.id.undismissBtnContainer).performClick()
        confirm()
        assertTrue(near(viewWithText(home, "Hydraulic pressure fault"), R.id.dismissBtnContainer).isShown)
    }
}
