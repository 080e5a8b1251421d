/*
 * Keeps the latest token response only in this in-memory field, so a new process starts with none.
 * clear drops the response, and changeEnvironment only forwards the choice to ApiClient.
 */
package auth

import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgoappshared.apollo.models.AuthResponse
import network.ApiClient

/**
 * The session of the shared network SDK: the token response of the last sign-in or refresh, which
 * the SDK's GraphQL client sends as its Authorization, and the backend environment it talks to.
 */
object AuthStore {
    /**
     * Anyone can read it, but only saveAuthResponse and clear can change it.
     */
    var authResponse: AuthResponse? = null
        private set

    fun saveAuthResponse(authResponse: AuthResponse) {
        this.authResponse = authResponse
    }

    fun clear() {
        authResponse = null
    }

    fun changeEnvironment(environment: AppEnvironment) {
        ApiClient.changeEnvironment(environment)
    }
}
