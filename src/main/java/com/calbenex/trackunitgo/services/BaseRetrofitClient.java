/*
 * Binds a Retrofit service interface to a base URL taken from the shared ENDPOINTS map for the
 * backend name stored in app preferences. The binding uses Gson conversion, RxJava2 call
 * adaptation and the parent's header and ETag client. Subclasses call setService in their
 * constructor after filling ENDPOINTS, and getService returns null until then.
 */
package com.calbenex.trackunitgo.services;

import com.google.gson.GsonBuilder;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;

import logging.Logger;

import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.common.AppPreferences;

public abstract class BaseRetrofitClient<T> extends BaseOkHttpClient {

    //region Instance fields
    private T mService;
    //endregion

    private void createService(Class<T> inClass, String endpoints) {
        Logger.verbose(inClass.getSimpleName() + " -> backendUrl: " + endpoints);

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(getGsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(endpoints)
                .client(getHttpClient())
                .build();

        mService = retrofit.create(inClass);
    }

    /**
     * Gson with default settings. Subclasses can override this to register custom adapters.
     */
    protected GsonConverterFactory getGsonConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder().create());
    }

    public T getService() {
        return mService;
    }

    protected void setService(Class<T> inClass) {
        AppEnvironment backendName = AppEnvironment.Companion.safeValueOf(AppPreferences.getShared().getBackendName());
        // Reads whatever URL the most recent constructor wrote for this environment, so it must
        // run after those puts.
        String endpoints = ENDPOINTS.get(backendName);

        createService(inClass, endpoints);
    }

    /**
     * Adds no headers by default; subclasses override this to add per-request headers.
     */
    @Override
    protected void addCustomHeaders(Request request, Request.Builder builder) {

    }
}
