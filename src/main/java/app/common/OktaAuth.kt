/*
 * Wraps the Okta SDKs to log a user in, keep their session and read the claims in their tokens.
 * createOktaClients builds two clients for one environment: an AuthenticationClient and an OIDC
 * AuthClient. The intended flow is authenticate, whose password check yields a session token, then
 * signIn, which exchanges that token for Tokens through the AuthClient. refreshToken and signOut
 * later work on the same AuthClient's session. IdTokenUser and AccessTokenUser decode the raw ID
 * and access token strings into nullable claim fields.
 */
package app.common

import android.content.Context
import com.auth0.android.jwt.JWT
import com.okta.authn.sdk.AuthenticationException
import com.okta.authn.sdk.AuthenticationStateHandlerAdapter
import com.okta.authn.sdk.client.AuthenticationClient
import com.okta.authn.sdk.client.AuthenticationClients
import com.okta.authn.sdk.resource.AuthenticationResponse
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.results.Result
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.logException
import io.reactivex.Emitter
import java.time.Instant
import logging.Logger

object OktaAuth {

    /**
     * Holds the claims of an ID token. Most fields are private, so outside code reads only
     * preferredUsername, customerId, userId and the three getters below.
     */
    class IdTokenUser {
        private var name: String? = null
        private var email: String? = null
        var preferredUsername: String? = null
        private var authTime: Long? = null
        private var accountId: String? = null
        var customerId: Int? = null
        var userId: Int? = null
        private var isCalbenexUser: Boolean? = null
        private var isCustomerCare: Boolean? = null
        private var isCustomerAdmin: Boolean? = null
        private var assumedUserId: Int? = null
        private var assumedCustomerId: Int? = null
        private var tasUserId: String? = null

        /**
         * These getters are the only read access to these private fields; equals, hashCode and
         * toString still use all thirteen fields.
         */
        fun getAssumedCustomerId(): Int? = assumedCustomerId
        fun getAssumedUserId(): Int? = assumedUserId
        fun getIsCalbenexUser(): Boolean? = isCalbenexUser

        /**
         * Every parameter defaults to null, so the token constructor can delegate with this() and
         * then fill fields one by one.
         */
        constructor(name: String? = null, email: String? = null, preferredUsername: String? = null, authTime: Long? = null, accountId: String? = null, customerId: Int? = null, userId: Int? = null, isCalbenexUser: Boolean? = null, isCustomerCare: Boolean? = null, isCustomerAdmin: Boolean? = null, assumedUserId: Int? = null, assumedCustomerId: Int? = null, tasUserId: String? = null) {
            this.name = name
            this.email = email
            this.preferredUsername = preferredUsername
            this.authTime = authTime
            this.accountId = accountId
            this.customerId = customerId
            this.userId = userId
            this.isCalbenexUser = isCalbenexUser
            this.isCustomerCare = isCustomerCare
            this.isCustomerAdmin = isCustomerAdmin
            this.assumedUserId = assumedUserId
            this.assumedCustomerId = assumedCustomerId
            this.tasUserId = tasUserId
        }

        // Claims that cannot be read leave the fields null
        constructor(token: String) : this() {
            try {
                // JWT only decodes the token; it does not check the signature or expiry, so any
                // well-formed token string is accepted here.
                val jwt = JWT(token)

                // Assignments run in order, so if a later claim throws, the fields already set
                // keep their values and the rest stay null.
                name = jwt.getClaim("name").asString()
                email = jwt.getClaim("email").asString()
                preferredUsername = jwt.getClaim("preferred_username").asString()
                // auth_time is the standard OIDC claim for when the user authenticated, in epoch
                // seconds.
                authTime = jwt.getClaim("auth_time").asLong()
                accountId = jwt.getClaim("accountId").asString()
                customerId = jwt.getClaim("customerId").asInt()
                userId = jwt.getClaim("userId").asInt()
                isCalbenexUser = jwt.getClaim("isCalbenexUser").asBoolean()
                isCustomerCare = jwt.getClaim("isCustomerCare").asBoolean()
                isCustomerAdmin = jwt.getClaim("isCustomerAdmin").asBoolean()
                assumedCustomerId = jwt.getClaim("assumedCustomerId").asInt()
                assumedUserId = jwt.getClaim("assumedUserId").asInt()
                tasUserId = jwt.getClaim("tasUserId").asString()
            } catch (e: Exception) {
                // Only a fixed message is logged, not the token or the exception, so the cause of
                // a failed decode is not recorded.
                Logger.debugLogger.error("Failed unmarshalling idToken")
            }
        }

