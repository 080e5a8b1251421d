/*
 * Lazily created singleton Retrofit client for the push notification API. The constructor maps
 * each environment key in the inherited ENDPOINTS to a base URL and binds PushNotificationService.
 * getInstance builds the shared client on first use and passes it a token on every call. The two
 * request methods enqueue asynchronous calls, and clearInstance drops the singleton so the next
 * getInstance constructs a new client.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.request.PatchPushNotificationRequest;
import com.calbenex.trackunitgo.services.request.PushNotificationRequest;
import com.calbenex.trackunitgo.services.response.PatchPushNotificationResponse;
import com.calbenex.trackunitgo.services.response.PushNotificationResponse;
import com.calbenex.trackunitgo.utils.ApiEndpoints;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import retrofit2.Callback;

public class PushNotificationClient extends BaseRetrofitClient<PushNotificationService> {
    private static PushNotificationClient instance;

    public PushNotificationClient() {
        ENDPOINTS.put(ApiEndpoints.PRODUCTION_ENDPOINT, "https://prod.api.fleet.example/public/api/pushnotification/");
        ENDPOINTS.put(ApiEndpoints.STAGING_ENDPOINT, "https://stage.api.fleet.example/public/api/pushnotification/");
        ENDPOINTS.put(ApiEndpoints.DEVELOPMENT_ENDPOINT, "https://dev.api.fleet.example/public/api/pushnotification/");

        setService(PushNotificationService.class);
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Synchronized with a second null check, so two threads that both saw null in getInstance
     * create only one client.
     */
    private synchronized static void createInstance() {
        if (instance == null) {
            instance = new PushNotificationClient();
        }
    }

    public static PushNotificationClient getInstance() {
        // Takes the token from the current AuthManager session, so a session must exist before
        // this overload is called.
        return getInstance(AuthManager.getInstance().getSession().getToken());
    }

    public static PushNotificationClient getInstance(String token) {
        if (instance == null) {
            PushNotificationClient.createInstance();
        }
        instance.updateToken(token);
        return instance;
    }

    /**
     * Register a push notification with the given token
     */
    public void postPushNotification(String token, String deviceName, Callback<PushNotificationResponse> callback) {
        // The token here is the push token sent with deviceName, separate from the auth token
        // passed to getInstance.
        getService().postPushNotification(new PushNotificationRequest(token, deviceName)).enqueue(callback);
    }

    /**
     * Unregister a push notification with the given token
     */
    public void unregisterPushToken(String token, String deviceName, Callback<PatchPushNotificationResponse> callback) {
        getService().patchPushNotification(new PatchPushNotificationRequest(token, deviceName)).enqueue(callback);
    }
}
