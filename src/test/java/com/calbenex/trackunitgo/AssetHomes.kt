/*
 * Shared steps of the asset home tests. Every entry point starts the local backend if needed,
 * signs in through the real login screen, and reaches fleet home or an asset's home through the
 * app's own navigation. The view helpers search the window's tree depth-first and only act on
 * views App.onScreen accepts, so a test fails whenever a user could not do the same. Pickers and
 * dialogs lie outside the app and are answered through Robolectric shadows.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.ActivityNavigator
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.views.AssetCardView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Asset home as a signed-in user reaches it, and the taps the asset home tests make. */
object AssetHomes {
    /**
     * Asset ids in the backend's data; the home tests depend on the texts each one shows.
     */
    const val EXCAVATOR = "00000000-0000-0000-0000-000000071001"
    const val WHEEL_LOADER = "00000000-0000-0000-0000-000000071002"
    const val VAN = "00000000-0000-0000-0000-000000071003"
    const val GENERATOR = "a-1004"

    /** Signs in as [user]; returns the intent of the screen the app opens next (fleet home). */
    fun signIn(user: String, password: String) = App.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), user, password)!!

    /** Signs in as Anna (all permissions); returns the intent of the screen the app opens next (fleet home). */
    fun signIn() = signIn("anna.berg@northwind.example", "Fleet-2024!")

    /** Signs in as Anna and starts fleet home as a new user meets it, its introduction closed. */
    fun fleetHome(): Activity {
        // Backend.start returns at once when the backend is already running, so calling it here
        // and in a test's @Before does not start a second one.
        Backend.start()
        // App.start builds the activity named by the intent the login returns.
        return closeIntroduction(App.start(signIn()))
    }

    /** Closes the introduction that slides in over fleet home the first time a user signs in, as the user does. */
    fun closeIntroduction(home: Activity) = home.also {
        // Waits until the close button is visible, since the introduction slides in after fleet
        // home opens.
        App.settle(4000) { home.findViewById<View>(R.id.closeOnboarding)?.let(App::onScreen) == true }
        // click itself fails if the button never became visible.
        click(home, R.id.closeOnboarding)
    }

    /** Signs in and opens [assetId]'s home as fleet home opens a linked asset: GetAsset, then ActivityNavigator.openAssetHome from fleet home. */
    fun open(assetId: String): Activity {
        Backend.start()
        val fleet = App.start(signIn())
        // Calls the app's own navigation with a freshly fetched asset, so the intent matches what
        // fleet home starts.
        ActivityNavigator.openAssetHome(fleet, asset(assetId))
        // Fails here if openAssetHome started nothing.
        return App.start(App.nextIntent()!!)
    }

    /** [assetId] as the app fetches it (GetAsset). */
    fun asset(assetId: String): AssetViewModel {
        // The callback fills this in; settle pumps the looper until it does, for at most 8 s.
        var asset: AssetViewModel? = null
        GraphQlClient.getInstance().getAsset(assetId) { asset = it }
        App.settle(8000) { asset != null }
        // Throws when GetAsset delivered nothing within 8 s.
        return asset!!
    }

    /**
     * App.texts may scroll containers while it reads, so reading can move lists on screen.
     */
    fun shown(activity: Activity) = App.texts(activity.window.decorView)

    /** Waits until [activity] shows a text containing [text]. */
    fun await(activity: Activity, text: String, ms: Long = 8000): Boolean {
        // Substring match, so "81%" is satisfied by a text such as "Battery 81%".
        App.settle(ms) { shown(activity).any { text in it } }
        // Reads once more after the wait, so the result reflects the final screen whether settle
        // ended by success or by timeout.
        return shown(activity).any { text in it }
    }

    /** The view showing [text] (in [within]) that a user sees. */
    fun viewWithText(activity: Activity, text: String, within: View = activity.window.decorView): TextView =
        find(within) { it is TextView && it.text.toString() == text && App.onScreen(it) } as? TextView ?: error("No \"$text\" on the screen")

    /**
     * Pre-order and depth-first: the view itself is tested before its children, and the first
     * match in child index order wins.
     */
    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** The view with [id] in the nearest ancestor of [view] (or itself) that holds one a user sees. */
    fun near(view: View, id: Int): View {
        // Starting at the view and climbing means the match nearest to it wins over the same id
        // elsewhere, such as another row's button.
        var parent: View? = view
        while (parent != null) {
            // Each ancestor's whole subtree is searched, including the levels already covered.
            find(parent) { it.id == id && App.onScreen(it) }?.let { return it }
            parent = parent.parent as? View
        }
        error("No view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} near $view")
    }

    /** The asset card that shows [text]. */
    fun card(activity: Activity, text: String): View =
        generateSequence<View>(viewWithText(activity, text)) { it.parent as? View }.first { it is AssetCardView }

    /** Swipes [row] to the left, as a user uncovers the buttons under it; returns [row]. */
    fun swipe(row: View) = row.also { App.drag(it, -it.width / 2f, 0f) }

    /** Swipes [row] open and taps its button [id]. */
    fun swipeAndTap(row: View, id: Int) = App.tap(near(swipe(row), id))

    /** Taps the view with [id] that a user sees. */
    fun click(activity: Activity, id: Int) = App.tap(find(activity.window.decorView) { it.id == id && App.onScreen(it) }
        ?: error("No ${activity.resources.getResourceEntryName(id)} on the screen"))

    /** Taps the text [text] (in [within]), as a finger would: the row around it takes the tap. */
    fun tap(activity: Activity, text: String, within: View = activity.window.decorView) = App.tap(viewWithText(activity, text, within))

    /** Opens the asset home's menu and taps [button] in it. */
    fun choose(home: Activity, button: Int) {
        // The menu must be open before click can find its button as seen.
        click(home, R.id.assetToolbarMenu)
        click(home, button)
    }

    /** Opens the asset home's menu, taps [button] in it and opens the screen it starts. */
    fun menu(home: Activity, button: Int): Activity {
        choose(home, button)
        // Fails if the button started nothing.
        return App.start(App.nextIntent()!!)
    }

    /** The camera at the device boundary: answers the picker [screen] started with a photo file. */
    fun takePhoto(screen: Activity) {
        // An 8 by 6 PNG in a temporary file gives the app a real image file to read.
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // RESULT_OK with a file URI as the data.
        answerPicker(screen, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Answers the picker that the screen started with the given result. */
    fun answerPicker(screen: Activity, resultCode: Int, data: Intent?) {
        // Taken from the screen's shadow so that receiveResult can match the answer to the start
        // that requested it.
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the same start, off the list App.nextIntent reads
        shadowOf(screen).receiveResult(picker.intent, resultCode, data)
        // Lets the screen handle the returned photo.
        App.settle(1500)
    }

    /** Confirms the dialog on screen (its positive button). */
    fun confirm() = App.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)).also { App.settle(1500) }
}