        /**
         * Two users are equal only if all thirteen fields match, nulls included, so two tokens
         * that both fail to decode compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IdTokenUser) return false

            if (name != other.name) return false
            if (email != other.email) return false
            if (preferredUsername != other.preferredUsername) return false
            if (authTime != other.authTime) return false
            if (accountId != other.accountId) return false
            if (customerId != other.customerId) return false
            if (userId != other.userId) return false
            if (isCalbenexUser != other.isCalbenexUser) return false
            if (isCustomerCare != other.isCustomerCare) return false
            if (isCustomerAdmin != other.isCustomerAdmin) return false
            if (assumedUserId != other.assumedUserId) return false
            if (assumedCustomerId != other.assumedCustomerId) return false
            if (tasUserId != other.tasUserId) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier fold over the same fields as equals, with null contributing
         * 0; an all-null instance hashes to 0.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (preferredUsername?.hashCode() ?: 0)
            result = 31 * result + (authTime?.hashCode() ?: 0)
            result = 31 * result + (accountId?.hashCode() ?: 0)
            result = 31 * result + (customerId?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (isCalbenexUser?.hashCode() ?: 0)
            result = 31 * result + (isCustomerCare?.hashCode() ?: 0)
            result = 31 * result + (isCustomerAdmin?.hashCode() ?: 0)
            result = 31 * result + (assumedUserId?.hashCode() ?: 0)
            result = 31 * result + (assumedCustomerId?.hashCode() ?: 0)
            result = 31 * result + (tasUserId?.hashCode() ?: 0)
            return result
        }

        /**
         * The label reads IdAuthUser rather than the class name. The output includes name and
         * email, so it puts personal data into any log it reaches.
         */
        override fun toString(): String {
            return "IdAuthUser(name=$name, email=$email, preferred_username=$preferredUsername, auth_time=$authTime, accountId=$accountId, customerId=$customerId, userId=$userId, isCalbenexUser=$isCalbenexUser, isCustomerCare=$isCustomerCare, isCustomerAdmin=$isCustomerAdmin, assumedUserId=$assumedUserId, assumedCustomerId=$assumedCustomerId, tasUserId=$tasUserId)"
        }


    }

    /**
     * Holds the claims of an access token. Only isCalbenexUser, customerId and userId can be set
     * or read from outside, apart from the expiry through getExpiresAt.
     */
    class AccessTokenUser {
        private var sub: String? = null
        var isCalbenexUser: Boolean? = null
        private var accountId: String? = null
        var customerId: Int? = null
        var userId: Int? = null
        private var tasUserId: String? = null
        /**
         * iat and exp are the standard JWT issued-at and expiry claims, in epoch seconds.
         */
        private var iat: Long? = null
        private var exp: Long? = null

        constructor(sub: String? = null, isCalbenexUser: Boolean? = null, accountId: String? = null, customerId: Int? = null, userId: Int? = null, tasUserId: String? = null, iat: Long? = null, exp: Long? = null) {
            this.sub = sub
            this.isCalbenexUser = isCalbenexUser
            this.accountId = accountId
            this.customerId = customerId
            this.userId = userId
            this.tasUserId = tasUserId
            this.iat = iat
            this.exp = exp
        }

        // Claims that cannot be read leave the fields null
        constructor(token: String) : this() {
            try {
                val jwt = JWT(token)

                sub = jwt.getClaim("sub").asString()
                isCalbenexUser = jwt.getClaim("isCalbenexUser").asBoolean()
                accountId = jwt.getClaim("accountId").asString()
                customerId = jwt.getClaim("customerId").asInt()
                userId = jwt.getClaim("userId").asInt()
                tasUserId = jwt.getClaim("tasUserId").asString()
                // A token without iat or exp leaves these null, and isValid then treats the token
                // as expired.
                iat = jwt.getClaim("iat").asLong()
                exp = jwt.getClaim("exp").asLong()
            } catch (e: Exception) {
                Logger.debugLogger.error("Failed unmarshalling accessToken")
            }
        }

