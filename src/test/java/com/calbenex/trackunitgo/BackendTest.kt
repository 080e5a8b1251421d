/*
 * Exercises the backend over HTTP without the UI. A password check at the authn endpoint yields a
 * session token, and the authorization-code flow with PKCE turns it into an access token. The
 * app's generated GraphQL operations are then posted with that bearer token and parsed back. call
 * returns the status with either the Location header or the body, which covers both the redirect
 * step and ordinary responses.
 */
package com.calbenex.trackunitgo

import app.graphql.operations.FollowAssetMutation
import app.graphql.operations.GetAssetsQuery
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.calbenex.net.graphql.type.AssetFiltersInput
import com.calbenex.net.graphql.type.AssetType
import com.calbenex.net.graphql.type.CustomType
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.Date

/**
 * Signs in at the backend stand-in, lists the fleet and follows an asset with the app's own
 * operations, over HTTPS by the hosts the app names (hosts file and trust store from the build).
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * Redirects are not followed, so the authorize step's Location, which carries the code, can be
     * read.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val json = "application/json".toMediaType()
    /**
     * DATETIME values travel as ISO-8601 strings and convert to and from Date through Instant.
     */
    private val dates = ScalarTypeAdapters(mapOf(CustomType.DATETIME to object : CustomTypeAdapter<Date> {
        override fun decode(value: CustomTypeValue<*>) = Date.from(Instant.parse(value.value.toString()))
        override fun encode(value: Date) = CustomTypeValue.GraphQLString(value.toInstant().toString())
    }))

    /**
     * When a Location header is present, it is returned in place of the body.
     */
    private fun call(request: Request.Builder): Pair<Int, String> =
        http.newCall(request.build()).execute().use { it.code to (it.header("Location") ?: it.body!!.string()) }

    /**
     * The operation parses its own response body; data!! fails the test when the response carries
     * no data.
     */
    private fun <T> execute(token: String, operation: Operation<*, T, *>): T = operation.parse(Buffer().writeUtf8(call(
        Request.Builder().url("https://prod.awsapi.fleet.example/public/api/graphql/mobile/").header("Authorization", "Bearer $token")
            .post(operation.composeRequestBody().toByteArray().toRequestBody(json))).second), dates).data!!

    /**
     * Page 0 with 20 per page; filters is the only optional argument given.
     */
    private fun assets(token: String, filters: AssetFiltersInput) = execute(token, GetAssetsQuery(0, 20, Input.absent(),
        Input.optional(filters), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), true, true, false)).assets

    @Test
    fun signInListTheFleetAndFollowAnAsset() {
        Backend.start()
        val authn = """{"username":"anna.berg@northwind.example","password":"%s"}"""
        // A wrong password must be refused with 401 before the real sign-in is attempted.
        assertEquals(401, call(Request.Builder().url("https://sso.example/api/v1/authn").post(authn.format("wrong").toRequestBody(json))).first)
        val session = JsonParser.parseString(call(Request.Builder().url("https://sso.example/api/v1/authn")
            .post(authn.format("Fleet-2024!").toRequestBody(json))).second).asJsonObject["sessionToken"].asString
        val sso = "https://sso.example/oauth2/default/v1"
        // A PKCE verifier needs at least 43 characters; this one has enough.
        val verifier = "a-code-verifier-of-at-least-forty-three-characters"
        // The S256 challenge is the base64url encoding, without padding, of the verifier's SHA-256
        // digest. The token step checks it against the verifier sent there.
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        // The session token in the query lets authorize issue a code without a login page.
        val redirect = call(Request.Builder().url("$sso/authorize?client_id=app&redirect_uri=app:/cb&response_type=code&scope=openid&state=s" +
            "&nonce=n&code_challenge=$challenge&code_challenge_method=S256&sessionToken=$session")).second
        // The code is the value of the code parameter in the redirect's Location.
        val code = Regex("code=([^&]+)").find(redirect)!!.groupValues[1]
        val token = JsonParser.parseString(call(Request.Builder().url("$sso/token").post(FormBody.Builder().add("grant_type", "authorization_code")
            .add("client_id", "app").add("redirect_uri", "app:/cb").add("code", code).add("code_verifier", verifier).build())).second)
            .asJsonObject["access_token"].asString

        // Only MACHINE assets are listed.
        val machines = assets(token, AssetFiltersInput(types = Input.optional(listOf(AssetType.MACHINE))))
        assertEquals(3, machines.pageInfo!!.fragments.pageInfoFragment.totalCount)
        // The ids are sorted so the check does not depend on the order the server returns.
        assertEquals(listOf(71001, 71002, 71008).map { "00000000-0000-0000-0000-0000000$it" }, machines.payload!!.map { it.fragments.assetBasicFragment.id }.sorted())

        // single() requires the mutation to report exactly one asset.
        val followed = execute(token, FollowAssetMutation(listOf("00000000-0000-0000-0000-000000071008"))).followAsset.payload!!.single()
        assertEquals(71008, followed.unitId)
        assertEquals(true, followed.status)
        // Listing with followed set to true shows that the follow was stored.
        assertTrue(assets(token, AssetFiltersInput(followed = Input.optional(true))).payload!!
            .any { it.fragments.assetBasicFragment.id == "00000000-0000-0000-0000-000000071008" && it.fragments.assetBasicFragment.followed == true })
    }
}
