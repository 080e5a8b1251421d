/*
 * Runs the login screen. A username is first checked through AuthHelper.queryUsername, and the
 * answer decides the next step: ask for the password, sign in with username and password, or hand
 * off to a web sign-in. Both sign-in paths end in redirect, which opens the next screen when there
 * is an active token and otherwise shows the failure dialog. toggleLoginButton sets the button
 * state and the progress overlay through runOnUiThread, so the AuthHelper callbacks can call it.
 * Tapping the backend label switches the environment, but only after signing out.
 */
package com.calbenex.trackunitgo.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.analytics.PageType
import app.binding.LoginActivityBinding
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.AppUpdateHelper
import app.common.DialogHelper
import app.common.KeyboardUtils
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.activities.common.LocaleAppCompatActivity
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.AuthHelper.AuthInfo
import com.calbenex.trackunitgo.v3.helpers.AuthHelper.AuthenticationErrorReason
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import kotlin.enums.EnumEntries
import kotlin.math.max

class LoginActivity : LocaleAppCompatActivity() {
    /**
     * Assigned in onCreate; onStart and every listener read it, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: LoginActivityBinding

    /**
     * Success and failure both go to redirect, which decides between navigating and showing the
     * failure dialog.
     */
    private fun doLogin(username: String?, password: String?) {
        AuthHelper.getInstance().authenticate(username, password) { redirect(it) }
    }

