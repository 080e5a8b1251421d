/*
 * Retrofit interface for reading and updating one machine's metadata and for listing the brands
 * and categories a machine can take.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;
import com.calbenex.trackunitgo.services.request.PutMachineRequest;
import com.calbenex.trackunitgo.services.response.GetMachineBrandResponse;
import com.calbenex.trackunitgo.services.response.GetMachineTypeResponse;
import com.calbenex.trackunitgo.services.response.GetMachinesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Machine metadata calls (MachineApiClient); paths resolve under the "machine/" base URL.
 */
public interface MachineApiService {

    /**
     * The id fills the path, so getMachine(42) requests machines/42.
     */
    @NetworkingTracking(operationId = "getMachine")
    @GET("machines/{id}")
    Call<GetMachinesResponse.Machine> getMachine(@Path("id") int id);

    /**
     * Returns Call<Void>: only the success or failure of the update comes back, with no body.
     */
    @NetworkingTracking(operationId = "updateMachine")
    @PUT("machines/{id}")
    Call<Void> setMachine(@Path("id") int id, @Body PutMachineRequest request);

    @NetworkingTracking(operationId = "getMachineBrands")
    @GET("brands")
    Call<GetMachineBrandResponse> getMachineBrands();

    @NetworkingTracking(operationId = "getMachineTypes")
    @GET("categories")
    Call<GetMachineTypeResponse> getMachineTypes();
}
