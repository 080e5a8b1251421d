/*
 * Picks the first screen after launch. It hands a tapped notification's extras to
 * PushNotifications and stores a link's path. It then asks AuthHelper whether the stored refresh
 * token is valid and refreshes it when it is. open routes on the result and always finishes the
 * splash.
 */
package com.calbenex.trackunitgo.activities

import android.content.Intent
import android.os.Bundle
import app.analytics.PageType
import app.binding.SplashActivityBinding
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.PushNotifications
import com.calbenex.trackunitgo.activities.common.LocaleAppCompatActivity
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper

/**
 * The launcher. It keeps a tapped notification (its extras) and an /asset/<id> link for fleet home
 * to open, then sends a user whose stored session is still valid to fleet home (or to the terms
 * while they are not accepted) and everyone else to the login screen.
 */
class SplashActivity : LocaleAppCompatActivity() {
    private lateinit var binding: SplashActivityBinding

    override val screenName = PageType.Ignored

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PushNotifications.processMessageBundle(intent.extras) { }
        intent.data?.path?.let { AppPreferences.getInstance().setAssetPath(it) }

        val authHelper = AuthHelper.getInstance()
        // Only an exception thrown while starting the check lands here. It is logged and the user
        // goes to login.
        try {
            authHelper.hasValidRefreshToken { valid ->
                if (valid) authHelper.refreshToken { open(it) } else open(null)
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
            open(null)
        }
    }

    /**
     * runOnUiThread lets the auth callbacks call open from any thread before activities are
     * started.
     */
    private fun open(authInfo: AuthHelper.AuthInfo?) = runOnUiThread {
        // Refreshed info without an active token counts as no user and leads to login.
        val user = authInfo?.takeIf { it.hasActiveToken() }?.user
        when {
            user == null -> startActivity(Intent(this, LoginActivity::class.java))
            // A hasAcceptedTerms that is false or null falls through to the licenses screen.
            user.hasAcceptedTerms == true -> ActivityNavigator.openFleetHome(this)
            else -> ActivityNavigator.openLicenses(this, false)
        }
        // Finishing removes the splash, so back from the next screen does not return here.
        finish()
    }
}
