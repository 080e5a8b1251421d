/*
 * Acknowledges units on the acknowledge API: it adds, reads and removes an acknowledgement for a
 * unit id through AcknowledgeApiService, and each call runs asynchronously with the caller's
 * Callback. One shared instance is created on first use, and every getInstance call stores the
 * given token on it before returning it.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.request.AcknowledgeUnitRequest;
import com.calbenex.trackunitgo.services.response.AcknowledgeUnitResponse;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import retrofit2.Callback;

public class AcknowledgeApiClient extends BaseRetrofitClient<AcknowledgeApiService> {

    private static AcknowledgeApiClient instance;

    /**
     * Registers a base URL for each AppEnvironment in ENDPOINTS, binds the service interface, and
     * excludes paths containing "/acknowledge" from ETag handling.
     */
    public AcknowledgeApiClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/acknowledge/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/acknowledge/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/acknowledge/");
        setService(AcknowledgeApiService.class);

        addETagEndpointExclude("/acknowledge");
    }

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new AcknowledgeApiClient();
        }
    }

    /**
     * Takes the token from AuthManager's current credentials, so this overload relies on
     * credentials being present.
     */
    public static AcknowledgeApiClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    /**
     * The outer null check avoids the lock once an instance exists, and createInstance checks
     * again under the lock, so two racing first calls build only one client. The token is
     * overwritten on every call, so the latest caller's token applies to all later requests.
     */
    public static AcknowledgeApiClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        instance.setToken(token);
        return instance;
    }

    /**
     * The comment and the service type travel together in an AcknowledgeUnitRequest, and the unit
     * id is passed as its own argument.
     */
    public void addAcknowledgeUnit(int unitId, String comment, String serviceType, Callback<Void> callback) {
        getService().addAcknowledgeUnit(unitId, new AcknowledgeUnitRequest(comment, serviceType)).enqueue(callback);
    }

    public void getAcknowledgeUnit(int unitId, Callback<AcknowledgeUnitResponse> callback) {
        getService().getAcknowledgedUnit(unitId).enqueue(callback);
    }

    public void unAcknowledgeUnit(int unitId, Callback<Void> callback) {
        getService().deleteAcknowledgedUnit(unitId).enqueue(callback);
    }
}
