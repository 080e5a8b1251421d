/*
 * Holds a lazily created single client for the main backend. clearInstance drops that client, so
 * the next getInstance builds a new one and rereads the environment selected in preferences.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;

public class BackendClient extends BaseRetrofitClient<BackendService> {

    private static BackendClient instance;

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null)
            instance = new BackendClient();
    }

    public static BackendClient getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }


    private BackendClient() {

        // ENDPOINTS is static and shared by every client, so these puts must run before setService
        // reads the map.
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://backend.example/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://backend-stage.example/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://backend-dev.example/");

        setService(BackendService.class);
        // A GET URL containing either substring gets no If-None-Match header unless an include
        // pattern also matches it.
        addETagEndpointExclude("/units/");
        addETagEndpointExclude("/tms");
    }
}
