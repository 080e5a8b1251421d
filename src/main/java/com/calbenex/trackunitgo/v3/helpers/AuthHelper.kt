/*
 * Wraps the Okta clients into one app-wide sign-in helper that fills a shared AuthInfo and loads
 * the user profile. Credential login runs primary authentication, sign-in for tokens, setTokens,
 * then fetchUserData before calling back; web login enters the same chain through WebAuthHelper.
 * Sign-out goes through clearAll, which cancels requests, drops the API client instances, clears
 * AuthStore and session preferences, stops syncing and resets AuthInfo. The lateinit Okta clients
 * are only assigned inside setEnvironment, which init runs, so every auth call depends on that
 * having completed first.
 */
package com.calbenex.trackunitgo.v3.helpers

import androidx.appcompat.app.AppCompatActivity

import com.okta.authn.sdk.client.AuthenticationClient
import com.okta.oidc.Tokens
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.BackendClient
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getMobileProfile
import com.calbenex.trackunitgo.services.MachineApiClient
import com.calbenex.trackunitgo.services.OktaApiClient
import com.calbenex.trackunitgo.services.OnApiClient
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.models.TagTransmitType
import com.calbenex.trackunitgo.v3.models.UserModel
import com.calbenex.trackunitgo.v3.services.NanoApiClient
import com.calbenex.trackunitgo.v3.services.SyncService
import com.calbenex.trackunitgoappshared.apollo.models.AuthResponse

import app.analytics.AnalyticsTracker
import app.analytics.UserProperty

import logging.Logger

import app.common.AppPreferences
import app.common.OktaAuth
import app.common.PermissionHelper
import app.common.StringResolver
import app.common.TokenManager
import common.UserSetup
import common.WebAuthHelper

import auth.AuthStore

class AuthHelper {
    /**
     * Mutable auth state; the helper keeps one shared instance, but the early failure paths of
     * authenticate hand back a fresh instance instead.
     */
    class AuthInfo(
        var authenticated: Boolean = false,
        var signedIn: Boolean? = false,
        var sessionToken: String? = null,
        var idToken: String? = null,
        var refreshToken: String? = null,
        var accessToken: String? = null,
        var authAccessUser: OktaAuth.AccessTokenUser? = null,
        var authUser: OktaAuth.IdTokenUser? = null,
        var user: UserModel? = null,
        var isAssumed: Boolean = false,
        var error: AuthenticationErrorReason? = null
    ) {
        val token: String?
            get() {
                // An assumed session sends the ID token as its bearer value; otherwise the access
                // token is used.
                return if (isAssumed) idToken else accessToken
            }

        /**
         * All four must hold; a null signedIn counts as not signed in, and an empty access token
         * fails even when the decoded user is valid.
         */
        fun hasActiveToken(): Boolean {
            return authenticated &&
                (signedIn == true) &&
                (authAccessUser?.isValid() == true) &&
                !accessToken.isNullOrEmpty()
        }

        /**
         * Resets everything except isAssumed, which keeps its value.
         */
        fun signOut() {
            error = null
            authenticated = false
            signedIn = false
            sessionToken = null
            idToken = null
            refreshToken = null
            accessToken = null
            authUser = null
            authAccessUser = null
            user = null
        }
    }

    /**
     * Most raw values equal the constant name; AUTHENTICATION_FAILED carries a phrase so it can be
     * found inside exception messages.
     */
    enum class AuthenticationErrorReason(val rawValue: String) {
        UNAUTHENTICATED("UNAUTHENTICATED"),
        PASSWORD_WARN("PASSWORD_WARN"),
        PASSWORD_EXPIRED("PASSWORD_EXPIRED"),
        RECOVERY("RECOVERY"),
        RECOVERY_CHALLENGE("RECOVERY_CHALLENGE"),
        PASSWORD_RESET("PASSWORD_RESET"),
        LOCKED_OUT("LOCKED_OUT"),
        MFA_ENROLL("MFA_ENROLL"),
        MFA_ENROLL_ACTIVATE("MFA_ENROLL_ACTIVATE"),
        MFA_REQUIRED("MFA_REQUIRED"),
        MFA_CHALLENGE("MFA_CHALLENGE"),
        SUCCESS("SUCCESS"),
        UNKNOWN("UNKNOWN"),
        AUTHENTICATION_FAILED("Authentication failed"),
        MISSING_USERNAME("MISSING_USERNAME"),
        FAILED_TO_FETCH_USER_DATA("FAILED_TO_FETCH_USER_DATA"),
        MISSING_USERNAME_OR_PASSWORD("MISSING_USERNAME_OR_PASSWORD");

