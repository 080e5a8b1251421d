/*
 * Declares one Retrofit POST endpoint that sends a SubmitObservationRequest as the request body;
 * the Void result type means the response body is not read.
 */
package com.calbenex.trackunitgo.v3.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;
import com.calbenex.trackunitgo.v3.services.request.SubmitObservationRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NanoApiService {
    /**
     * Annotation values must be compile-time constants, which is why the path prefix is a static
     * final String.
     */
    public static final String BACKEND_VERSION = Companion.BACKEND_VERSION;
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final String BACKEND_VERSION = "";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @NetworkingTracking(operationId = "submitObservation")
    @POST(BACKEND_VERSION + "observations-v2")
    Call<Void> submitObservation(@Body SubmitObservationRequest submitObservationRequest);
}