    private fun doUsernameLookup() {
        val username = binding.txtUsername.getText()
        val password = binding.txtPassword.getText()

        // Disables the button and shows the progress overlay before the lookup, so the button
        // cannot start a second lookup while one is running.
        toggleLoginButton(false, true)
        // An error shows the dialog, which re-enables the button. A known user leads to a password
        // prompt or a direct login. A false or null answer falls through to the web sign-in.
        AuthHelper.getInstance().queryUsername(username) { isKnown, error ->
            if (error != null) {
                showLoginFailedDialog(error)
            } else {
                when {
                    isKnown == true -> {
                        // The password was read before the lookup started, so text typed during
                        // the lookup is not used for this attempt.
                        if (password.isNullOrEmpty()) {
                            // The button stays disabled with no overlay; typing the password fires
                            // afterTextChanged, which enables it again.
                            toggleLoginButton(false, false)
                            enablePassword(focus = true)
                        } else {
                            toggleLoginButton(false, true)
                            doLogin(username, password)
                            enablePassword()
                        }
                    }
                    else -> {
                        // User not known, try to login via web
                        toggleLoginButton(false, true)
                        enablePassword(enabled = false)
                        // The non-null assertion throws if the field returns null; the button and
                        // onNext only start a lookup when the username field has text.
                        AuthHelper.getInstance().authenticateByWeb(this, username!!) {
                            redirect(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a true value for enabled has an effect: it can replace the password text and, with
     * focus set, focuses the field and toggles the keyboard.
     */
    private fun enablePassword(enabled: Boolean = true, text: String? = null, focus: Boolean = false) {
        if (enabled) {
            with(binding.txtPassword) {
                text?.let { setText(it)}
                if (focus) {
                    requestFocus()
                    KeyboardUtils.toggleKeyboard(this@LoginActivity)
                }
            }
        }
    }

    private fun showEnvironmentPicker(endpointNames: EnumEntries<AppEnvironment>, view: View) {
        val backendName = AppPreferences.getInstance().backendName
        // A missing name is looked up as an empty string. When nothing matches, indexOf gives -1
        // and the max(…, 0) below preselects entry 0.
        val selectedItem = endpointNames.indexOf(AppEnvironment.safeValueOf(backendName ?: ""))

        DialogHelper.showListDialog(
            this,
            null,
            AppEnvironment.entries.map { it.name }.toTypedArray(),
            max(selectedItem, 0),
            object : DialogHelper.ListDialogListener {
                // The position indexes endpointNames while the list shows AppEnvironment.entries;
                // the only caller passes AppEnvironment.entries, so both line up.
                override fun didSelectItem(position: Int, item: String) {
                    // The label and the environment change only once sign-out has finished, so no
                    // session carries over to the new backend.
                    AuthHelper.getInstance().signOut {
                        val environment = endpointNames[position]
                        binding.backendNameText.text = environment.name
                        AuthHelper.getInstance().setEnvironment(environment)
                    }
                }
            }
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openPlayStore(view: View) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calbenex.trackunitgo")))


    /**
     * Example: (false, true) shows the overlay; (false, false) hides it; any call with enabled
     * true hides it.
     */
    private fun toggleLoginButton(enabled: Boolean, isLoggingin: Boolean = false) {
        runOnUiThread {
            with(binding.btnLoginButton) {
                isEnabled = enabled
                isActivated = enabled
                // The safe call skips the overlay when the layout has no progressLayout view.
                this@LoginActivity.findViewById<View>(R.id.progressLayout)?.setVisibility(!enabled && isLoggingin)
            }
        }
    }

    override val screenName = PageType.Login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent()

        val textListener = object: CalbenexTextInputView.OnTextInputListener {
            override fun onReturn(view: View, textValue: String) {
                KeyboardUtils.hideKeyboardFromActivity(this@LoginActivity)
            }

            override fun afterTextChanged(editable: Editable?, view: CalbenexTextInputView?) {
                if (!binding.txtUsername.hasText() && !binding.txtPassword.hasText()) {
                    enablePassword(enabled = false)
                }
                // The button is enabled exactly when the username has text, and passing false also
                // hides any progress overlay.
                toggleLoginButton(binding.txtUsername.hasText(), false)
            }

            override fun onClear(view: View) {  }

            // Done on the password field hides the keyboard before the lookup. On the username
            // field the lookup starts at once, and its result decides whether the password is
            // needed.
            override fun onNext(view: View) {
                when (view) {
                    binding.txtPassword -> {
                        KeyboardUtils.hideKeyboardFromActivity(this@LoginActivity)
                        if (binding.txtUsername.hasText()) {
                            toggleLoginButton(false, true)
                            doUsernameLookup()
                        }
                    }
                    binding.txtUsername -> {
                        if (binding.txtUsername.hasText()) {
                            doUsernameLookup()
                        }
                    }
                }
            }

            override fun onFocusChanged(parentView: CalbenexTextInputView, affectedView: View?, hasFocus: Boolean) { }
        }

        binding.txtUsername.setContent(
                getString(R.string.login_username_title),
                getString(R.string.login_username_placeholder),
                actionListener = textListener
        )

        binding.txtPassword.setContent(
                getString(R.string.login_password_title),
                getString(R.string.login_password_placeholder),
                actionListener = textListener,
                inputType = CalbenexTextInputView.InputType.PASSWORD
        )

        // Starts disabled until afterTextChanged or onStart finds a username.
        toggleLoginButton(false)
        binding.btnLoginButton.setOnClickListener {
            doUsernameLookup()
        }

        // Shows the stored backend name as saved, even if it matches no environment.
        binding.backendNameText.text = AppPreferences.getInstance().backendName
        binding.backendNameText.setOnClickListener { showEnvironmentPicker(AppEnvironment.entries, it) }

        binding.btnForgotPasswordButton.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        // Opens the update flow only when a result came back and it reports a newer version; a
        // null result is ignored.
        AppUpdateHelper.checkUpdateStatus { appUpdateViewModel ->
            appUpdateViewModel?.let {
                if (it.newVersionAvailable) {
                    AppUpdateHelper.openUpdate(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-enables the button when the screen becomes visible again with a username still filled
        // in.
        if (binding.txtUsername.hasText()) {
            toggleLoginButton(true, false)
        }
    }

    private fun redirect(authInfo: AuthInfo) {
        when {
            authInfo.hasActiveToken() -> {
                val user = authInfo.user
                // A null user or terms not yet accepted both lead to the licenses screen.
                if (user?.hasAcceptedTerms == true) {
                    // The app came to the foreground before there was a session, so the tag scan,
                    // sync and location updates start now.
                    CalbenexGoApplication.getInstance().startServices()
                    ActivityNavigator.openFleetHome(this)
                } else {
                    ActivityNavigator.openLicenses(this, false)
                }
            } else -> {
                // The dialog also re-enables the button; the next call repeats this without the
                // dialog.
                showLoginFailedDialog(authInfo.error)
                toggleLoginButton(true, false)
            }
        }
    }

    private fun showLoginFailedDialog(error: AuthenticationErrorReason?) {
        runOnUiThread {
            // Falls back to the generic message when there is no error or it has no message.
            val message = error?.message ?: getString(R.string.login_failed_message)
            DialogHelper.showMessageDialog(this, getString(R.string.login_failed_title), message)
            toggleLoginButton(true, false)
        }
    }
}
