/*
 * Client for the event log API, whose reply data are read into the matching EventData subclasses;
 * it also requests Twilio tokens. It overrides getGsonConverterFactory with a Gson that knows
 * those subtypes. The instance handling matches the other clients: one shared client, created on
 * first use, whose token is replaced on each getInstance call.
 */
package com.calbenex.trackunitgo.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.calbenex.trackunitgo.services.request.TwilioTokenRequest;
import com.calbenex.trackunitgo.services.response.TwilioTokenResponse;
import com.calbenex.trackunitgo.services.response.models.Alert;
import com.calbenex.trackunitgo.services.response.models.CanError;
import com.calbenex.trackunitgo.services.response.models.DamageReport;
import com.calbenex.trackunitgo.services.response.models.EventData;
import com.calbenex.trackunitgo.services.response.models.FailedPrecheck;
import com.calbenex.trackunitgo.services.response.models.FluctuatingCanError;
import com.calbenex.trackunitgo.services.response.models.MachineFault;
import com.calbenex.trackunitgo.services.response.models.ServiceOverdueCalendar;
import com.calbenex.trackunitgo.services.response.models.ServiceOverdueHour;
import com.calbenex.trackunitgo.services.response.models.ServiceOverdueHour2;
import com.calbenex.trackunitgo.services.response.models.ServiceOverdueKm;
import com.calbenex.mobile.sdk.network.config.AppEnvironment;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;

import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;

public class EventLogClient extends BaseRetrofitClient<EventLogService> {

    private static EventLogClient instance;

    /**
     * The three ETag excludes match the path parts used in EventLogService: "v3/event/{id}", the
     * "v3/events/..." paths and "v3/metadata/channels".
     */
    public EventLogClient() {
        ENDPOINTS.put(AppEnvironment.PRODUCTION, "https://prod.api.fleet.example/public/api/eventlog/");
        ENDPOINTS.put(AppEnvironment.STAGING, "https://stage.api.fleet.example/public/api/eventlog/");
        ENDPOINTS.put(AppEnvironment.DEVELOPMENT, "https://dev.api.fleet.example/public/api/eventlog/");
        setService(EventLogService.class);

        addETagEndpointExclude("/event/");
        addETagEndpointExclude("/events/");
        addETagEndpointExclude("/metadata/channels");
    }

    /**
     * The next getInstance builds a new client, while code still holding the old reference keeps
     * using it.
     */
    public static void clearInstance() {
        instance = null;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new EventLogClient();
        }
    }

    public static EventLogClient getInstance() {
        return getInstance(AuthManager.getInstance().getCredentials().getToken());
    }

    /**
     * The null check outside the lock is followed by a second check inside createInstance, and
     * every call overwrites the shared token, null included.
     */
    public static EventLogClient getInstance(String token) {
        if (instance == null) {
            createInstance();
        }
        instance.setToken(token);
        return instance;
    }


    /**
     * Each registerSubtype pairs a model class with the exact label it expects in the "type"
     * field; for example, an object with "type": "precheck" is read as FailedPrecheck. The labels
     * are compared as written, so a new event kind needs its class and label added here before it
     * can be read as a subtype. The factory goes onto a plain GsonBuilder, so every other type
     * keeps Gson's default handling.
     */
    @Override
    protected GsonConverterFactory getGsonConverterFactory() {
        // Event payloads are polymorphic; the "type" field selects the concrete model
        RuntimeTypeAdapterFactory<EventData> runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
                .of(EventData.class, "type")
                .registerSubtype(DamageReport.class, "damagereport")
                .registerSubtype(FailedPrecheck.class, "precheck")
                .registerSubtype(ServiceOverdueKm.class, "servicekm")
                .registerSubtype(ServiceOverdueHour.class, "servicehour")
                .registerSubtype(ServiceOverdueHour2.class, "servicehour2")
                .registerSubtype(ServiceOverdueCalendar.class, "servicecalender")
                .registerSubtype(CanError.class, "canerror")
                .registerSubtype(FluctuatingCanError.class, "fluctuatingcanerror")
                .registerSubtype(Alert.class, "alert")
                .registerSubtype(MachineFault.class, "machinefault");

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
                .create();

        return GsonConverterFactory.create(gson);
    }

    /**
     * The request object is sent as given, and the reply arrives in the callback as a
     * TwilioTokenResponse.
     */
    public void getTwilioToken(TwilioTokenRequest twilioTokenRequest, Callback<TwilioTokenResponse> callback) {
        getService().getTwilioToken(twilioTokenRequest).enqueue(callback);
    }
}
