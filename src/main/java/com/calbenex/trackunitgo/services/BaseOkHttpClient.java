/*
 * Builds the OkHttp client behind each Retrofit-based API client and keeps per-instance token and
 * ETag state that both interceptors share. The first interceptor adds fixed version, platform,
 * brand and language headers, then the subclass's headers, then If-None-Match for a known GET URL,
 * then a bearer token. Its chain.proceed hands the enriched request to the second interceptor.
 * That interceptor opens the app-update flow on 410, logs codes other than 200 and 204, and stores
 * ETags from successful GETs for reuse on the next identical URL.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthHelper;
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper;
import com.calbenex.trackunitgo.v3.helpers.NetworkException;
import com.calbenex.trackunitgo.v3.viewmodels.AppUpdateViewModel;

import logging.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.common.AppUpdateHelper;

public abstract class BaseOkHttpClient {

    /**
     * Explicit token set by subclasses. When it is null or empty, each request falls back to
     * AuthHelper's current token.
     */
    private String mToken;
    /**
     * Keyed by the full URL string including the query, so the same path with different parameters
     * keeps separate tags.
     */
    private HashMap<String, String> mETagContainer = new HashMap<>();
    /**
     * Substring patterns. A matching GET URL gets no If-None-Match unless an include pattern also
     * matches.
     */
    private Set<String> mETagEndpointExclude = new HashSet<>();
    private Set<String> mETagEndpointInclude = new HashSet<>();
    private OkHttpClient mOkHttpClient;

    /**
     * Add a string which must be in url
     */
    protected void addETagEndpointExclude(String url) {
        if (mETagEndpointExclude != null) {
            mETagEndpointExclude.add(url);
        }
    }

    /**
     * Add a string which must be in url
     */
    protected void addETagEndpointInclude(String url) {
        if (mETagEndpointInclude != null) {
            mETagEndpointInclude.add(url);
        }
    }

    public void clearETagEndpointExcludes() {
        if (mETagEndpointExclude != null) {
            mETagEndpointExclude.clear();
        }
    }

    /**
     * Clean all the ETags and the included endpoints
     */
    public void clearETags() {
        if (mETagContainer != null) {
            mETagContainer.clear();
        }
        if (mETagEndpointInclude != null) {
            mETagEndpointInclude.clear();
        }
    }

    private boolean checkExcludedETag(String value) {
        for (String endpoint : mETagEndpointExclude) {
            if (value.contains(endpoint)) {
                return true;
            }
        }

        return false;
    }

    private boolean checkIncludedETag(String value) {
        for (String endpoint : mETagEndpointInclude) {
            if (value.contains(endpoint)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Called once per request, after the common headers and before the If-None-Match and
     * Authorization headers are added.
     */
    protected abstract void addCustomHeaders(Request request, Request.Builder builder);

    //region Static variables
    protected static final HashMap<AppEnvironment, String> ENDPOINTS = new HashMap<>();

    /**
     * Values are appended with addHeader, which does not replace existing headers, so a request
     * that already carries one of these names ends up with two values.
     */
    private static final String REQUEST_HEADER_API_VERSION = "X-CalbenexApiVersion";
    private static final String REQUEST_HEADER_IF_NONE_MATCH = "If-None-Match";
    public static final String REQUEST_HEADER_AUTHORIZATION = "Authorization";
    private static final String REQUEST_HEADER_APP_VERSION = "X-CalbenexAppVersion";
    private static final String REQUEST_HEADER_APP_PLATFORM = "X-CalbenexAppPlatform";
    private static final String REQUEST_HEADER_APP_LANGUAGE = "X-CalbenexAppLanguage";
    private static final String REQUEST_HEADER_APP_BRAND = "X-CalbenexAppBrandName";
    private static final String REQUEST_HEADER_ACCEPT_LANGUAGE = "Accept-Language";

    static {
        // Defaults for the base class. Subclass constructors overwrite PRODUCTION, STAGING and
        // DEVELOPMENT, while LOCAL_MOCK keeps the mock host.
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "");
        ENDPOINTS.put(AppEnvironment.STAGING, "");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "");
        ENDPOINTS.put(AppEnvironment.LOCAL_MOCK, "http://mock.mock/");
    }
    //endregion

    //region Static methods
    private static Response mockInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (request.url().toString().startsWith("http://mock.mock/")) {
            return MockBackendService.getResponse(request);
        }
        else {
            return chain.proceed(request);
        }
    }
    //endregion


    public void cancelAllRequests() {
        // Reaches only the client from the latest createHttpClient call, since each call replaces
        // mOkHttpClient.
        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
    }

    /**
     * Builds a fresh client, with its own dispatcher and connection pool, on every call.
     */
    protected OkHttpClient getHttpClient() {
        return createHttpClient();
    }

    protected void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }


    private OkHttpClient createHttpClient() {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();

        httpClientBuilder.addInterceptor(chain -> {
            final Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            // Fixed values sent with every request. The language is read from the device's default
            // locale at request time.
            builder.addHeader(REQUEST_HEADER_API_VERSION, "1.0.0");
            builder.addHeader(REQUEST_HEADER_APP_VERSION, "4.3.36");
            builder.addHeader(REQUEST_HEADER_APP_PLATFORM, "android");
            builder.addHeader(REQUEST_HEADER_APP_BRAND, "FieldApp");
            builder.addHeader(REQUEST_HEADER_APP_LANGUAGE, Locale.getDefault().getLanguage());
            builder.addHeader(REQUEST_HEADER_ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());

            addCustomHeaders(request, builder);

            if (request.method().equals("GET")) {
                String url = request.url().toString();
                // Example: a stored tag for .../units/7 is not sent, because "/units/" is
                // excluded, unless an include pattern also matches that URL.
                if (mETagContainer.containsKey(url) && (!checkExcludedETag(url) || checkIncludedETag(url))) {
                    builder.addHeader(REQUEST_HEADER_IF_NONE_MATCH, mETagContainer.get(url));
                }
            }
            String authToken = null;
            // An empty explicit token counts as unset. If AuthHelper also yields null, the request
            // goes out without Authorization.
            if (mToken != null && mToken.length() > 0) {
                authToken = mToken;
            } else {
                authToken = AuthHelper.getInstance().getAuthInfo().getToken();
            }

            if (authToken != null) {
                builder.addHeader(REQUEST_HEADER_AUTHORIZATION, "Bearer " + authToken);
            }

            return chain.proceed(builder.build());
        });

        // Added second, so it sees the request with the first interceptor's headers and the
        // response coming back from the network.
        httpClientBuilder.addInterceptor(chain -> {
            final Request request = chain.request();
            final Response response = chain.proceed(request);

                // Handling a 410 does not stop the response; it is still returned to the caller
                // below.
                if (response.code() == 410) {
                    AppUpdateHelper.openUpdate(new AppUpdateViewModel(UUID.randomUUID().toString(), "4.3.36", true, true, null));
                }

            // Failures while building or logging the error are caught so they never replace the
            // actual response.
            try {
                // Every other code is reported, including a 304 answering If-None-Match or a 201.
                // The operation-name header is null when the request lacks it.
                if (response.code() != 410 && response.code() != 200 && response.code() != 204) {
                    NetworkException ex = new NetworkException(
                            request.header("X-APOLLO-OPERATION-NAME"),
                            request.url().toString(),
                            response.code(),
                            "Status: " + response.code() + " " + request.url(),
                            new Exception(response.message()));
                    ExceptionHelper.logException(ex, true, null);
                }
            }
            catch (Exception e) {
                Logger.logThrowable(e);
            }

            // Only 200 GET responses update the map. A response without an ETag header leaves any
            // older stored tag untouched.
            if (request.method().equals("GET") && response.code() == 200) {
                String eTagValue = response.header("ETag");
                if (eTagValue != null) {
                    String url = request.url().toString();

                    // The net effect equals a single put: the map ends up holding the latest tag
                    // for that URL.
                    if (mETagContainer.containsKey(url)) {
                        if (!mETagContainer.get(url).equals(eTagValue)) {
                            mETagContainer.put(url, eTagValue);
                        }
                    } else {
                        mETagContainer.put(url, eTagValue);
                    }
                }
            }

            return response;
        });

        httpClientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(180, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(180, TimeUnit.SECONDS);

        // Kept so cancelAllRequests can reach this client's dispatcher.
        mOkHttpClient = httpClientBuilder.build();

        return mOkHttpClient;
    }
}