        /**
         * Every reason resolves to the same login-failed string, or empty when the resource lookup
         * finds none.
         */
        val message: String
            get() = StringResolver.getInstance().getStringOrEmpty(R.string.login_failed_message)

        companion object {
            fun safeValueOf(rawValue: String): AuthenticationErrorReason {
                // Exact match on rawValue; any unmatched string maps to UNKNOWN.
                return AuthenticationErrorReason.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
            }

            fun safeValueOf(e: Throwable?): AuthenticationErrorReason {
                // Substring match tried in declaration order, first hit wins: a message containing
                // "MFA_ENROLL_ACTIVATE" also contains "MFA_ENROLL" and so yields MFA_ENROLL. A
                // null throwable or message yields UNKNOWN.
                return AuthenticationErrorReason.values().firstOrNull { e?.message?.contains(it.rawValue) == true } ?: UNKNOWN
            }
        }
    }

    /**
     * Assigned only from the setEnvironment callbacks; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authClient: AuthClient
    private lateinit var authenticationClient: AuthenticationClient
    private lateinit var authWebClient: WebAuthClient

    val authInfo = AuthInfo()
    /**
     * When no user is stored this returns a new empty UserModel on every read, so changes made to
     * it are not kept.
     */
    val user: UserModel
        get() = authInfo.user ?: UserModel()

    init {
        // With no saved backend name, an empty string is passed to AppEnvironment.safeValueOf.
        setEnvironment(AppEnvironment.safeValueOf(AppPreferences.getInstance().backendName ?: ""))
    }

    fun verify() {}

    /**
     * Chooses web or local sign-out from an Okta user lookup. The web route is taken when the last
     * login was through the web, the lookup reports an error, or the user is not found. A null
     * username comes back as true with MISSING_USERNAME, so that error also picks the web route.
     */
    fun signOut(activity: AppCompatActivity, callback: () -> Unit) {
        Logger.info("signOutByWeb")

        authInfo.authUser?.preferredUsername.let { username -> queryUsername(username) { result, error ->
            if (AppPreferences.getInstance().isOktaWebLogin || error != null || !result) {
                WebAuthHelper.signOutWeb(authWebClient, activity) {
                    clearAll()
                    callback.invoke()
                }
            } else {
                clearAll()
                callback.invoke()
            }
        }}
    }

    /**
     * Local state is cleared before the Okta session sign-out starts, and the callback runs once
     * that finishes.
     */
    fun signOut(callback: () -> Unit) {
        Logger.info("signOut")

        clearAll()
        OktaAuth.signOut(authClient) { callback.invoke() }
    }

    /**
     * Synchronized on the helper, so two sign-outs cannot interleave. Requests are cancelled on
     * the live client instances before clearInstance drops them, and authInfo is reset last, after
     * the stored session and sync chain are gone.
     */
    private @Synchronized fun clearAll() {
        Logger.info("clearAll")

        GraphQlClient.getInstance().cancelAllRequests()
        NanoApiClient.getInstance().cancelAllRequests()
        OktaApiClient.clearInstance()

        AuthStore.clear()
        AppPreferences.getInstance().clearSession()

        SyncService.getInstance().stopSyncChain()

        GraphQlClient.clearInstance()
        NanoApiClient.clearInstance()
        BackendClient.clearInstance()

        OnApiClient.clearInstance()
        MachineApiClient.clearInstance()

        authInfo.signOut()
    }

