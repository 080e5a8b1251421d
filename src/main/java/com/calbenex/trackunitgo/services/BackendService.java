/*
 * Retrofit interface holding the single reset-password call.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;
import com.calbenex.trackunitgo.services.request.ResetPasswordRequest;
import com.calbenex.trackunitgo.services.response.ResetPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * Calls on the reset-password backend (BackendClient); paths are relative to its base URL.
 */
public interface BackendService {

    /**
     * Sends the request as the body of a PUT to resetpassword. operationId names the call for
     * networking tracking.
     */
    @NetworkingTracking(operationId = "resetPassword")
    @PUT("resetpassword")
    Call<ResetPasswordResponse> putResetPassword(@Body ResetPasswordRequest request);
}
