package com.calbenex.trackunitgo

import android.widget.TextView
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
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { App.settle(1500) }
        login.findViewById<TextView>(R.id.btnForgotPasswordButton).performClick()
        val forgot = App.start(App.nextIntent()!!)
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        App.type(forgot.findViewById(R.id.txtUsername), "ben.olsen@northwind.example")
        forgot.findViewById<TextView>(R.id.btnResetButton).performClick()
        App.settle(4000) { ShadowDialog.getLatestDialog() != null }
        assertEquals(forgot.getString(R.string.forgot_password_password_has_been_reset_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
    }
}