        /**
         * Compares all eight claims, so two decodes of the same token string are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessTokenUser) return false

            if (sub != other.sub) return false
            if (isCalbenexUser != other.isCalbenexUser) return false
            if (accountId != other.accountId) return false
            if (customerId != other.customerId) return false
            if (userId != other.userId) return false
            if (tasUserId != other.tasUserId) return false
            if (iat != other.iat) return false
            if (exp != other.exp) return false

            return true
        }

        /**
         * Uses the same fields and 31-multiplier fold as equals, which keeps equal objects hashing
         * alike.
         */
        override fun hashCode(): Int {
            var result = sub?.hashCode() ?: 0
            result = 31 * result + (isCalbenexUser?.hashCode() ?: 0)
            result = 31 * result + (accountId?.hashCode() ?: 0)
            result = 31 * result + (customerId?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (tasUserId?.hashCode() ?: 0)
            result = 31 * result + (iat?.hashCode() ?: 0)
            result = 31 * result + (exp?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AccessAuthUser(sub=$sub, isCalbenexUser=$isCalbenexUser, accountId=$accountId, customerId=$customerId, userId=$userId, tasUserId=$tasUserId, iat=$iat, exp=$exp)"
        }

        /**
         * Returns the raw exp claim in epoch seconds, or null when it was missing or unreadable.
         */
        fun getExpiresAt(): Long? = exp

        /**
         * The elvis operator binds tighter than the comparison, so a null exp becomes 0 and yields
         * false. With exp = 1000 and a current time of 900 the result is true; at 1000 or later it
         * is false.
         */
        fun isValid(): Boolean = exp ?: 0L > Instant.now().epochSecond

    }

    /**
     * A getter, so the application's context is fetched again on each use rather than captured
     * when the object is first loaded.
     */
    private val context: Context get() = CalbenexGoApplication.Companion.getContext()

    /**
     * Only STAGING and DEVELOPMENT have their own org URLs; every other environment falls through
     * to the default URL.
     */
    fun getOrgUrl(environment: AppEnvironment) = when (environment) {
        AppEnvironment.STAGING -> "https://sso-stage.example"
        AppEnvironment.DEVELOPMENT -> "https://sso-dev.example"
        else -> "https://sso.example"
    }

    /**
     * Reads the OIDC settings from a raw JSON resource chosen with the same three-way split as
     * getOrgUrl. That keeps the OIDC config and the org URL pointed at the same environment when
     * both get the same argument.
     */
    fun buildOidcConfig(environment: AppEnvironment): OIDCConfig {
        val configBuilder = OIDCConfig.Builder()

        val configResource = when (environment) {
            AppEnvironment.STAGING -> R.raw.okta_app_auth_config_staging
            AppEnvironment.DEVELOPMENT -> R.raw.okta_app_auth_config_dev
            else -> R.raw.okta_app_auth_config
        }

        return configBuilder.withJsonFile(context, configResource).create()
    }

    /**
     * Builds both clients synchronously and passes them to callback before returning; the function
     * itself returns nothing.
     */
    fun createOktaClients(environment: AppEnvironment, callback: (AuthClient, AuthenticationClient) -> Unit) {
        Logger.debugLogger.info("createOktaClient $environment")

        // Tokens are persisted in SharedPreferences through the library's storage, so they survive
        // app restarts until the session is cleared. Their key stays in the Android keystore; hardware
        // backing is not required, as the library would then refuse to store them where it is missing.
        val client =
            Okta.AuthBuilder()
                .withConfig(buildOidcConfig(environment))
                .withContext(context)
                .withStorage(SharedPreferenceStorage(context))
                .setRequireHardwareBackedKeyStore(false)
                .create()

        // This client performs the username and password step against the org URL; its session
        // token is what signIn later exchanges.
        val authenticationClient = AuthenticationClients.builder()
            .setOrgUrl(getOrgUrl(environment))
            .build()



        // Both clients are built from the same environment value, so their configuration and org
        // URL match.
        callback(client, authenticationClient)
    }

    /**
     * Runs the password check as an emitter action through ActionRunner. The first session token
     * is forwarded to onAuthenticated, and any error to onFailed.
     */
    fun authenticate(authenticationClient: AuthenticationClient, username: String, password: String, onAuthenticated: (String) -> Unit, onFailed: (Throwable) -> Unit) {
        ActionRunner.runEmitterWithCallbacks(
            callSource = "authenticate",
            action = object : ActionRunner.EmitterAction<String> {
                override fun doAction(subscriber: Emitter<in String>) {
                    try {

                        // The third argument is null. Of the handler's states, only success,
                        // unauthenticated and unknown are overridden here; other states fall to
                        // the adapter's defaults.
                        authenticationClient.authenticate(username, password.toCharArray(), null, object : AuthenticationStateHandlerAdapter() {
                            override fun handleUnknown(unknownResponse: AuthenticationResponse) {
                                Logger.debugLogger.info("authenticate.handleUnknown")
                                // Unknown and unauthenticated responses become errors whose
                                // message is the response's status string.
                                subscriber.onError(Exception(unknownResponse.statusString))
                            }

                            override fun handleUnauthenticated(unauthenticatedResponse: AuthenticationResponse) {
                                Logger.debugLogger.info("authenticate.handleUnauthenticated")
                                subscriber.onError(Exception(unauthenticatedResponse.statusString))
                            }

                            override fun handleSuccess(successResponse: AuthenticationResponse) {
                                Logger.debugLogger.info("authenticate.handleSuccess")
                                // Only the session token is emitted; the caller passes it to
                                // signIn to get OIDC tokens.
                                subscriber.onNext(successResponse.sessionToken)
                            }
                        })
                    } catch (e: AuthenticationException) {
                        // Only AuthenticationException is caught here; other exceptions leave
                        // doAction uncaught.
                        subscriber.onError(e)
                    }
                }

            },
            onNext = { sessionToken ->
                onAuthenticated(sessionToken)
            },
            onError = { throwable ->
                onFailed(throwable)
            },
        )
    }

    /**
     * Exchanges a session token from authenticate for OIDC tokens. On success, onSuccess gets the
     * tokens read back from the client's session rather than the Result object.
     */
    fun signIn(authClient: AuthClient, sessionToken: String, onSuccess: (Tokens) -> Unit, onError: (Throwable?) -> Unit) {
        Logger.debugLogger.info("signIn")

        authClient.signIn(sessionToken, null, object : RequestCallback<Result, AuthorizationException> {
            override fun onSuccess(result: Result) {
                Logger.debugLogger.info("signIn.onSuccess")
                // Reads the tokens from sessionClient after a successful sign-in, when they are
                // expected to be in the client's session storage.
                onSuccess(authClient.sessionClient.tokens)
            }

            override fun onError(error: String?, exception: AuthorizationException?) {
                Logger.debugLogger.error("signIn.onError")
                // The exception may be null, so onError can receive null, which its nullable
                // parameter allows.
                exception.logException()
                onError(exception)
            }
        })
    }

    /**
     * Starts sign-out and reports true only on success; a cancel or an error both report false.
     */
    fun signOut(authClient: AuthClient, callback: (Boolean) -> Unit) {
        Logger.debugLogger.info("signOut")
        authClient.signOut(object : ResultCallback<Int, AuthorizationException> {
            override fun onSuccess(result: Int) {
                Logger.debugLogger.info("signOut.onSuccess")
                callback(true)
            }

            override fun onCancel() {
                Logger.debugLogger.info("signOut.onCancel")
                callback(false)
            }

            override fun onError(error: String?, exception: AuthorizationException?) {
                Logger.debugLogger.error("signOut.onError")
                callback(false)
            }
        })

        // Runs right after signOut is started, not inside its callbacks, so the local session is
        // cleared without waiting for the sign-out result.
        authClient.sessionClient?.clear()
    }

    /**
     * Refreshes the stored tokens through ActionRunner and forwards the new Tokens to onSuccess,
     * or the failure to onError.
     */
    fun refreshToken(sessionClient: SessionClient, onSuccess: (Tokens) -> Unit, onError: (AuthorizationException) -> Unit) {
        ActionRunner.runEmitterWithCallbacks(
            "refreshToken",
            object : ActionRunner.EmitterAction<Tokens> {
                override fun doAction(subscriber: Emitter<in Tokens>) {
                    sessionClient.refreshToken(object : RequestCallback<Tokens, AuthorizationException> {
                        override fun onSuccess(result: Tokens) {
                            Logger.debugLogger.info("refreshToken.onSuccess")
                            subscriber.onNext(result)
                            // Completes after the single value, so the action emits at most one
                            // token set.
                            subscriber.onComplete()
                        }

                        override fun onError(error: String?, exception: AuthorizationException?) {
                            Logger.debugLogger.info("refreshToken.onError")
                            // A null exception is replaced with a new AuthorizationException, so
                            // onError always receives a non-null error from this path.
                            subscriber.onError(exception ?: AuthorizationException("Failed refreshing Token", null))
                        }
                    })
                }
            },
            onNext = { tokens -> onSuccess(tokens) },
            onError = { error -> onError(error as AuthorizationException) }
        )
    }
}
