/*
 * Asks a remote lookup service whether a username belongs to one of three recognised portals, by
 * scanning the returned links for a matching title. isOktaUser wraps the asynchronous Retrofit
 * call in an ActionRunner emitter, which turns the HTTP outcome into onNext/onComplete or onError.
 * ActionRunner then routes these to the caller's two-argument callback. One shared client lives in
 * the companion object, and its init block fills the base class's per-environment ENDPOINTS table
 * before registering the service interface.
 */
package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import io.reactivex.Emitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OktaApiClient :
    BaseRetrofitClient<OktaApiService>() {

    /**
     * Shape of one entry in the response's links array; only titles.und is read when deciding the
     * result.
     */
    class OktaLink (
        val rel: String? = null,
        val href: String? = null,
        val titles: OktaTitle? = null,
    )

    class OktaResponse (
        val subject: String? = null,
        val links: List<OktaLink>? = null,
    )

    class OktaTitle (
        val und: String? = null,
    )

    /**
     * The callback receives (result, null) on success and (true, error) on any failure, so the
     * Boolean alone does not tell a matching username from a failed lookup.
     */
    fun isOktaUser(username: String, callback: (Boolean, Throwable?) -> Unit) {
        ActionRunner.runEmitterWithCallbacks(
            "checkUsernameDomain",
            object :
                ActionRunner.EmitterAction<Boolean> {
                override fun doAction(subscriber: Emitter<in Boolean>) {
                    service.checkUsernameDomain("okta:acct:$username")
                        .enqueue(object : Callback<OktaResponse> {
                            override fun onResponse(call: Call<OktaResponse>, response: Response<OktaResponse>) {
                                if (response.isSuccessful) {
                                    val res = response.body()
                                    var isOktaDomain = false

                                    // A missing body or missing links leaves the result false
                                    // rather than failing; the loop stops at the first link whose
                                    // title equals one of the three portal names.
                                    if (res?.links != null) {
                                        for (link: OktaLink in res.links) {
                                            if (link.titles?.und == "examplecorp-portal"
                                                || link.titles?.und == "examplecorp-portal-stage"
                                                || link.titles?.und == "examplecorp-portal-dev"
                                            ) {
                                                isOktaDomain = true
                                                break
                                            }
                                        }
                                    }

                                    subscriber.onNext(isOktaDomain)
                                    subscriber.onComplete()
                                } else {
                                    // A non-2xx reply becomes an error instead of a false result.
                                    subscriber.onError(Exception("Failed Okta webfinger"))
                                }
                            }
                            override fun onFailure(call: Call<OktaResponse>, t: Throwable) {
                                subscriber.onError(t)
                            }
                        })
                }
            },
            { result -> callback.invoke(result, null) },
            { error -> callback.invoke(true, error) }
        )
    }

    companion object {
        private var instance: OktaApiClient? = null

        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = OktaApiClient()
            }
        }

        /**
         * After this, the next getInstance call builds a fresh client and runs init again.
         */
        fun clearInstance() {
            instance = null
        }

        /**
         * createInstance re-checks for null inside its lock, so a thread that waited there does
         * not replace an instance another thread has just made.
         */
        fun getInstance(): OktaApiClient {
            if (instance == null) {
                createInstance()
            }

            return instance!!
        }
    }

    init {
        ENDPOINTS[AppEnvironment.PRODUCTION] = "https://examplecorp-portal.example/"
        ENDPOINTS[AppEnvironment.STAGING] = "https://examplecorp-portal-stage.example/"
        ENDPOINTS[AppEnvironment.DEVELOPMENT] = "https://examplecorp-portal-dev.example/"

        setService(OktaApiService::class.java)
    }
}
