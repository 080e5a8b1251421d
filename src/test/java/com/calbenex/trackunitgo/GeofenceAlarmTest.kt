/*
 * One test takes a geofence alarm on the excavator through create, update and delete. It opens
 * UnitGeofenceActivity from the home's menu, picks email and sets the alarm. It then reopens the
 * home to find the new alarm and taps the geofence's name, which opens an editor from the queued
 * intent. It saves the alarm again, deletes it, and passes once the editor finishes.
 */
package com.calbenex.trackunitgo

import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.activities.UnitGeofenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Geofence alarms, from the asset's home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeofenceAlarmTest {
    @Before
    fun backend() = Backend.start()

    @Test
    fun aGeofenceAlarmIsCreatedUpdatedAndDeleted() {
        val create = menu(open(EXCAVATOR), R.id.geofenceButton)
        assertEquals(UnitGeofenceActivity::class.java, create.javaClass)
        // Turns on the email channel before setting the alarm.
        click(create, R.id.email_container)
        click(create, R.id.performSetAlarm)
        App.settle(4000)
        // Dismisses the dialog that follows setting the alarm; the home is then opened fresh so it
        // shows the new alarm.
        confirm()
        val home = open(EXCAVATOR)
        // The new alarm's row on the excavator home shows its radius.
        assertTrue(await(home, "Geofence alarm 200 m"))
        tap(home, "Yard")
        val edit = App.start(App.nextIntent()!!)
        click(edit, R.id.performSetAlarm)
        App.settle(4000)
        confirm()
        tap(edit, "Delete")
        confirm()
        // Deleting closes the editor, so its finishing state marks the end of the flow.
        App.settle(4000) { edit.isFinishing }
        assertTrue(edit.isFinishing)
    }
}
