/*
 * Lazily created single client for the on-app API. Its constructor writes that API's base URLs
 * into the shared ENDPOINTS map, then binds OnApiService to the URL for the environment selected
 * in preferences.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;

public class OnApiClient extends BaseRetrofitClient<OnApiService> {

    private static OnApiClient instance;

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null)
            instance = new OnApiClient();
    }

    public static OnApiClient getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }

    /**
     * The constructor is public, so a direct call also rewrites the shared ENDPOINTS entries and
     * builds a separate client.
     */
    public OnApiClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.example/public/api/on-app-api/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.example/public/api/on-app-api/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.example/public/api/on-app-api/");

        setService(OnApiService.class);
    }
}
