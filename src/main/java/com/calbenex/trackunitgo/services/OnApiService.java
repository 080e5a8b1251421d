/*
 * Retrofit endpoints for damage reports and machine images. Paths have no leading slash, so they
 * resolve under the base URL's path: in production, postDamageReport posts to
 * .../public/api/on-app-api/damage_reports. The damage-report calls return RxJava Observables,
 * while postMachineImage returns a Call that must be executed or enqueued. Each method carries a
 * NetworkingTracking operation id.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;
import com.calbenex.trackunitgo.services.request.DamageReportImageRequest;
import com.calbenex.trackunitgo.services.request.DamageReportRequest;
import com.calbenex.trackunitgo.services.request.DamageReportUpdateRequest;
import com.calbenex.trackunitgo.services.request.MachineImageRequest;
import com.calbenex.trackunitgo.services.response.DamageReportImageResponse;
import com.calbenex.trackunitgo.services.response.DamageReportResponse;
import com.calbenex.trackunitgo.services.response.DamageReportUpdateResponse;
import com.calbenex.trackunitgo.services.response.MachineImageResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OnApiService {
    String BACKEND_VERSION = "";

    /**
     * These Observables are cold: the request is sent only on subscription, and sent again for
     * each new subscriber.
     */
    @NetworkingTracking(operationId = "createDamageReport")
    @POST("damage_reports")
    Observable<DamageReportResponse> postDamageReport(@Body DamageReportRequest damage);

    @NetworkingTracking(operationId = "attachImageToDamageReport")
    @POST("damage_reports/{id}/image")
    Observable<DamageReportImageResponse> postDamageReportImage(@Path("id") String damageId, @Body DamageReportImageRequest body);

    @NetworkingTracking(operationId = "updateDamageReport")
    @PUT("damage_reports/{id}")
    Observable<DamageReportUpdateResponse> putDamageReport(@Path("id") String id, @Body DamageReportUpdateRequest damage);

    @NetworkingTracking(operationId = "deleteImageFromDamageReport")
    @DELETE("damage_reports/{id}/image/{imageId}")
    Observable<String> deleteDamageReportImage(@Path("id") String id, @Path("imageId") String imageId);

    /**
     * The machine id is an int, unlike the String damage-report ids; Retrofit converts it to text
     * and URL-encodes it into the path.
     */
    @NetworkingTracking(operationId = "attachImageToMachine")
    @POST("machines/{id}/image")
    Call<MachineImageResponse> postMachineImage(@Path("id") int id, @Body MachineImageRequest body);
}
