/*
 * Builds an Okta WebAuthClient for an environment and hands it to a callback. It wires that
 * client's result callback to the caller's success, sign-out, failure and cancel handlers, opens
 * the browser sign-in with a login hint, and signs out. startAuth must register its callback
 * before prefillUsername opens the page, since the result only comes back through that callback.
 */
package common

import android.app.Activity
import app.common.OktaAuth
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.okta.oidc.AuthenticationPayload
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException
import logging.Logger

/**
 * Sign-in through the Okta web page (browser) for users that the webfinger lookup does not know as
 * portal users. The web client shares its token storage with OktaAuth's client, so the session it
 * opens is refreshed and ended like a native one.
 */
object WebAuthHelper {

    fun setEnvironment(environment: AppEnvironment, callback: (WebAuthClient) -> Unit) {
        val context = CalbenexGoApplication.getContext()
        // Runs the callback at once with a newly built client on every call. The client is allowed
        // to keep its tokens on devices without a hardware-backed keystore.
        callback(
            Okta.WebAuthBuilder()
                .withConfig(OktaAuth.buildOidcConfig(environment))
                .withContext(context)
                .withStorage(SharedPreferenceStorage(context))
                .setRequireHardwareBackedKeyStore(false)
                .create()
        )
    }

    /** Registers the callbacks of the web sign-in that prefillUsername then opens. */
    fun startAuth(
        client: WebAuthClient,
        activity: Activity,
        onSuccess: (Tokens) -> Unit,
        onSignedOut: () -> Unit,
        onFailed: (Throwable) -> Unit,
        onCanceled: () -> Unit
    ) {
        client.registerCallback(object : ResultCallback<AuthorizationStatus, AuthorizationException> {
            override fun onSuccess(result: AuthorizationStatus) {
                // Only AUTHORIZED and SIGNED_OUT reach the caller; any other status is logged and
                // none of the handlers runs.
                when (result) {
                    AuthorizationStatus.AUTHORIZED -> try {
                        // Reading the tokens can throw AuthorizationException, which is routed to
                        // onFailed so the caller still gets an outcome.
                        onSuccess(client.sessionClient.tokens)
                    } catch (e: AuthorizationException) {
                        onFailed(e)
                    }
                    AuthorizationStatus.SIGNED_OUT -> onSignedOut()
                    else -> Logger.info("WebAuthHelper.startAuth: $result")
                }
            }

            override fun onCancel() = onCanceled()

            override fun onError(msg: String?, exception: AuthorizationException?) {
                // exception may be null, in which case one is built from msg or from fixed text,
                // so onFailed always gets a Throwable.
                onFailed(exception ?: AuthorizationException(msg ?: "Web sign-in failed", null))
            }
        }, activity)
    }

    /** Opens the web sign-in page with the username already filled in. */
    fun prefillUsername(client: WebAuthClient, activity: Activity, username: String) {
        client.signIn(activity, AuthenticationPayload.Builder().setLoginHint(username).build())
    }

    /** Ends the Okta web session, revokes and removes the tokens; the callback runs either way. */
    fun signOutWeb(client: WebAuthClient, activity: Activity, callback: () -> Unit) {
        client.signOut(activity, object : RequestCallback<Int, AuthorizationException> {
            // The Int result is not inspected; success and error both end in the callback.
            override fun onSuccess(result: Int) = callback()

            override fun onError(error: String?, exception: AuthorizationException?) {
                Logger.warn("WebAuthHelper.signOutWeb: $error")
                callback()
            }
        })
    }
}
