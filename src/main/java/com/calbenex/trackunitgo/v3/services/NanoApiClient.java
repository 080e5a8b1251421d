/*
 * Lazily creates one shared Retrofit client whose service type is NanoApiService and whose
 * endpoint map holds one base URL per AppEnvironment. clearInstance drops it, so the next
 * getInstance builds a fresh one.
 */
package com.calbenex.trackunitgo.v3.services;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.services.BaseRetrofitClient;

/**
 * Retrofit client of the observation ingest (NanoApiService), built like the other
 * BaseRetrofitClient singletons; the base URLs follow the public API hosts of its siblings.
 */
public class NanoApiClient extends BaseRetrofitClient<NanoApiService> {

    private static NanoApiClient instance;

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        // The null check is repeated under the class lock, so two callers that both pass the check
        // in getInstance still end up with one instance.
        if (instance == null)
            instance = new NanoApiClient();
    }

    public static NanoApiClient getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }

    public NanoApiClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/nano/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/nano/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/nano/");

        setService(NanoApiService.class);
    }
}
