/*
 * Asks the fault interpretation API, through FaultInterpretationService, for a resolution of the
 * code passed as dtc. It keeps one shared instance, created on first use, registers a base URL per
 * AppEnvironment, and stores the given token on the instance on every getInstance call.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.response.FaultResolutionResponse;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import retrofit2.Callback;

public class FaultInterpretationClient extends BaseRetrofitClient<FaultInterpretationService> {

    private static FaultInterpretationClient instance;

    public FaultInterpretationClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/fault-interpretation/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/fault-interpretation/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/fault-interpretation/");
        setService(FaultInterpretationService.class);
    }

    /**
     * The next getInstance after this builds a new client and sets its token.
     */
    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new FaultInterpretationClient();
        }
    }

    public static FaultInterpretationClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    /**
     * The two null checks, one outside and one inside the lock, create the client once, and the
     * token is overwritten on every call.
     */
    public static FaultInterpretationClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        instance.setToken(token);
        return instance;
    }

    /**
     * The dtc string is passed through unchanged, and the result arrives as a
     * FaultResolutionResponse.
     */
    public void getResolution(String dtc, Callback<FaultResolutionResponse> callback) {
        getService().getResolution(dtc).enqueue(callback);
    }
}
