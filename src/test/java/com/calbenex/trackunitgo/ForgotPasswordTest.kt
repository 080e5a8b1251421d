/*
 * A single test of the forgot-password flow. It starts Backend and drives LoginActivity through
 * its lifecycle. It then taps forgot password and starts the queued ForgotPasswordActivity. It
 * types a username and taps reset. It waits for a dialog and expects exactly the reset title, the
 * reset message and OK, in that order.
 */
package com.calbenex.trackunitgo

import com.calbenex.trackunitgo.activities.ForgotPasswordActivity
import com.calbenex.trackunitgo.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The login screen's "forgot password" asks the backend to send a reset link. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun aResetIsRequestedForTheTypedUsername() {
        Backend.start()
        // setup() runs create, start and resume; the short settle lets the login screen's startup
        // work finish.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        App.tap(login.findViewById(R.id.btnForgotPasswordButton))
        val forgot = App.start(App.nextIntent()!!)
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        App.type(forgot.findViewById(R.id.txtUsername), "ben.olsen@northwind.example")
        App.tap(forgot.findViewById(R.id.btnResetButton))
        // The dialog appears only after the backend has answered, so the test waits for it.
        App.settle(4000) { ShadowDialog.getLatestDialog() != null }
        assertEquals(listOf(forgot.getString(R.string.forgot_password_password_has_been_reset_title),
            forgot.getString(R.string.forgot_password_password_has_been_reset_message), "OK"), App.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
