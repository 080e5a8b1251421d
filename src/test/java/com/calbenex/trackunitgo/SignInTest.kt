package com.calbenex.trackunitgo

import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.activities.AppUpdateActivity
import com.calbenex.trackunitgo.activities.LicensesActivity
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.activities.SplashActivity
import com.calbenex.trackunitgo.services.BaseOkHttpClient
import com.calbenex.trackunitgo.v3.activities.FleetHomeActivity
import com.sun.net.httpserver.HttpServer
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** Signing in against the backend stand-in: the login screen, the terms, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun backend() = Backend.start()

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }

    @Test
    fun aPortalUserWithAcceptedTermsReachesFleetHomeAndOnTheNextStartByARefreshedToken() {
        val next = App.login(login(), "anna.berg@northwind.example", "Fleet-2024!")
        assertEquals(FleetHomeActivity::class.java.name, next?.component?.className)
        App.settle(1000)
        Robolectric.buildActivity(SplashActivity::class.java).setup()   // the app starts again
        assertEquals(FleetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
    }

    @Test
    fun termsMustBeAcceptedBeforeFleetHome() {
        val terms = App.start(App.login(login(), "ben.olsen@northwind.example", "Site-Lead-7")!!)
        assertEquals(LicensesActivity::class.java, terms.javaClass)
        assertTrue(App.texts(terms.window.decorView).containsAll(listOf("Terms of use", "Privacy policy")))
        val accept = terms.findViewById<View>(R.id.continueBtn)
        val boxes = terms.findViewById<ViewGroup>(R.id.licenseContainer).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.elementCheckbox) }
        }
        boxes.first().performClick()
        assertFalse(accept.isEnabled)   // every item must be ticked
        boxes.drop(1).forEach { it.performClick() }
        accept.performClick()
        assertEquals(FleetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
    }

    @Test
    fun aWrongPasswordOrAnEmptyUsernameDoesNotSignIn() {
        val screen = login()
        assertFalse(screen.findViewById<View>(R.id.btnLoginButton).isEnabled)
        assertNull(App.login(screen, "anna.berg@northwind.example", "wrong"))
        assertTrue(App.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(screen.getString(R.string.login_failed_title)))
    }

    @Test
    fun anHttp410OpensTheForcedUpdate() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(410, -1); it.close() }
        server.start()
        val app = object : BaseOkHttpClient() {   // the app's own HTTP client with its interceptors
            override fun addCustomHeaders(request: Request, builder: Request.Builder) {}
            fun get(url: String) = httpClient.newCall(Request.Builder().url(url).build()).execute().close()
        }
        try {
            app.get("http://127.0.0.1:${server.address.port}/")
        } finally {
            server.stop(0)
        }
        val update = App.start(App.nextIntent()!!)
        assertEquals(AppUpdateActivity::class.java, update.javaClass)
        update.onBackPressed()   // a required update cannot be dismissed
        assertFalse(update.isFinishing)
    }
}
