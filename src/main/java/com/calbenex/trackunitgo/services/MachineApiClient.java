/*
 * Lazily created single client for the machine API. Its constructor writes the machine API base
 * URLs into the shared ENDPOINTS map, then binds MachineApiService to the URL for the environment
 * selected in preferences.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;

public class MachineApiClient extends BaseRetrofitClient<MachineApiService> {

    private static MachineApiClient instance;

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null)
            instance = new MachineApiClient();
    }

    public static MachineApiClient getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }


    /**
     * The constructor is public, so callers can also build extra instances outside getInstance,
     * and each one rewrites ENDPOINTS.
     */
    public MachineApiClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.example/public/api/machine/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.example/public/api/machine/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.example/public/api/machine/");

        setService(MachineApiService.class);
    }
}
