/*
 * Drives fleet home the way a user would and checks what the screen shows or which intent the app
 * starts. It covers the attention list, the filter drawer, recent and saved searches, the text
 * scanner, directions and the pending-assets badge. Each test starts from the signed-in activity
 * held in home, then acts through App's touches, drags and reads of on-screen text and AssetHomes'
 * card and dialog helpers. App.settle returns quietly when its time runs out, so every wait on a
 * condition is followed by an assertion that fails the test if the app never got there.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calbenex.trackunitgo.AssetHomes.card
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.near
import com.calbenex.trackunitgo.AssetHomes.swipeAndTap
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.v3.fragments.fleetHome.TextScanFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.TextScanFragment.ScannedTextItem
import com.calbenex.trackunitgo.v3.fragments.fleetHome.TextScanFragment.ScannedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Fleet home's attention list, filter, recent and saved searches, text scan, directions and pending-assets badge. */
@RunWith(RobolectricTestRunner::class)
class FleetHomeActionsTest {
    /**
     * Set fresh before each test; the recreation test replaces it with the new activity, so texts
     * and searchField read whichever activity is current.
     */
    private lateinit var home: Activity

    @Before
    fun signIn() {
        home = AssetHomes.fleetHome()
        // Every test begins only once the fleet list has loaded; the wait gives up after 6 s, and
        // the tests' own assertions then fail.
        App.settle(6000) { "EX-12 Excavator" in texts(R.id.assetFragmentContainer) }
    }

    /**
     * Reads the texts of the view with [id] in the current home, keeping only those App.onScreen
     * accepts, so a pane hidden behind another one reads as empty.
     */
    private fun texts(id: Int) = App.texts(home.findViewById(id))

    /** Scrolls the list [id] up as a finger would until it shows [text]. */
    private fun scrollTo(id: Int, text: String) = repeat(6) {
        // Each drag moves the finger up by a third of the list's height, so later rows scroll in.
        // For example, a 900 px list moves 300 px per step and at most 1800 px over the six tries.
        // It stops dragging once the text shows and never fails by itself; the test's next lookup
        // of that row does.
        if (text !in texts(id)) home.findViewById<View>(id).let { App.drag(it, 0f, -it.height / 3f) }
    }


    /**
     * App.seen fails the test unless the field is visible, so a search never types into a hidden
     * field.
     */
    private fun searchField() = App.seen(home.findViewById<View>(R.id.searchFragmentContainer).findViewById<EditText>(R.id.searchField))
    private fun clearSearch() = App.tap(home.findViewById<View>(R.id.searchFragmentContainer).findViewById(R.id.ivSearchFieldClearIcon))

    /** Types [text] into the search tab's field and runs the search. */
    private fun search(text: String) {
        // Sends the keyboard's search action to the field rather than tapping a button; this is
        // what starts the query.
        searchField().run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Joining all texts into one string matches the query even where it is only part of a
        // longer shown text.
        App.settle(6000) { text in texts(R.id.searchFragmentContainer).joinToString() }
    }

    @Test
    fun theAttentionListShowsAssetsWithOpenEventsAndOneIsDismissed() {
        click(home, R.id.attentionTab)
        App.settle(6000) { "EX-12 Excavator" in texts(R.id.attentionFragmentContainer) }
        // The van is expected to be absent from this list, while the excavator is present.
        assertTrue("VN-7 Service van" !in texts(R.id.attentionFragmentContainer))
        scrollTo(R.id.attentionRecyclerView, "CP-9 Compactor")
        // The card's buttons lie under it, so the card is swiped to uncover the dismiss button
        // before it is tapped.
        swipeAndTap(card(home, "CP-9 Compactor"), R.id.dismissBtnContainer)
        confirm()
        // Checked straight after the dialog is confirmed: the dismissed asset must be gone from
        // the attention pane.
        assertFalse("CP-9 Compactor" in texts(R.id.attentionFragmentContainer))
    }

    @Test
    fun theFilterNarrowsTheFleetListToABrand() {
        click(home, R.id.assetDrawerFilterButton)
        // Opens the brand sub-list and waits for its brand rows, since they load after the tap.
        click(home, R.id.brandContainer)
        App.settle(4000) { "Hollis" in texts(R.id.searchFilterView) }
        // The checkbox is found beside the row's text, not through the text itself, because the
        // checkbox is what takes the tap.
        App.tap(near(viewWithText(home, "Hollis"), R.id.subViewFilterItemCheckBox))
        click(home, R.id.subFilterApplyBtn)
        click(home, R.id.filterShowResultsBtn)
        // The excavator's disappearing marks that the filtered list has replaced the full one; the
        // count header must then read 2 assets.
        App.settle(6000) { "EX-12 Excavator" !in texts(R.id.assetFragmentContainer) }
        assertTrue(texts(R.id.assetFragmentContainer).containsAll(listOf("2 assets", "WL-3 Wheel loader")))
        assertTrue("EX-12 Excavator" !in texts(R.id.assetFragmentContainer))
    }

    /** Applying the last-seen list again, unchanged, keeps its choice. */
    @Test
    fun aLastSeenChoiceStaysWhenItsListIsAppliedAgain() {
        click(home, R.id.assetDrawerFilterButton)
        click(home, R.id.lastSeenContainer)
        App.settle(4000) { "Last 24 hours" in App.texts(home.window.decorView) }
        App.tap(near(viewWithText(home, "Last 24 hours"), R.id.subViewFilterItemCheckBox))
        click(home, R.id.subFilterApplyBtn)
        // Reopens the same sub-list and applies it without any change, which must not clear the
        // choice made the first time.
        click(home, R.id.lastSeenContainer)
        App.settle(4000) { "Last 24 hours" in App.texts(home.window.decorView) }
        click(home, R.id.subFilterApplyBtn)
        App.settle(1000)
        // Only a selected-text view a user sees counts, as other views with the same id may exist
        // without being on the screen.
        val chosen = AssetHomes.find(home.window.decorView) { it.id == R.id.lastSeenSelectedText && App.onScreen(it) } as TextView
        assertEquals("Last 24 hours", chosen.text.toString())
    }

