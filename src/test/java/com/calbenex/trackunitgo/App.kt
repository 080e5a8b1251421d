package com.calbenex.trackunitgo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.management.ManagementFactory
import java.time.Duration

/** The host's side of running the app under Robolectric: the main looper, started activities, texts on screen. */
object App {
    /**
     * Runs the main looper while background work (network calls) finishes, until [done] or [ms] passes.
     * The device's clock follows the real time this JVM has run (as a device's uptime runs on), so
     * delayed tasks come due and the app's click throttle sees time pass, also across tests.
     */
    fun settle(ms: Long = 4000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            val behind = ManagementFactory.getRuntimeMXBean().uptime - SystemClock.uptimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0L, behind)))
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

    /** The texts that visible views of [view] show, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun type(input: CalbenexTextInputView, text: String) = input.getInputEditText().setText(text)

    /** Logs in on the login screen with [username] and [password]; returns the intent the app then starts. */
    fun login(login: Activity, username: String, password: String?): Intent? {
        val binding = login.findViewById<View>(R.id.btnLoginButton)
        type(login.findViewById(R.id.txtUsername), username)
        binding.performClick()
        settle(3000)
        if (password != null) {
            type(login.findViewById(R.id.txtPassword), password)
            binding.performClick()
        }
        return nextIntent()
    }
}