    /**
     * On success the profile is enriched, sent to analytics, stored in info and returned; on
     * failure the tokens already set remain, but info is marked unauthenticated with
     * FAILED_TO_FETCH_USER_DATA.
     */
    private fun fetchUserData(info: AuthInfo, callback: (AuthInfo) -> Unit) {
        GraphQlClient.getInstance().getMobileProfile(object: GraphQlClient.OnDataFetchedCallback<UserModel>() {
            override fun onSuccess(result: UserModel) {
                result.setAuthInfo(info)
                AppPreferences.getInstance().setLoginUserCustomerId(result.realId)
                AnalyticsTracker.setUserId(result.amplitudeId)
                val map = HashMap<UserProperty, Any>()
                result.companyName?.let {
                    map[UserProperty.TU_CUSTOMER] = it
                }
                result.userId?.let { map[UserProperty.TU_USERID] = it.toInt() }
                result.customerId?.let {
                    // A customer id of 0 is left out of the analytics properties.
                    if (it.toInt() != 0) {
                        map[UserProperty.TU_CUSTOMERID] = it.toInt()
                    }
                }
                try {
                    val applicationContext = CalbenexGoApplication.getInstance().applicationContext
                    // Bluetooth permission is reported as "2" when granted and "0" otherwise; any
                    // exception skips just this property and the rest are still sent.
                    map[UserProperty.TU_BTPERMISSIONSTATE] = when (PermissionHelper.hasPermissions(applicationContext, PermissionHelper.PermissionType.REQUEST_BLUETOOTH_PERMISSION)) {
                        true -> "2"
                        else -> "0"
                    }
                } catch (_: Exception) {
                }
                map[UserProperty.TU_KINTRANSMITSTATE] = TagTransmitType.getCurrentState().getTrackingState()
                AnalyticsTracker.setUserProperties(map)

                info.authUser?.let {
                    // getIsCalbenexUser may be null; only an explicit true marks the terms as
                    // accepted.
                    if (it.getIsCalbenexUser() == true) {
                        result.hasAcceptedTerms = true
                    }
                }
                info.user = result

                // Runs after info.user is set, so later setup reads the new profile.
                UserSetup.getInstance().reset()
                AssetHomeWidgetHelper.getInstance().fetchAssetObvoVelOrder()

                callback.invoke(info)
            }

            override fun onError(t: Throwable) {
                info.authenticated = false
                info.signedIn = false
                info.error = AuthenticationErrorReason.FAILED_TO_FETCH_USER_DATA

                callback.invoke(info)
            }
        })
    }

    /**
     * Copies the tokens into authInfo; null tokens clear them. The AuthResponse is persisted only
     * when scope, expiry, refresh and access token are all present, with scopes joined by ", ", so
     * scopes a and b are stored as "a, b".
     */
    private fun setTokens(authenticated: Boolean, tokens: Tokens?) {
        authInfo.authenticated = authenticated
        authInfo.signedIn = authenticated
        authInfo.idToken = tokens?.idToken
        authInfo.accessToken = tokens?.accessToken
        authInfo.refreshToken = tokens?.refreshToken
        authInfo.authUser = tokens?.let(TokenManager::toIdToken)
        authInfo.authAccessUser = tokens?.let(TokenManager::toAccessToken)

        val scope = tokens?.scope
        val expiresIn = tokens?.expiresIn
        val refreshToken = tokens?.refreshToken
        val accessToken = tokens?.accessToken
        if (scope != null && expiresIn != null && refreshToken != null && accessToken != null) {
            AuthStore.saveAuthResponse(
                AuthResponse(
                    scope = scope.joinToString(),
                    expiresIn = expiresIn.toInt(),
                    refreshToken = refreshToken,
                    tokenType = "Bearer",
                    accessToken = accessToken
                )
            )
        }
        // Runs on every call, with null ids when no access token could be decoded.
        ExceptionHelper.init(authInfo.authAccessUser?.userId, authInfo.authAccessUser?.customerId)
    }

    /**
     * Two-step login: primary authentication yields a session token, leaving authenticated true
     * but signedIn false until sign-in exchanges it for tokens. A sign-in failure writes its error
     * into the shared authInfo, where authenticated stays true. A primary failure or missing
     * credentials return a fresh AuthInfo, and the shared state is left as it was.
     */
    fun authenticate(username: String? = null, password: String? = null, callback: (AuthInfo) -> Unit) {
        Logger.info("authenticate")

        if (!isRunningTest()) {
            AppPreferences.getInstance().backendName == "Local mock"
        }

        if (username != null && password != null) {
            // Recorded so that signOut with an activity can tell the last login was not through
            // the web.
            AppPreferences.getInstance().setOktaWebLogin(false)
            OktaAuth.authenticate(authenticationClient, username, password, { sessionToken ->
                authInfo.authenticated = true
                authInfo.signedIn = false
                authInfo.sessionToken = sessionToken

                OktaAuth.signIn(authClient, sessionToken, { tokens ->
                    setTokens(true, tokens)
                    fetchUserData(authInfo) { callback.invoke(it) }
                }, { e ->
                    authInfo.error = AuthenticationErrorReason.safeValueOf(e)
                    callback.invoke(authInfo)
                })
            }, { t ->
                callback.invoke(AuthInfo(signedIn = false, error = AuthenticationErrorReason.safeValueOf(t)))
            })
        } else {
            callback.invoke(
                AuthInfo(
                    signedIn = false,
                    error = AuthenticationErrorReason.MISSING_USERNAME_OR_PASSWORD
                )
            )
        }
    }

