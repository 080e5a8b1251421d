package app.common

import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.net.response.IntrospectInfo
import com.okta.oidc.util.AuthorizationException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration

/**
 * Centralised token lifecycle manager.
 *
 * Responsibilities:
 *  - Mapping [Tokens] (SDK) to [OktaAuth.AccessTokenUser] / [OktaAuth.IdTokenUser] (domain).
 *  - Checking through refresh-token introspection whether the session is still valid.
 *
 * All methods are synchronous except [refreshSession], which is async via its callback.
 */
object TokenManager {
    // ── Token mapping ─────────────────────────────────────────────────────────

    /**
     * Converts the SDK [Tokens] to a domain [OktaAuth.AccessTokenUser], or null if absent.
     */
    fun toAccessToken(tokens: Tokens?): OktaAuth.AccessTokenUser? =
        tokens?.accessToken?.let { OktaAuth.AccessTokenUser(it) }

    /**
     * Converts the SDK [Tokens] to a domain [OktaAuth.IdTokenUser], or null if absent.
     */
    fun toIdToken(tokens: Tokens?): OktaAuth.IdTokenUser? =
        tokens?.idToken?.let { OktaAuth.IdTokenUser(it) }

    // ── Refresh ───────────────────────────────────────────────────────────────

    /**
     * Introspects the refresh token to determine session validity.
     */
    @Throws(AuthorizationException::class)
    fun refreshSession(
        sessionClient: SessionClient?,
        callback: (Boolean) -> Unit,
    ) {
        // A missing client or refresh token reports false immediately, without any network call.
        val refreshToken = sessionClient?.tokens?.refreshToken
        if (refreshToken != null) {
            introspectSession(
                sessionClient,
                refreshToken,
                "refresh_token",
                callback,
            )
        } else {
            Logger.logThrowable(Throwable("RefreshToken not found"))
            callback.invoke(false)
        }
    }

    /**
     * Introspects the token to ensure it is valid and not expired (at least 10 minutes remaining).
     */
    private fun introspectSession(
        sessionClient: SessionClient?,
        token: String,
        type: String,
        callback: (Boolean) -> Unit,
    ) {
        // introspectToken returns Unit, so the elvis fallback runs only when sessionClient is
        // null.
        sessionClient?.introspectToken(
            token,
            type,
            IntrospectCallback(type, callback),
        ) ?: callback.invoke(false)
    }

    /**
     * The first argument receives the token type, such as "refresh_token", and is used only in log
     * lines.
     */
    private class IntrospectCallback(
        private val token: String,
        private val callback: (Boolean) -> Unit,
    ) : RequestCallback<IntrospectInfo, AuthorizationException> {
        override fun onSuccess(introspectInfo: IntrospectInfo) {
            handleIntrospectResult(introspectInfo)
        }

        override fun onError(
            s: String?,
            e: AuthorizationException?,
        ) {
            reportIntrospectError(s, e)
        }

        fun reportIntrospectError(
            s: String?,
            e: AuthorizationException?,
        ) {
            // Every introspection error reports false, so callers cannot tell a network failure
            // from a rejected token.
            Logger.verbose("introspectToken($token).onError = $e")
            ExceptionHelper.logException(e)
            callback.invoke(false)
        }

        fun handleIntrospectResult(introspectInfo: IntrospectInfo) {
            val now = DateTime.now(DateTimeZone.UTC)
            // exp is in seconds since the Unix epoch, so the expiry is built by adding it to epoch
            // zero in UTC.
            val expire = DateTime(0L, DateTimeZone.UTC).plusSeconds(introspectInfo.exp)
            // standardMinutes truncates. For example, 9 min 59 s gives 9, and an expiry already
            // passed gives a negative value.
            val timeLeft = Duration(now, expire).standardMinutes
            Logger.verbose(
                "introspectToken($token).onSuccess: " + introspectInfo.isActive +
                    " Time: " + now + " Expire: " + expire + " TimeLeft: " + timeLeft + "mins",
            )
            // The token must be active and have at least 10 whole minutes left. For example, with
            // exp = now + 600 s the result is true, and with exp = now + 599 s it is false.
            val isValid = introspectInfo.isActive && timeLeft >= 10
            callback.invoke(isValid)
        }
    }
}
