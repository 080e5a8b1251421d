/*
 * Lets a user request a password reset by username. onCreate wires the username input so the reset
 * button is enabled only while the field has text. A click tracks an analytics event and calls
 * sendResetPassword. That method posts the request asynchronously through the backend service and
 * reports the outcome in a dialog, closing the screen once a success is confirmed.
 */
package com.calbenex.trackunitgo.activities

import android.os.Bundle
import android.text.Editable
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.ForgotPasswordBinding
import app.common.DialogHelper
import app.common.KeyboardUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.services.BackendClient
import com.calbenex.trackunitgo.services.BackendService
import com.calbenex.trackunitgo.services.request.ResetPasswordRequest
import com.calbenex.trackunitgo.services.response.ResetPasswordResponse
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : ToolbarAppCompatActivity() {
    private lateinit var binding: ForgotPasswordBinding

    override val screenName: PageType
        get() = PageType.ForgotPassword

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater).also { setContentView(it.root) }
        makeStatusBarTransparent()
        // afterTextChanged is the only place the reset button is switched on. It mirrors whether
        // the input has text, so clearing the field disables the button again.
        binding.usernameInput.setContent(
            getString(R.string.login_username_placeholder),
            "Enter username...",
            actionListener = object : CalbenexTextInputView.OnTextInputListener {
                override fun afterTextChanged(editable: Editable?, view: CalbenexTextInputView?) {
                    val hasText = binding.usernameInput.hasText()
                    binding.resetButton.isActivated = hasText
                    binding.resetButton.isEnabled = hasText
                }

                override fun onNext(view: View) {
                    // not implemented
                }

                override fun onReturn(view: View, textValue: String) {
                    KeyboardUtils.hideKeyboardFromActivity(this@ForgotPasswordActivity)
                }

                override fun onClear(view: View) {
                    // not implemented
                }

                override fun onFocusChanged(parentView: CalbenexTextInputView, affectedView: View?, hasFocus: Boolean) {
                    // not implemented
                }
            }
        )

        // Starts inactive and disabled because the input begins empty and afterTextChanged has not
        // fired yet.
        binding.resetButton.apply {
            isActivated = false
            isEnabled = false
            setOnClickListener { view ->
                AnalyticsTracker.trackEvent(ScreenName.ForgotPassword, EventName.ForgotPasswordClicked, null)
                sendResetPassword()
            }
        }
    }

    /**
     * Shows the spinner, then sends the current username in a reset request. Whichever callback
     * runs hides the spinner before showing a dialog, so the spinner never outlives the request.
     */
    private fun sendResetPassword() {
        binding.spinnerView.root.setVisible()
        // The error strings are resolved once up front and shared by the non-success branch and
        // onFailure.
        val errorTitle = getString(R.string.forgot_password_reset_password_fail_title)
        val errorMessage = getString(R.string.forgot_password_reset_password_fail_message)
        val resetPasswordRequest = ResetPasswordRequest(binding.usernameInput.getText())
        (BackendClient.getInstance().service as BackendService)
            .putResetPassword(resetPasswordRequest)
            .enqueue(object : Callback<ResetPasswordResponse?> {
                override fun onResponse(
                    call: Call<ResetPasswordResponse?>,
                    response: Response<ResetPasswordResponse?>
                ) {
                    binding.spinnerView.root.setGone()
                    // Success means only a successful HTTP status. Any other status, such as 404,
                    // shows the error dialog, while onFailure covers requests that got no response
                    // at all.
                    if (response?.isSuccessful() == true) {
                        // show success and dismiss
                        DialogHelper.showMessageDialog(
                            this@ForgotPasswordActivity,
                            getString(R.string.forgot_password_password_has_been_reset_title),
                            this@ForgotPasswordActivity.getString(R.string.forgot_password_password_has_been_reset_message),
                            this@ForgotPasswordActivity.getString(R.string.general_ok),
                            object : DialogHelper.DialogCallback {
                                override fun didShow() {
                                    // not implemented
                                }

                                override fun didCancel() {
                                    // not implemented
                                }

                                // Confirming the success dialog leaves the screen, while
                                // cancelling it does nothing and keeps the user here.
                                override fun didConfirm() {
                                    onBackPressed()
                                }
                            }
                        )
                    } else {
                        DialogHelper.showMessageDialog(
                            this@ForgotPasswordActivity,
                            errorTitle,
                            errorMessage
                        )
                    }
                }

                override fun onFailure(call: Call<ResetPasswordResponse?>, t: Throwable) {
                    binding.spinnerView.root.setGone()
                    DialogHelper.showMessageDialog(this@ForgotPasswordActivity, errorTitle, errorMessage)
                    // The throwable is logged after the dialog, and the user sees only the generic
                    // message.
                    Logger.logError(t)
                }
            })
    }
}