    /**
     * Sets the web-login flag before the flow starts. Success follows the same setTokens and
     * fetchUserData path as credential login. The signed-out and canceled branches only log and
     * never invoke the callback.
     */
    fun authenticateByWeb(activity: AppCompatActivity, username: String, callback: (AuthInfo) -> Unit) {
        Logger.info("authenticateByWeb")

        AppPreferences.getInstance().setOktaWebLogin(true)
        WebAuthHelper.startAuth(
            authWebClient,
            activity,
            { tokens: Tokens ->
                Logger.info("authenticateByWeb.registerCallback.onSuccess")
                setTokens(true, tokens)
                fetchUserData(authInfo) { callback.invoke(it) }
            },
            {
                Logger.info("authenticateByWeb.registerCallback.onSignedOut")
            },
            { t: Throwable ->
                Logger.warn("authenticateByWeb.registerCallback.onFailed -> $t")
                authInfo.authenticated = false
                authInfo.signedIn = false
                authInfo.error = AuthenticationErrorReason.safeValueOf(t)

                callback.invoke(authInfo)
            },
            {
                Logger.info("authenticateByWeb.registerCallback.onCanceled")
            })

        // The username is prefilled only after startAuth has been called.
        WebAuthHelper.prefillUsername(authWebClient, activity, username)
    }

    @Throws(AuthorizationException::class)
    fun hasValidRefreshToken(callback: (Boolean) -> Unit) {
        // When the client has no session client, the callback is never invoked.
        authClient.sessionClient?.let { sessionClient ->
            TokenManager.refreshSession(sessionClient) { refreshed ->
                callback.invoke(refreshed)
            }
        }
    }

    /**
     * The username is trimmed before the lookup. Null or empty input answers true with
     * MISSING_USERNAME without any network call.
     */
    fun queryUsername(username: String?, callback: (Boolean, AuthenticationErrorReason?) -> Unit) {
        if (username != null && username.isNotEmpty()) {
            OktaApiClient.getInstance().isOktaUser(username.trim()) { exists, error ->
                callback.invoke(exists, error?.let { AuthenticationErrorReason.safeValueOf(it) })
            }
        } else {
            callback.invoke(true, AuthenticationErrorReason.MISSING_USERNAME)
        }
    }

    fun refreshToken(callback: (AuthInfo) -> Unit) {
        // Stamped before the refresh, so failed attempts are recorded as well.
        SyncService.getInstance().setLastReAuthTime()
        OktaAuth.refreshToken(authClient.sessionClient, { token ->
            setTokens(true, token)
            fetchUserData(authInfo) { callback.invoke(it) }
        }, { e ->
            Logger.logThrowable(e)
            // Only authInfo is reset here; unlike clearAll, the API clients and stored session are
            // kept.
            authInfo.signOut()
            callback.invoke(authInfo)
        })
    }

    /**
     * Persists the backend name, switches AuthStore, then replaces the Okta and web clients
     * through their callbacks.
     */
    fun setEnvironment(environment: AppEnvironment) {
        Logger.info("setEnvironment $environment")
        AppPreferences.getInstance().setBackendName(environment.toString())
        AuthStore.changeEnvironment(environment)

        OktaAuth.createOktaClients(environment) { authClient, authenticationClient ->
            this.authClient = authClient
            this.authenticationClient = authenticationClient
        }
        WebAuthHelper.setEnvironment(environment) { authWebClient ->
            this.authWebClient = authWebClient
        }
    }

    companion object {
        private var singleton: AuthHelper? = null

        /** The singleton, as callers also name it. */
        val instance: AuthHelper
            @JvmName("instance") get() = getInstance()

        /**
         * Synchronized and re-checks for null, so concurrent first calls that both get here still
         * create a single instance.
         */
        private @Synchronized fun createInstance() {
            if (singleton == null) {
                singleton = AuthHelper()
            }
        }

        @JvmStatic
        fun getInstance(): AuthHelper {
            if (singleton == null) {
                createInstance()
            }
            // Non-null here, because createInstance has assigned it.
            return singleton!!
        }
    }
}
