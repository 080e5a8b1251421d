/*
 * Fetches map cluster markers for all units, followed units, units needing attention, and units
 * near a location, either within the visible map bounds or with no bounds. Bounds are sent as two
 * corner strings built by assembleCoordinate. Every request goes through registerCall, which keeps
 * only one pending cluster call and cancels the previous one, so calls from different marker
 * methods also replace each other. Unlike the other clients, getInstance replaces the token only
 * when it differs.
 */
package com.calbenex.trackunitgo.services;

import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.calbenex.trackunitgo.services.response.ClusterResponse;
import com.calbenex.trackunitgo.utils.ApiEndpoints;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import retrofit2.Call;
import retrofit2.Callback;

public class LocationApiClient extends BaseRetrofitClient<LocationApiService> {

    private static LocationApiClient instance;
    /**
     * The most recently enqueued cluster call, shared by every marker method and replaced only
     * inside the synchronized registerCall.
     */
    private Call<ClusterResponse> mCurrentCall;

    public LocationApiClient() {
        // The endpoint keys here are ApiEndpoints constants, not AppEnvironment values.
        ENDPOINTS.put(ApiEndpoints.PRODUCTION_ENDPOINT, "https://prod.api.fleet.example/public/api/location/");
        ENDPOINTS.put(ApiEndpoints.STAGING_ENDPOINT, "https://stage.api.fleet.example/public/api/location/");
        ENDPOINTS.put(ApiEndpoints.DEVELOPMENT_ENDPOINT, "https://dev.api.fleet.example/public/api/location/");
        setService(LocationApiService.class);

        addETagEndpointExclude("/events/");
    }

    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new LocationApiClient();
        }
    }

    public static LocationApiClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    public static LocationApiClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        // setToken runs when the stored token is null, the new token is null, or the two differ;
        // only an equal non-null token skips it. Example: stored "a" with new "a" skips, while
        // stored "a" with new null sets null.
        if (instance.getToken() == null || token == null || (instance.getToken() != null &&!token.equals(instance.getToken()))) {
            instance.setToken(token);
        }
        return instance;
    }

    // Builds "lat,lng", forcing a dot as decimal separator
    private static String assembleCoordinate(double latitude, double longitude) {
        // Example: 55.6 and 12.5 give "55.6,12.5". Each number is cleaned before joining, so the
        // joining comma stays the only comma.
        return String.valueOf(latitude).replace(",", ".").concat(",").concat(String.valueOf(longitude).replace(",", "."));
    }

    public void getClusterMarkers(LatLngBounds bounds, float zoomLevel, boolean includeOnlyWorking, boolean includeUnitsWithoutGPS, Callback<ClusterResponse> callback) {
        // The first corner pairs northeast latitude with southwest longitude (north-west), and the
        // second pairs southwest latitude with northeast longitude (south-east). Example: SW
        // (55.0, 12.0) and NE (56.0, 13.0) give "56.0,12.0" and "55.0,13.0".
        Call<ClusterResponse> call = getService().getClusterMarkers(assembleCoordinate(bounds.northeast.latitude, bounds.southwest.longitude),
                assembleCoordinate(bounds.southwest.latitude, bounds.northeast.longitude),
                zoomLevel, includeOnlyWorking, includeUnitsWithoutGPS);

        registerCall(call, callback);
    }

    public void getFollowClusterMarkers(LatLngBounds bounds, float zoomLevel, boolean includeOnlyWorking, Callback<ClusterResponse> callback) {
        // The fourth argument is fixed to false and includeOnlyWorking goes last, an order unlike
        // getClusterMarkers, where includeOnlyWorking is the fourth argument.
        Call<ClusterResponse> call = getService().getFollowClusterMarkers(assembleCoordinate(bounds.northeast.latitude, bounds.southwest.longitude),
                assembleCoordinate(bounds.southwest.latitude, bounds.northeast.longitude),
                zoomLevel, false, includeOnlyWorking);

        registerCall(call, callback);
    }

    public void getFollowClusterMarkers(Callback<ClusterResponse> callback){
        // The no-bounds variant sends null corners, zoom 0 and true for both flags.
        Call<ClusterResponse> call = getService().getFollowClusterMarkers(null, null, 0, true, true);

        registerCall(call, callback);
    }

    public void getAttentionClusterMarkers(LatLngBounds bounds, float zoomLevel, boolean includeOnlyWorking, Callback<ClusterResponse> callback) {
        // Uses the same corner pairing and argument order as the bounded getFollowClusterMarkers.
        Call<ClusterResponse> call = getService().getAttentionClusterMarkers(assembleCoordinate(bounds.northeast.latitude, bounds.southwest.longitude),
                assembleCoordinate(bounds.southwest.latitude, bounds.northeast.longitude),
                zoomLevel, false, includeOnlyWorking);

        registerCall(call, callback);
    }

    public void getAttentionClusterMarkers(Callback<ClusterResponse> callback){
        // Like the follow variant, it sends no corners, zoom 0 and true for both flags.
        Call<ClusterResponse> call = getService().getAttentionClusterMarkers(null, null, 0, true, true);

        registerCall(call, callback);
    }

    public void getMachinesNearMeClusterMarkers(LatLngBounds bounds, float zoomLevel, Location nearLocation, float nearRadiusInMeters, boolean includeOnlyWorking, Callback<ClusterResponse> callback) {
        // Without a location, no request is made and the callback gets onFailure with a null call
        // and an Exception; the pending earlier call is left running.
        if (nearLocation != null) {
            Call<ClusterResponse> call = getService().getMachinesNearMeClusterMarkers(assembleCoordinate(bounds.northeast.latitude, bounds.southwest.longitude),
                    assembleCoordinate(bounds.southwest.latitude, bounds.northeast.longitude),
                    zoomLevel, assembleCoordinate(nearLocation.getLatitude(), nearLocation.getLongitude()), nearRadiusInMeters, includeOnlyWorking);

            registerCall(call, callback);
        } else {
            callback.onFailure(null, new Exception("Loc not present"));
        }
    }

    public void getMachinesNearMeClusterMarkers(Location nearLocation, float nearRadiusInMeters, boolean includeOnlyWorking, Callback<ClusterResponse> callback) {
        // This overload reads nearLocation directly, so it requires a non-null location.
        Call<ClusterResponse> call = getService().getMachinesNearMeClusterMarkers(null, null, 0,
                assembleCoordinate(nearLocation.getLatitude(), nearLocation.getLongitude()), nearRadiusInMeters, includeOnlyWorking);

        registerCall(call, callback);
    }

    // Only the latest cluster request is kept; a pending one is cancelled
    private synchronized void registerCall(Call<ClusterResponse> callClusterResponse, Callback<ClusterResponse> callback) {
        if (mCurrentCall != null) {
            mCurrentCall.cancel();
        }
        mCurrentCall = callClusterResponse;
        mCurrentCall.enqueue(callback);
    }
}
