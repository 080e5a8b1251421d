/*
 * Requests CAN data: graph data for a unit and profile over a time window, and the list of graph
 * profiles for a machine type, both through CanService. The class registers one base URL per
 * AppEnvironment and keeps a single shared instance, created on first use, whose token is replaced
 * on each getInstance call.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.request.CanGraphProfilesRequest;
import com.calbenex.trackunitgo.services.response.CanGraphProfilesResponse;
import com.calbenex.trackunitgo.services.response.CanGraphResponse;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import java.util.List;

import retrofit2.Callback;

public class CanClient extends BaseRetrofitClient<CanService> {

    private static CanClient instance;

    public CanClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/can/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/can/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/can/");
        setService(CanService.class);
    }

    /**
     * Dropping the instance makes the next getInstance build a new client with fresh
     * configuration.
     */
    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new CanClient();
        }
    }

    public static CanClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    /**
     * Uses the same double-checked creation as the other clients, and the token passed here, even
     * null, replaces the stored one.
     */
    public static CanClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        instance.setToken(token);
        return instance;
    }

    /**
     * The start and end times are passed on unchanged as strings, and a fixed 70 is always sent as
     * the last argument.
     */
    public void getGraph(int unitId, int profileId, String startEpochTime, String endEpochTime, Callback<CanGraphResponse> callback) {
        getService().getGraph(unitId, profileId, startEpochTime, endEpochTime, 70).enqueue(callback);
    }

    /**
     * The machine type is wrapped in a CanGraphProfilesRequest, and the reply comes back as a list
     * of profile responses.
     */
    public void getProfiles(String machineType, Callback<List<CanGraphProfilesResponse>> callback) {
        getService().getProfiles(new CanGraphProfilesRequest(machineType)).enqueue(callback);
    }
}
