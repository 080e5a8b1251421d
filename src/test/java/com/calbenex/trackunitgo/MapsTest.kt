/*
 * Drives fleet home's and asset home's maps under Robolectric with native graphics, reading
 * markers off the view tree by their content descriptions instead of through a map API. Each test
 * signs in or opens an asset, waits with App.settle until the text or marker it needs appears,
 * then taps and drags the views a user sees. markers walks the view tree, centre and the PointF
 * tolerance compare positions, and render draws the whole window into a bitmap so colours can be
 * compared or traced pixel by pixel.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.calbenex.trackunitgo.AssetHomes.VAN
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.find
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.ble.Phone
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The maps, on the stand-in for Play services' maps: fleet home's map with clusters, asset home's map widget and trips. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapsTest {
    /**
     * Runs before every test, so each one starts with Backend started and DevicePlayServices
     * installed afresh.
     */
    @Before
    fun device() {
        Backend.start()
        DevicePlayServices.install()
    }

    @Test
    fun fleetHomesMapShowsClustersAndAssets() {
        // The location is granted first because the map's first search, and so the cluster counted
        // below, depends on where the phone is.
        Phone.allow(55.6761, 12.5683) // at the Copenhagen yard
        val home = App.start(AssetHomes.signIn())
        AssetHomes.closeIntroduction(home)
        // Waits up to 6 s for the fleet list to show the excavator, so the map has assets to
        // cluster before the drawer is dragged.
        App.settle(6000) { "EX-12 Excavator" in App.texts(home.window.decorView) }
        val map = home.findViewById<View>(R.id.map)
        val card = home.findViewById<View>(R.id.assetcard_item)

        // With the list drawer pulled down by its handle the map shows what the search finds there: the Copenhagen assets in one cluster.
        App.drag(home.findViewById(R.id.grabThingy), 0f, map.height * 3 / 4f)
        // With no condition, settle simply lets the map's new search run for the whole period
        // before markers are counted.
        App.settle(6000)
        assertEquals(1, markers(map, "Cluster").size)
        assertTrue(markers(map, "Marker").isEmpty())

        // The satellite button turns the map to imagery.
        val spot = Rect().also { map.getGlobalVisibleRect(it) }.let { it.left + 20 to it.centerY() }
        val plain = pixel(home, spot)
        // The satellite button is the first clickable ImageView on screen inside the map; find
        // returns null when there is none, and the !! then fails the test.
        App.tap(find(map) { it is ImageView && it.hasOnClickListeners() && App.onScreen(it) }!!)
        // pixel renders the screen afresh, so the same point read before and after the tap must
        // differ once imagery is drawn.
        assertNotEquals(plain, pixel(home, spot))

        // The cluster opens its list of assets.
        App.tap(markers(map, "Cluster").single())
        val list = home.findViewById<View>(R.id.clusterAssetListView)
        // The list fills in asynchronously, so the test waits for its last expected entry before
        // checking all of them.
        App.settle(6000) { "WL-3 Wheel loader" in App.texts(list) }
        assertTrue(App.texts(list).containsAll(listOf("6 assets", "EX-12 Excavator", "WL-3 Wheel loader")))
        AssetHomes.click(home, R.id.clusterAssetCloseBtn)

        // Dragged over to Aarhus, the map searches again at each stop and shows the compactor there; its card shows until the map is tapped.
        repeat(6) {
            if (markers(map, "Marker").isEmpty()) App.drag(map, 150f, 55f)
            App.settle(2000) { markers(map, "Marker").isNotEmpty() }
        }
        assertTrue(markers(map, "Cluster").isEmpty())
        // single() fails the test if more than one marker is on screen there.
        App.tap(markers(map, "Marker").single())
        assertTrue(await(home, "CP-9 Compactor"))
        App.tap(map)
        assertFalse(App.onScreen(card))

        // The card opens the compactor's home.
        App.tap(markers(map, "Marker").single())
        tap(home, "CP-9 Compactor", within = card)
        // The tap may queue intents with no component; the first explicit one is the asset home
        // that gets started.
        val assetHome = App.start(generateSequence { App.nextIntent() }.first { it.component != null })
        assertEquals(AssetHomeActivity::class.java, assetHome.javaClass)
        assertTrue(await(assetHome, "CP-9 Compactor"))
    }

    @Test
    fun anAssetsMapShowsItsMarkerAtItsPosition() {
        val van = open(VAN)
        assertTrue(await(van, "VN-7 Service van"))
        // Searching from the location fragment's container picks the R.id.map inside it and not
        // another view with that id.
        val map = find(van.findViewById(R.id.mapLocationFragmentContainer)) { it.id == R.id.map }!!
        // The camera centres the asset's marker on the map.
        App.settle(4000) { markers(map, "Marker").any { centre(it).equals(centre(map), 1f) } }
        assertTrue(centre(markers(map, "Marker").single()).equals(centre(map), 1f))
    }

    @Test
    fun aTripIsDrawnAsALineFromItsStartToItsEnd() {
        val van = open(VAN)
        // The trip's distance shows once trips have loaded, which is needed before More can be
        // tapped.
        assertTrue(await(van, "4.60 km"))
        tap(van, "More", van.findViewById(R.id.tripsFragmentContainer))
        assertTrue(await(van, "Vesterbrogade 1, Copenhagen"))
        // Only the R.id.tripMap that is on screen is taken, since another view with that id may
        // exist off screen.
        val map = find(van.window.decorView) { it.id == R.id.tripMap && App.onScreen(it) }!!
        App.settle(2000) { markers(map, "End").isNotEmpty() }
        val start = Rect().also { markers(map, "Start").single().getGlobalVisibleRect(it) }
        val end = Rect().also { markers(map, "End").single().getGlobalVisibleRect(it) }
        // The line's pixels (the polyline's default black) join the start marker to the end marker.
        val screen = render(van)
        val line = mutableSetOf<Pair<Int, Int>>()
        val next = ArrayDeque<Pair<Int, Int>>()
        // The fill is seeded with every pixel in the start marker's box grown by 4 px on each
        // side, so it reaches the line where it leaves the marker's edge.
        for (x in start.left - 4..start.right + 4) for (y in start.top - 4..start.bottom + 4) next.add(x to y)
        while (next.isNotEmpty()) {
            val (x, y) = next.removeFirst()
            // A pixel is dropped when it lies outside the bitmap, is not exactly Color.BLACK, or
            // is already in line; add returns false for repeats, so each pixel spreads once and
            // the loop ends.
            if (x !in 0 until screen.width || y !in 0 until screen.height || screen.getPixel(x, y) != Color.BLACK || !line.add(x to y)) continue
            // All eight neighbours are queued, so diagonal runs of the line stay connected.
            for (dx in -1..1) for (dy in -1..1) next.add(x + dx to y + dy)
        }
        // The line joins the markers when any pixel the fill reached lies in the end marker's box
        // grown by the same 4 px.
        assertTrue(line.any { (x, y) -> x in end.left - 4..end.right + 4 && y in end.top - 4..end.bottom + 4 })
    }

    /** The markers on [map] that a user sees, by the title the map gives them. */
    private fun markers(map: View, title: String): List<View> = when {
        // A match is returned without searching its children, so a marker's own child views are
        // never counted as further markers.
        map.contentDescription == title && App.onScreen(map) -> listOf(map)
        map is ViewGroup -> (0 until map.childCount).flatMap { markers(map.getChildAt(it), title) }
        else -> emptyList()
    }

    /**
     * The centre is the view's window position plus half its size; a 40 by 60 view at (100, 200)
     * gives (120, 230).
     */
    private fun centre(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { PointF(it[0] + view.width / 2f, it[1] + view.height / 2f) }

    /**
     * Each axis is checked on its own, so (10, 10) and (11, 9) count as equal within 1 even though
     * they differ on both axes.
     */
    private fun PointF.equals(other: PointF, within: Float) = abs(x - other.x) <= within && abs(y - other.y) <= within

    /** The screen as the user sees it. */
    private fun render(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // An ARGB_8888 bitmap the size of the decor view, drawn into by the decor view itself,
        // holds the same pixels the window shows.
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /**
     * Each call renders the whole screen again, so two calls before and after an action compare
     * fresh drawings.
     */
    private fun pixel(activity: Activity, at: Pair<Int, Int>) = render(activity).getPixel(at.first, at.second)
}
