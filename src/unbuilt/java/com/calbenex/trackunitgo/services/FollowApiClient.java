/*
 * Manages which units the user follows: it adds or removes one or many unit ids, reads one
 * followed unit, and lists all followed units through FollowApiService. The single-id add and
 * remove methods wrap the id in a list and delegate to the list methods, so each add or remove
 * request carries a FollowUnitRequest with a list. Like the other clients, it keeps one shared
 * instance whose token is replaced on each getInstance call.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.request.FollowUnitRequest;
import com.calbenex.trackunitgo.services.response.FollowUnitsResponse;
import com.calbenex.trackunitgo.services.response.GetFollowedUnitsResponse;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Callback;

public class FollowApiClient extends BaseRetrofitClient<FollowApiService> {

    private static FollowApiClient instance;

    public FollowApiClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/follow/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/follow/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/follow/");
        setService(FollowApiService.class);

        // Paths containing "/follow" are excluded from ETag handling.
        addETagEndpointExclude("/follow");
    }

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new FollowApiClient();
        }
    }

    public static FollowApiClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    /**
     * Double-checked creation, then the given token, null included, replaces the stored one.
     */
    public static FollowApiClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        instance.setToken(token);
        return instance;
    }

    /**
     * Wraps the single id in a one-element ArrayList, for example "42" becomes ["42"], and sends
     * it through the same request path as a bulk add.
     */
    public void addFollowedUnit(final String unitId, Callback<FollowUnitsResponse> callback) {
        addFollowedUnits(new ArrayList<String>(Collections.singletonList(unitId)), callback);
    }

    public void addFollowedUnits(List<String> unitIds, Callback<FollowUnitsResponse> callback) {
        getService().addFollowedUnits(new FollowUnitRequest(unitIds)).enqueue(callback);
    }

    /**
     * Here the unit id is an int, while add and remove take String ids, and the reply is a single
     * FollowElement rather than the full list.
     */
    public void getFollowedUnit(int unitId, Callback<GetFollowedUnitsResponse.FollowElement> callback) {
        getService().getFollowedUnit(unitId).enqueue(callback);
    }

    public void getFollowingUnits(Callback<GetFollowedUnitsResponse> callback) {
        getService().getFollowedUnits().enqueue(callback);
    }

    /**
     * Mirrors addFollowedUnit: the single id is wrapped in a one-element list and removed through
     * the bulk path.
     */
    public void removeFollowedUnit(final String unitId, Callback<FollowUnitsResponse> callback) {
        removeFollowedUnits(new ArrayList<String>(Collections.singletonList(unitId)), callback);
    }

    public void removeFollowedUnits(List<String> unitIds, Callback<FollowUnitsResponse> callback) {
        FollowUnitRequest followUnitRequest = new FollowUnitRequest(unitIds);
        getService().removeFollowedUnits(followUnitRequest).enqueue(callback);
    }
}
