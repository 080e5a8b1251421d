/*
 * Retrofit interface for the event log endpoints: the Twilio token, a unit's active and inactive
 * events, a single event, extended event scores, and the newest chat activity metadata. Every path
 * starts with BACKEND_VERSION and is resolved against the base URL the client registers. Each
 * method carries an operationId string through NetworkingTracking.
 */
package com.calbenex.trackunitgo.services;

import com.calbenex.trackunitgo.services.annotations.NetworkingTracking;
import com.calbenex.trackunitgo.services.request.TwilioTokenRequest;
import com.calbenex.trackunitgo.services.response.EventActiveResponse;
import com.calbenex.trackunitgo.services.response.EventHistoryResponse;
import com.calbenex.trackunitgo.services.response.EventResponse;
import com.calbenex.trackunitgo.services.response.EventScoreResponse;
import com.calbenex.trackunitgo.services.response.NewChatActivityResponse;
import com.calbenex.trackunitgo.services.response.TwilioTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventLogService {

    /**
     * Changing this value moves every endpoint below to another version prefix at once.
     */
    String BACKEND_VERSION = "v3";

    @POST(BACKEND_VERSION + "/twilio")
    @NetworkingTracking(operationId = "twilio")
    Call<TwilioTokenResponse> getTwilioToken(@Body TwilioTokenRequest twilioTokenRequest);

    /**
     * The int unitId replaces {unit_id} in the path.
     */
    @GET(BACKEND_VERSION + "/events/{unit_id}/active")
    @NetworkingTracking(operationId = "getActiveEvents")
    Call<EventActiveResponse> getEventActive(@Path("unit_id") int unitId);

    /**
     * offset and limit are boxed Integers so callers can pass null, and Retrofit then leaves that
     * query parameter out of the URL.
     */
    @GET(BACKEND_VERSION + "/events/{unit_id}/notActive")
    @NetworkingTracking(operationId = "getNotActiveEvents")
    Call<EventHistoryResponse> getEventHistory(@Path("unit_id") int unitId,
                                               @Query("offset") Integer offset,
                                               @Query("limit") Integer limit);

    /**
     * The event id is a String here, unlike the int unit ids above, and it fills {id} in the path.
     */
    @GET(BACKEND_VERSION + "/event/{id}")
    @NetworkingTracking(operationId = "getEvent")
    Call<EventResponse> getEvent(@Path("id") String id);

    @GET(BACKEND_VERSION + "/events/scoresExtended")
    @NetworkingTracking(operationId = "getScoresExtended")
    Call<EventScoreResponse> getEventScores(@Query("offset") Integer offset,
                                            @Query("limit") Integer limit);


    /**
     * order is sent as given; like the paging values, a null value drops it from the query.
     */
    @GET(BACKEND_VERSION + "/metadata/channels")
    @NetworkingTracking(operationId = "getChannelsMetaData")
    Call<NewChatActivityResponse> getNewestChatActivities(@Query("offset") Integer offset,
                                               @Query("limit") Integer limit,
                                               @Query("order") String order);
}
