package com.calbenex.trackunitgo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.v3.activities.FleetHomeActivity
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.v3.views.AssetCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Fleet home after signing in as the stand-in's portal user. */
@RunWith(RobolectricTestRunner::class)
class FleetHomeTest {
    private lateinit var home: Activity

    @Before
    fun signIn() {
        Backend.start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        home = App.start(App.login(login, "anna.berg@northwind.example", "Fleet-2024!")!!)
        App.settle(6000) { "EX-12 Excavator" in App.texts(home.window.decorView) }
    }

    @Test
    fun theFleetListShowsTheAssets() {
        val texts = App.texts(home.window.decorView)
        assertEquals(FleetHomeActivity::class.java, home.javaClass)
        assertTrue(texts.containsAll(listOf("EX-12 Excavator", "WL-3 Wheel loader")))
        assertTrue("Harbour crane" !in texts)
    }

    @Test
    fun theFollowingTabShowsOnlyTheFollowedAssets() {
        viewWithText(home, "Following").performClick()
        App.settle(6000) { "WL-3 Wheel loader" !in App.texts(home.window.decorView) }
        val texts = App.texts(home.window.decorView)
        assertTrue("EX-12 Excavator" in texts)
        assertTrue("WL-3 Wheel loader" !in texts)
    }

    @Test
    fun aSearchListsTheMatchingAssets() {
        home.findViewById<View>(R.id.searchTab).performClick()
        App.settle(1500)
        shown(home.window.decorView).filterIsInstance<EditText>().single { it.id == R.id.searchField }
            .run { setText("loader"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = { App.texts(home.findViewById(R.id.searchRecyclerView)) }
        App.settle(6000) { "EX-12 Excavator" !in results() }
        assertTrue("WL-3 Wheel loader" in results())
        assertTrue("EX-12 Excavator" !in results())
    }


    @Test
    fun anAssetIsFollowedAndUnfollowedFromItsCard() {
        fun card() = viewWithText(home, "VN-7 Service van")
            .let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v is AssetCardView } }
        card().findViewById<View>(R.id.followBtnContainer).performClick()
        App.settle(4000)
        viewWithText(home, "Following").performClick()
        App.settle(6000) { "VN-7 Service van" in App.texts(home.window.decorView) }
        assertTrue("Unfollow" in App.texts(card()))
        card().findViewById<View>(R.id.followBtnContainer).performClick()
        App.settle(3000)
        viewWithText(home, "All").performClick()
        App.settle(3000)
        viewWithText(home, "Following").performClick()
        App.settle(6000) { "VN-7 Service van" !in App.texts(home.window.decorView) }
        assertTrue("VN-7 Service van" !in App.texts(home.window.decorView))
    }

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
