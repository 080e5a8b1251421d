/*
 * Checks fleet home after sign-in: the fleet list, the following tab, a search, a result card's
 * image after another asset's edit, and following and unfollowing from a card. Each test starts
 * from the activity that signIn opens and reads the screen only through App.texts, which keeps
 * only texts a user sees.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.v3.activities.FleetHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fleet home after signing in as the stand-in's portal user. */
@RunWith(RobolectricTestRunner::class)
class FleetHomeTest {
    private lateinit var home: Activity

    @Before
    fun signIn() {
        home = AssetHomes.fleetHome()
        // The test starts only once the excavator's row has appeared anywhere in the window.
        App.settle(6000) { "EX-12 Excavator" in App.texts(home.window.decorView) }
    }

    @Test
    fun theFleetListShowsTheAssets() {
        val texts = App.texts(home.window.decorView)
        assertEquals(FleetHomeActivity::class.java, home.javaClass)
        assertTrue(texts.containsAll(listOf("EX-12 Excavator", "VN-7 Service van")))
        // This asset must not appear in the list at all.
        assertTrue("Harbour crane" !in texts)
    }

    @Test
    fun theFollowingTabShowsOnlyTheFollowedAssets() {
        tap(home, "Following")
        App.settle(6000) { "VN-7 Service van" !in App.texts(home.window.decorView) }
        val texts = App.texts(home.window.decorView)
        assertTrue("EX-12 Excavator" in texts)
        assertTrue("VN-7 Service van" !in texts)
    }

    @Test
    fun aSearchListsTheMatchingAssets() {
        AssetHomes.click(home, R.id.searchTab)
        App.seen(home.findViewById<View>(R.id.searchFragmentContainer).findViewById<EditText>(R.id.searchField))
            .run { setText("loader"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // A lambda, so each call reads the list as it is at that moment, while the search is still
        // filling it.
        val results = { App.texts(home.findViewById(R.id.searchRecyclerView)) }
        App.settle(6000) { "WL-3 Wheel loader" in results() }
        assertTrue("WL-3 Wheel loader" in results())
        assertTrue("EX-12 Excavator" !in results())
    }

    /** A result card that showed an asset without an image, brand, type or model shows the next asset's. */
    @Test
    fun aSearchResultShowsItsAssetsImage() {
        val drill = AssetHomes.open("a-1006")
        // Opens the drill's specifications, switches them to editing, blanks brand, category and
        // model, and saves. This leaves a result card with none of them.
        AssetHomes.choose(drill, R.id.specificationsButton)
        AssetHomes.click(drill, R.id.editSaveButton)
        for (id in listOf(R.id.assetBrand, R.id.assetCategory, R.id.assetModel)) App.type(drill.findViewById(id), "")
        AssetHomes.click(drill, R.id.editSaveButton)
        AssetHomes.click(home, R.id.searchTab)
        val field = App.seen(home.findViewById<View>(R.id.searchFragmentContainer).findViewById<EditText>(R.id.searchField))
        val results = { App.texts(home.findViewById(R.id.searchRecyclerView)) }
        field.run { setText("drill"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Searching for the stripped asset first puts it into a result card; the next search then
        // shows the wheel loader in the same list.
        App.settle(6000) { "DR-4 Core drill" in results() }
        field.run { setText("loader"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        App.settle(6000) { "WL-3 Wheel loader" in results() }
        // The wheel loader's card must show its image and its brand and type line, with nothing
        // kept from the stripped asset before it.
        assertTrue(App.onScreen(AssetHomes.card(home, "WL-3 Wheel loader").findViewById(R.id.assetImage)))
        assertTrue("Hollis H950 • Wheel loader" in results())
    }

    /** The card's buttons lie under it until a swipe to the left uncovers them. */
    @Test
    fun anAssetIsFollowedAndUnfollowedFromItsCard() {
        // Looked up anew on each call, as the list rebinds its rows after a tab change.
        fun card() = AssetHomes.card(home, "VN-7 Service van")
        AssetHomes.swipeAndTap(card(), R.id.followBtnContainer)
        tap(home, "Following")
        App.settle(6000) { "VN-7 Service van" in App.texts(home.window.decorView) }
        assertTrue("EX-12 Excavator" in App.texts(home.window.decorView))
        val van = AssetHomes.swipe(card())
        // The swiped card's follow button now reads Unfollow, which shows that the first tap took
        // effect.
        assertTrue("Unfollow" in App.texts(van))
        App.tap(AssetHomes.near(van, R.id.followBtnContainer))
        // Switching to All and back reloads the following list, which should then drop the
        // unfollowed van.
        tap(home, "All")
        tap(home, "Following")
        App.settle(6000) { "VN-7 Service van" !in App.texts(home.window.decorView) }
        assertTrue("VN-7 Service van" !in App.texts(home.window.decorView))
    }
}
