/*
 * Singleton Retrofit client for the subscriptions API, built like PushNotificationClient. The
 * constructor maps each environment to a base URL, binds SubscriptionsApiService and registers one
 * ETag exclusion, while getInstance creates the client once and passes it a token on every call.
 * The three query methods enqueue asynchronous calls that report to a Retrofit callback.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.response.GetSubscriptionResponse;
import com.calbenex.trackunitgo.utils.ApiEndpoints;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import java.util.List;

import retrofit2.Callback;

public class SubscriptionsApiClient extends BaseRetrofitClient<SubscriptionsApiService> {
    private static SubscriptionsApiClient instance;

    public SubscriptionsApiClient() {
        ENDPOINTS.put(ApiEndpoints.PRODUCTION_ENDPOINT, "https://prod.api.fleet.example/public/api/subscriptions/");
        ENDPOINTS.put(ApiEndpoints.STAGING_ENDPOINT, "https://stage.api.fleet.example/public/api/subscriptions/");
        ENDPOINTS.put(ApiEndpoints.DEVELOPMENT_ENDPOINT, "https://dev.api.fleet.example/public/api/subscriptions/");

        setService(SubscriptionsApiService.class);

        // Excludes the /subscription path from the base class's ETag handling;
        // PushNotificationClient registers no such exclusion.
        addETagEndpointExclude("/subscription");
    }

    public static void clearInstance() {
        instance = null;
    }

    private synchronized static void createInstance() {
        if (instance == null) {
            instance = new SubscriptionsApiClient();
        }
    }

    public static SubscriptionsApiClient getInstance() {
        return getInstance(AuthManager.getInstance().getSession().getToken());
    }

    public static SubscriptionsApiClient getInstance(String token) {
        if (instance == null) {
            SubscriptionsApiClient.createInstance();
        }
        instance.updateToken(token);
        return instance;
    }


    /**
     * Return a given subscription
     */
    public void getSubscription(int subscriptionId, Callback<GetSubscriptionResponse> callback) {
        // Both getSubscription overloads report a GetSubscriptionResponse and differ only in the
        // service method called.
        getService().getSubscription(subscriptionId).enqueue(callback);
    }

    /**
     * Return the current subscription
     */
    public void getSubscription(Callback<GetSubscriptionResponse> callback) {
        getService().getSubscription().enqueue(callback);
    }

    /**
     * Return all subscriptions
     */
    public void getSubscriptions(Callback<List<GetSubscriptionResponse>> callback) {
        // The callback gets a List of the same GetSubscriptionResponse type used for one
        // subscription.
        getService().getSubscriptions().enqueue(callback);
    }
}
