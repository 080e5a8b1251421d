/*
 * Retrofit interface for one WebFinger lookup that passes the resource query. The leading slash
 * makes Retrofit resolve the path against the host root, dropping any base URL path.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OktaApiService {
    String BACKEND_VERSION = "";

    @NetworkingTracking(operationId = "checkUsernameDomain")
    @GET("/.well-known/webfinger")
    Call<OktaApiClient.OktaResponse> checkUsernameDomain(@Query("resource") String resource);
}
