/*
 * Robolectric tests of the editing screens in the asset home's menu. Each test signs in, opens an
 * asset's home, and enters edit mode with the editSaveButton that later saves. It then changes
 * something as a user would and checks both the screen and what the backend returns afterwards.
 * Widget settings are checked across a second sign-in, which reads them back from the backend. The
 * settings and drag helpers at the end carry the gesture details.
 */
package com.calbenex.trackunitgo

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.asset
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.choose
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.shown
import com.calbenex.trackunitgo.AssetHomes.takePhoto
import com.calbenex.trackunitgo.AssetHomes.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Asset ids in the backend's data that have no constant in AssetHomes.
     */
    private val breaker = "a-1005"
    private val drill = "a-1006"

    @Before
    fun backend() {
        Backend.start()
        // Camera and media permissions are granted up front, so the picture edit is not held up by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun theSpecificationsAndTheImageAreEdited() {
        // A machine saves through UpdateMachine and on-app-api's image upload, other assets through UploadImage and UpdateAsset.
        for ((id, header) in listOf(EXCAVATOR to "Bauer Series 2 • Excavator", breaker to "Bauer Series 2 • Breaker")) {
            // Each pass opens the home afresh, so the two assets share no screen state.
            val home = open(id)
            // The image URL before the edit, fetched the way the app fetches it.
            val image = asset(id).metadata?.imageUrl
            choose(home, R.id.specificationsButton)
            // The first press of this button enters edit mode; the later press saves.
            click(home, R.id.editSaveButton)
            App.type(home.findViewById(R.id.assetModel), "Series 2")
            click(home, R.id.editPictureBtn)
            // takePhoto answers the picker that the picture button started.
            takePhoto(home)
            click(home, R.id.editSaveButton)
            click(home, R.id.toolbarBackContainer)
            // The header shows the asset as the stand-in has it now.
            assertTrue(header, await(home, header))
            // Fetching the asset again must give a different image URL.
            assertNotEquals(image, asset(id).metadata?.imageUrl)
        }
    }

    @Test
    fun theAssetIsRegrouped() {
        val home = open(breaker)
        choose(home, R.id.groupsButton)
        // The first press switches the groups screen into edit mode.
        click(home, R.id.editSaveButton)
        assertTrue(await(home, "Rental pool"))
        // Tapping Rental pool adds it to the asset's groups.
        tap(home, "Rental pool")
        click(home, R.id.editSaveButton)
        App.settle(3000)
        // The groups list is looked up inside the fragment container, not the whole window.
        val groups = home.findViewById<View>(R.id.fragmentContainer).findViewById<View>(R.id.assetGroupsRecycleView)
        // The exact list expected: the group the asset already had and the one added, in the order
        // shown.
        assertEquals(listOf("North site", "Rental pool"), App.texts(groups))
    }

    @Test
    fun theAssetIsDeleted() {
        val home = open(drill)
        choose(home, R.id.deleteAssetButton)
        confirm()
        // Deleting finishes the home, with a result code for its caller.
        assertTrue(home.isFinishing)
        assertEquals(22, shadowOf(home).resultCode)
    }

    @Test
    fun aWidgetIsHiddenAndShownAgain() {
        val home = open(EXCAVATOR)
        assertTrue(await(home, "Events"))
        // Tapping the Events row in the editable list hides that widget.
        settings(home) { tap(home, "Events", it) }
        // shown compares whole texts, so this checks for the exact title Events.
        assertFalse("Events" in shown(home))
        // The settings are the user's on the stand-in: the next sign-in reads them back.
        val again = open(EXCAVATOR)
        // Gives the new home time to load its widgets, so an absent Events title is not just a
        // late one.
        App.settle(4000)
        assertFalse("Events" in shown(again))
        // The same tap shows the widget again.
        settings(again) { tap(again, "Events", it) }
        assertTrue(await(again, "Events"))
    }

    @Test
    fun theWidgetsAreReordered() {
        // Whether the events widget shows above the utilization widget.
        fun eventsFirst(home: Activity) = shown(home).let { it.indexOf("Events") < it.indexOf("Utilization") }
        val home = open(EXCAVATOR)
        // Waiting for Utilization makes sure both titles are present before their order is
        // compared.
        assertTrue(await(home, "Utilization") && eventsFirst(home))
        // Drags row 0 below row 1.
        settings(home) { drag(it, 0, 1) }
        assertFalse(eventsFirst(home))
        // A fresh sign-in reads the saved order back from the backend.
        val again = open(EXCAVATOR)
        assertTrue(await(again, "Utilization") && !eventsFirst(again))
        // Drags the row back to the top.
        settings(again) { drag(it, 1, 0) }
        assertTrue(eventsFirst(again))
    }

    /** Opens the asset home settings, changes them with [edit] on the editable widget list and saves them. */
    private fun settings(home: Activity, edit: (RecyclerView) -> Unit) {
        choose(home, R.id.settingsAssetButton)
        // Enters edit mode before the list is changed; the same button then saves.
        click(home, R.id.editSaveButton)
        edit(home.findViewById(R.id.widgetsEditableRecycleView))
        click(home, R.id.editSaveButton)
        // Waits for the save to finish before leaving the settings.
        App.settle(3000)
        // Returns to the home, whose widgets then reflect the saved settings.
        click(home, R.id.toolbarBackContainer)
    }

    /** A long press on row [from] of [list] and a move onto row [to], as a finger drags it through the window. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // Both rows must be laid out and visible; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        val a = App.seen(list.findViewHolderForAdapterPosition(from)!!.itemView)
        val b = App.seen(list.findViewHolderForAdapterPosition(to)!!.itemView)
        val start = SystemClock.uptimeMillis()
        val at = Rect().also { a.getGlobalVisibleRect(it) }
        // Every touch is at the row's horizontal centre and enters through the window's root, like
        // App.tap.
        fun touch(action: Int, y: Float) = list.rootView.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at.exactCenterX(), y, 0))
        val y = at.exactCenterY()
        touch(MotionEvent.ACTION_DOWN, y)
        // Holding one second before moving makes the press long enough to start a drag.
        App.settle(1000)
        touch(MotionEvent.ACTION_MOVE, y) // the list takes the gesture over from the row
        // Goes half a row past b's centre so the move crosses into b's place. With 100 px rows at
        // tops 0 and 100, this reaches y + 150.
        touch(MotionEvent.ACTION_MOVE, y + b.top - a.top + (if (to > from) a.height else -a.height) / 2f)
        // Lifts at b's centre, where the row settles.
        touch(MotionEvent.ACTION_UP, y + b.top - a.top)
        // Lets the list finish the move before the caller saves.
        App.settle(1000)
    }
}