    @Test
    fun aRecentSearchIsRunAgainFromTheRecentList() {
        click(home, R.id.searchTab)
        search("loader")
        // Clearing the field brings back the recent-searches list, which should now hold a row for
        // the last query.
        clearSearch()
        App.settle(4000) { texts(R.id.recentSearchesView).any { "loader" in it } }
        // Taps the content area beside the matching row's text, which reruns that search.
        App.tap(near(viewWithText(home, texts(R.id.recentSearchesView).first { "loader" in it }), R.id.contentContainer))
        App.settle(6000) { texts(R.id.searchRecyclerView).let { "WL-3 Wheel loader" in it && "EX-12 Excavator" !in it } }
        // The rerun search also puts its query back into the field.
        assertEquals("loader", searchField().text.toString())
        assertTrue("WL-3 Wheel loader" in texts(R.id.searchRecyclerView) && "EX-12 Excavator" !in texts(R.id.searchRecyclerView))
    }

    @Test
    fun aSearchIsSavedAndDeleted() {
        click(home, R.id.searchTab)
        search("excavator")
        click(home, R.id.savedSearchFavoriteButton)
        // The favourite button opens a naming dialog; its input gets the name the saved search is
        // later listed under.
        App.seen(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input)).setText("Diggers")
        confirm()
        clearSearch()
        // The saved-searches tab is found through its string resource, so the tap works in
        // whatever language the app shows.
        AssetHomes.tap(home, home.getString(R.string.fleet_home_search_saved))
        App.settle(4000) { "Diggers" in texts(R.id.recentSearchesView) }
        // Deletes through the delete button beside the saved search's row.
        App.tap(near(viewWithText(home, "Diggers"), R.id.deleteBtnContainer))
        App.settle(4000) { "Diggers" !in texts(R.id.recentSearchesView) }
        assertTrue("Diggers" !in texts(R.id.recentSearchesView))
    }

    /** The camera and ML Kit's recognisers are the device: the scan screen gets what they decoded, as their listeners hand it over. */
    @Test
    fun theLabelReadMostOftenByTheScannerIsSearched() {
        click(home, R.id.searchTab)
        click(home, R.id.textScanButton)
        // Walks every fragment manager down the tree, because the scan fragment can sit inside
        // another fragment's child manager.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // single() fails the test unless exactly one scan fragment exists.
        val scan = all((home as FragmentActivity).supportFragmentManager).filterIsInstance<TextScanFragment>().single()
        // Reads are handed over only after the fragment has its pattern.
        App.settle(4000) { scan.pattern != null }
        // validateScannedText is private, so it is reached through reflection, as the camera's
        // recognisers would call it.
        val decoded = TextScanFragment::class.java.getDeclaredMethod("validateScannedText", ScannedTextItem::class.java).apply { isAccessible = true }
        // Three reads arrive: one barcode with NW-EX-12 and two texts that both contain NW-WL-03.
        // The label seen twice wins over the one seen once, so NW-WL-03 is the label searched.
        listOf(ScannedTextItem(ScannedType.BARCODE, "NW-EX-12"), ScannedTextItem(ScannedType.TEXT, "Hollis H950\nNW-WL-03"),
            ScannedTextItem(ScannedType.TEXT, "NW-WL-03 wheel loader")).forEach { decoded.invoke(scan, it) }
        App.settle(8000) { "WL-3 Wheel loader" in texts(R.id.searchRecyclerView) }
        assertEquals("NW-WL-03", searchField().text.toString())
        assertTrue("WL-3 Wheel loader" in texts(R.id.searchRecyclerView) && "EX-12 Excavator" !in texts(R.id.searchRecyclerView))
    }

    /** A scanner open when the system recreates the screen (the phone turns) could no longer answer its search: it closes. */
    @Test
    fun theScannerClosesWhenTheScreenIsRecreated() {
        click(home, R.id.searchTab)
        click(home, R.id.textScanButton)
        home.recreate()
        // The old activity is destroyed by recreation, so later steps must use the new one.
        home = App.recreated(home)
        // A recreated screen may have no preview view at all; the missing view counts as not on
        // the screen.
        assertFalse(home.findViewById<View>(R.id.previewView)?.let(App::onScreen) == true)
        assertTrue(App.onScreen(home.findViewById(R.id.searchTab)))
    }

    @Test
    fun directionsOpenTheAssetsPositionInAMapsApp() {
        scrollTo(R.id.assetRecyclerView, "WL-3 Wheel loader")
        // Directions sit under the card as well; the tap must start a map view of the asset's
        // coordinates, with its name as the label.
        swipeAndTap(card(home, "WL-3 Wheel loader"), R.id.directionsBtnContainer)
        val intent = App.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo:55.6802,12.5721?q=55.6802,12.5721(WL-3 Wheel loader)", intent.dataString)
    }

    @Test
    fun theSettingsTabCountsThePendingAssets() {
        // The badge appears only once the pending assets are known, so the test waits for it
        // before opening the tab.
        App.settle(4000) { App.onScreen(home.findViewById(R.id.settingTabBadge)) }
        click(home, R.id.settingTab)
        assertEquals("1", App.seen(home.findViewById<TextView>(R.id.pendingAssetBadge)).text.toString())
    }
}
