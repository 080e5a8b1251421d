/*
 * Drives sign-in from LoginActivity through App.login, which returns the next intent or null when
 * sign-in leads nowhere. The tests cover a user whose terms are accepted, one who must tick every
 * term in LicensesActivity first, failed input, the backend environment picked on the login
 * screen, a federated sign-in whose browser step is played with OkHttp, and an HTTP 410 from the
 * app's own client opening the forced update screen. Settings and sessions outlive a test, so the
 * tests that change them restore them in finally blocks.
 */
package com.calbenex.trackunitgo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgo.activities.AppUpdateActivity
import com.calbenex.trackunitgo.activities.LicensesActivity
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.activities.SplashActivity
import com.calbenex.trackunitgo.services.BaseOkHttpClient
import com.calbenex.trackunitgo.v3.activities.FleetHomeActivity
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** Signing in against the backend stand-in: the login screen, the terms, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun backend() = Backend.start()

    /**
     * The 1.5 s settle lets the login screen load before it is used.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }

    @Test
    fun aPortalUserWithAcceptedTermsReachesFleetHomeAndOnTheNextStartByARefreshedToken() {
        // A successful sign-in returns the intent that starts FleetHomeActivity.
        val next = App.login(login(), "anna.berg@northwind.example", "Fleet-2024!")
        assertEquals(FleetHomeActivity::class.java.name, next?.component?.className)
        App.settle(1000)
        // A new SplashActivity reaches fleet home directly, without the login screen, because the
        // session from the sign-in above is still held.
        Robolectric.buildActivity(SplashActivity::class.java).setup()   // the app starts again
        assertEquals(FleetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
    }

    @Test
    fun termsMustBeAcceptedBeforeFleetHome() {
        // This user's terms are not yet accepted, so sign-in leads to LicensesActivity instead of
        // fleet home.
        val terms = App.start(App.login(login(), "ben.olsen@northwind.example", "Site-Lead-7")!!)
        assertEquals(LicensesActivity::class.java, terms.javaClass)
        assertTrue(App.texts(terms.window.decorView).containsAll(listOf("Terms of use", "Privacy policy")))
        val accept = terms.findViewById<View>(R.id.continueBtn)
        // Each row of licenseContainer has one checkbox; they are collected in list order.
        val boxes = terms.findViewById<ViewGroup>(R.id.licenseContainer).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.elementCheckbox) }
        }
        App.tap(boxes.first())
        assertFalse(App.seen(accept).isEnabled)   // every item must be ticked
        // Only after the remaining boxes are ticked is continue tapped.
        boxes.drop(1).forEach { App.tap(it) }
        App.tap(accept)
        assertEquals(FleetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
    }

    @Test
    fun aWrongPasswordOrAnEmptyUsernameDoesNotSignIn() {
        val screen = login()
        // With the fields empty the login button starts disabled.
        assertFalse(App.seen(screen.findViewById<View>(R.id.btnLoginButton)).isEnabled)
        // A wrong password gives no next intent, and the latest dialog must show the login failure
        // title.
        assertNull(App.login(screen, "anna.berg@northwind.example", "wrong"))
        assertTrue(App.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(screen.getString(R.string.login_failed_title)))
    }

    @Test
    fun theEnvironmentPickedOnTheLoginScreenIsKeptAndSignedInAt() {
        // pick taps the environment name, taps the named entry in the dialog that opens, and waits
        // 3 s for the change to apply.
        fun pick(screen: Activity, name: String) {
            App.tap(screen.findViewById(R.id.backendNameText))
            AssetHomes.tap(screen, name, ShadowDialog.getLatestDialog().window!!.decorView)
            App.settle(3000)
        }
        val screen = login()
        pick(screen, "DEVELOPMENT")
        // The finally block switches back to PRODUCTION even if an assertion fails, or later tests
        // would sign in against development.
        try {
            val again = login()   // the app starts again
            assertEquals("DEVELOPMENT", App.seen(again.findViewById<TextView>(R.id.backendNameText)).text.toString())
            assertNull(App.login(again, "anna.berg@northwind.example", "Fleet-2024!"))   // this run serves no development hosts
        } finally {
            pick(screen, "PRODUCTION")   // the app's singletons outlive this test
        }
        // Once PRODUCTION is back, signing in on the first screen reaches fleet home again.
        assertEquals(FleetHomeActivity::class.java.name, App.login(screen, "anna.berg@northwind.example", "Fleet-2024!")?.component?.className)
    }

    /**
     * The app's singletons outlive a test: AuthHelper's native and web Okta clients share one token storage, and a
     * session that one of them left is not readable by the other in the next test ("Keys are invalid").
     */
    private fun signOut() = AuthHelper.getInstance().signOut { }.also { App.settle(2000) }

    @Test
    fun aFederatedUserSignsInOnTheWebPage() {
        signOut()
        val screen = login()
        // A null password makes App.login return the intent of the web sign-in activity, which the
        // !! requires.
        val web = App.login(screen, "carl@harbour.example", null)!!   // webfinger names Harbour's identity provider
        // The AUTH_URI extra is the authorization URL that the web page would load.
        val authorize = web.getParcelableExtra<Uri>("com.okta.auth.AUTH_URI").toString()
        // The browser: Carl signs in at his identity provider, and Okta sends the browser back to the app with a code.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // The credentials post answers with JSON whose sessionToken field is taken; !! fails the
        // test on an empty body.
        val session = http.newCall(Request.Builder().url("https://sso.example/sso/idps/0oa-harbour")
            .post("""{"username":"carl@harbour.example","password":"Harbour-99"}""".toRequestBody()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["sessionToken"].asString }
        // The authorize URL already has a query, hence the &; its Location header is the callback
        // carrying the code.
        val back = http.newCall(Request.Builder().url("$authorize&sessionToken=$session").build()).execute().use { it.header("Location")!! }
        try {
            // receiveResult hands that callback to the login screen as the web activity's result.
            shadowOf(screen).receiveResult(web, Activity.RESULT_OK, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
            assertEquals(FleetHomeActivity::class.java.name, App.nextIntent()?.component?.className)
        } finally {
            // Signing out in finally keeps this session from reaching the next test.
            signOut()
        }
    }

    @Test
    fun anHttp410OpensTheForcedUpdate() {
        // Port 0 lets the system choose a free port on the loopback address; backlog 0 takes the
        // default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request is answered 410, and -1 means the response has no body.
        server.createContext("/") { it.sendResponseHeaders(410, -1); it.close() }
        server.start()
        // Subclassing BaseOkHttpClient sends the request through the app's own interceptors;
        // addCustomHeaders adds nothing.
        val app = object : BaseOkHttpClient() {   // the app's own HTTP client with its interceptors
            override fun addCustomHeaders(request: Request, builder: Request.Builder) {}
            // The response is closed at once, since only the client's reaction to the status
            // matters.
            fun get(url: String) = httpClient.newCall(Request.Builder().url(url).build()).execute().close()
        }
        try {
            app.get("http://127.0.0.1:${server.address.port}/")
        } finally {
            // The server stops immediately, even when the call throws.
            server.stop(0)
        }
        // The 410 must have queued an intent, which is started to check the screen it opens.
        val update = App.start(App.nextIntent()!!)
        assertEquals(AppUpdateActivity::class.java, update.javaClass)
        // The texts are compared as an ordered list, so any extra or missing text fails.
        assertEquals(listOf("Update required", update.getString(R.string.update_message), "Update"), App.texts(update.window.decorView))
        update.onBackPressed()   // a required update cannot be dismissed
        assertFalse(update.isFinishing)
    }
}
