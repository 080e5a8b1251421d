package com.calbenex.trackunitgo

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest
import java.util.Base64

/** Signs in, lists the fleet and follows an asset against the backend stand-in, over HTTPS by host name. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    private fun call(request: Request.Builder): Pair<Int, String> =
        http.newCall(request.build()).execute().use { it.code to (it.header("Location") ?: it.body!!.string()) }

    private fun json(body: String) = JsonParser.parseString(body).asJsonObject

    private fun graphql(token: String, document: String, variables: String): JsonObject = json(call(
        Request.Builder().url("https://prod.awsapi.fleet.example/public/api/graphql/mobile/").header("Authorization", "Bearer $token")
            .post(JsonObject().apply { addProperty("query", document); add("variables", JsonParser.parseString(variables)) }
                .toString().toRequestBody("application/json".toMediaType()))
    ).second).getAsJsonObject("data")

    @Test
    fun signInListTheFleetAndFollowAnAsset() {
        Backend.start()
        val authn = """{"username":"anna.berg@northwind.example","password":"%s"}"""
        val sso = "https://sso.example/oauth2/default/v1"
        assertEquals(401, call(Request.Builder().url("https://sso.example/api/v1/authn")
            .post(authn.format("wrong").toRequestBody("application/json".toMediaType()))).first)
        val session = json(call(Request.Builder().url("https://sso.example/api/v1/authn")
            .post(authn.format("Fleet-2024!").toRequestBody("application/json".toMediaType()))).second)["sessionToken"].asString
        val verifier = "a-code-verifier-of-at-least-forty-three-characters"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = call(Request.Builder().url("$sso/authorize?client_id=app&redirect_uri=app:/cb&response_type=code&scope=openid&state=s" +
            "&nonce=n&code_challenge=$challenge&code_challenge_method=S256&sessionToken=$session")).second
        val code = Regex("code=([^&]+)").find(redirect)!!.groupValues[1]
        val tokens = json(call(Request.Builder().url("$sso/token").post(FormBody.Builder().add("grant_type", "authorization_code")
            .add("client_id", "app").add("redirect_uri", "app:/cb").add("code", code).add("code_verifier", verifier).build())).second)
        val token = tokens["access_token"].asString

        val assets = "query GetAssets(\$page: Int!, \$pageSize: Int!, \$filters: AssetFiltersInput) { assets(page: \$page, pageSize: \$pageSize, " +
            "filters: \$filters) { __typename payload { __typename id followed metadata { __typename name } } pageInfo { __typename totalCount } } }"
        val list = graphql(token, assets, """{"page":0,"pageSize":20,"filters":{"types":["MACHINE"]}}""").getAsJsonObject("assets")
        assertEquals(3, list.getAsJsonObject("pageInfo")["totalCount"].asInt)
        assertEquals(false, list.getAsJsonArray("payload").any { it.asJsonObject["id"].asString == "a-2001" })

        val follow = "mutation FollowAsset(\$assetIds: [String!]!) { followAsset(assetIds: \$assetIds) { __typename payload { __typename unitId status } " +
            "error { __typename message type } } }"
        val done = graphql(token, follow, """{"assetIds":["a-1008"]}""").getAsJsonObject("followAsset").getAsJsonArray("payload")[0].asJsonObject
        assertEquals(71008, done["unitId"].asInt)
        assertTrue(done["status"].asBoolean)
        val followed = graphql(token, assets, """{"page":0,"pageSize":20,"filters":{"followed":true}}""").getAsJsonObject("assets")
        assertTrue(followed.getAsJsonArray("payload").any { it.asJsonObject["id"].asString == "a-1008" })
    }
}
