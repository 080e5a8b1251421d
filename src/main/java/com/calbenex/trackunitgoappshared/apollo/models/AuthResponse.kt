/*
 * Holds the token fields of an authentication response, with a factory for a fixed fake instance.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AuthResponse(
    val scope: String,
    val expiresIn: Int,
    val tokenType: String,
    val refreshToken: String,
    val accessToken: String,
) {
  companion object {
    /**
     * Builds an instance from hard-coded values, with expiresIn set to 3600, without any network
     * call.
     */
    fun mockedAuthResponse(): AuthResponse =
        AuthResponse(
            accessToken = "xyz7890ijkl",
            expiresIn = 3600,
            scope = "offline_access digital_key.manage",
            tokenType = "Bearer",
            refreshToken = "abcdef123456",
        )
  }
}
