package com.calbenex.trackunitgo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.management.ManagementFactory
import java.time.Duration

/** The host's side of running the app under Robolectric: the main looper, started activities, texts on screen. */
object App {
    /** Runs the main looper while background work (network calls) finishes, until [done] or [ms] passes. */
    fun settle(ms: Long = 4000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // The device clock keeps up with this JVM's run time, across tests too, as the app drops a screen
            // start that comes within 800 ms of the one before (ActivityNavigator.runThrottled, a static time).
            val behind = ManagementFactory.getRuntimeMXBean().uptime - SystemClock.uptimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(behind, 0)))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The intent of the next activity the app started, waiting for it while the app works. */
    fun nextIntent(ms: Long = 8000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle(ms) { app.nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** Starts the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(1500) }

    /** Follows the activities the app starts from [first] until it starts no more; returns the last one. */
    fun follow(first: Activity): Activity {
        var activity = first
        while (true) activity = start(nextIntent(4000)?.takeIf { it.component != null } ?: return activity)
    }

    /** The activity that replaced [old] when it recreated itself, once it has set up its panes. */
    fun recreated(old: Activity): Activity {
        settle(8000) { old.isDestroyed }
        assertTrue(old.isDestroyed)
        settle(3000)
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == old.javaClass }
    }

    /**
     * Draws [activity]'s window as a device draws its frames (Robolectric draws none), so what moves as it is drawn
     * gets where it goes: a ViewPager turns to the page it was set to in its draw (computeScroll).
     */
    fun frame(activity: Activity) = repeat(2) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        settle(100)
    }

    /**
     * Whether a user sees [view]: shown and not faded out, brought into view as its scrolling container would
     * (requestRectangleOnScreen), and then inside its window with a size, its visible centre not [covered].
     */
    fun onScreen(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        if (generateSequence(view) { it.parent as? View }.any { it.alpha == 0f }) return false
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val seen = Rect()
        return view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0 && !covered(view, seen.centerX(), seen.centerY())
    }

    /** Whether a view of [view]'s window drawn above it (a later sibling of it or of an ancestor, or one raised higher) [paints] [x], [y]. */
    private fun covered(view: View, x: Int, y: Int): Boolean = generateSequence(view) { it.parent as? View }.any { child ->
        val parent = child.parent as? ViewGroup ?: return@any false
        val at = parent.indexOfChild(child)
        (0 until parent.childCount).any { i ->
            val above = parent.getChildAt(i)
            i != at && (above.z > child.z || above.z == child.z && i > at) && paints(above, x, y)
        }
    }

    /**
     * Whether [view] or a view in it, shown and with a background, lies over [x], [y]; a colour that is not opaque
     * (a shade) lets what is under it show.
     */
    private fun paints(view: View, x: Int, y: Int): Boolean = view.isShown && view.alpha != 0f
        && Rect().let { view.getGlobalVisibleRect(it) && it.contains(x, y) }
        && (view.background?.let { ((it as? ColorDrawable)?.alpha ?: 255) == 255 } == true
            || view is ViewGroup && (0 until view.childCount).any { paints(view.getChildAt(it), x, y) })

    /** [view], failing the test unless a user sees it ([onScreen]). */
    fun <T : View> seen(view: T): T = view.also {
        check(onScreen(it)) { "Not on the screen: ${name(it)} ${(it as? TextView)?.text ?: ""}" }
    }

    /** Taps [view] as a finger would: a touch at its visible centre, sent through its window, then the app works. */
    fun tap(view: View) {
        val at = Rect().also { seen(view).getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0).also {
                view.rootView.dispatchTouchEvent(it)
                it.recycle()
            }
        settle(1500)
    }

    /** Opens [spinner]'s list with a tap and taps the item [text] in it, as a user picks one. */
    fun pick(spinner: View, text: String) {
        tap(spinner)
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(AssetHomes.find(list) { it is TextView && it.text.toString() == text && onScreen(it) } ?: error("No \"$text\" in the list"))
    }

    /** Drags a finger from [view]'s visible centre by [dx], [dy]: a touch sent through its window, moved in steps, then lifted; then the app works. */
    fun drag(view: View, dx: Float, dy: Float) {
        val at = Rect().also { seen(view).getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val part = minOf(step, 10) / 10f
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX() + dx * part, at.exactCenterY() + dy * part, 0).also {
                view.rootView.dispatchTouchEvent(it)
                it.recycle()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        settle(1500)
    }

    fun name(view: View): String = if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /** The text views of [view] that are shown, in layout order. */
    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts that [view] shows a user, in layout order: each text view is brought into view as its scrolling
     * container would and read only when it then lies in the window; what scrolling brings in is read too.
     */
    fun texts(view: View): List<String> {
        val read = LinkedHashSet<Pair<View, String>>()
        val texts = mutableListOf<String>()
        repeat(20) {
            val next = textViews(view).map { it to it.text?.toString().orEmpty() }
                .filter { it.second.isNotBlank() && it !in read }
            if (next.isEmpty()) return texts
            for ((textView, text) in next) {
                read += textView to text
                if (textView.text?.toString() == text && onScreen(textView)) texts += text
            }
        }
        return texts
    }

    fun type(input: CalbenexTextInputView, text: String) = seen(input.getInputEditText()).setText(text)

    /** Logs in on the login screen with [username] and [password]; returns the intent the app then starts. */
    fun login(login: Activity, username: String, password: String?): Intent? {
        val binding = login.findViewById<View>(R.id.btnLoginButton)
        type(login.findViewById(R.id.txtUsername), username)
        tap(binding)
        settle(3000)
        if (password != null) {
            type(login.findViewById(R.id.txtPassword), password)
            tap(binding)
        }
        return nextIntent()
    }
}
