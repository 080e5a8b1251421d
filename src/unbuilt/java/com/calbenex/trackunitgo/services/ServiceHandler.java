/*
 * Runs blocking Retrofit calls through DelayedRunner under a caller-given id and maps each HTTP
 * outcome onto an OnResponseListener. A 2xx body goes to onSuccess, 401 becomes
 * UnauthorizedException, 304 becomes UnchangedDataException, and any other code becomes an
 * Exception with the response message. The load helpers wrap one backend call each, and the second
 * callAction overload transforms the body before delivery. Poller, separately, fires a listener at
 * a fixed interval on an Android Handler until stopped.
 */
package com.calbenex.trackunitgo.services;

import android.os.Handler;

import com.calbenex.trackunitgo.helpers.DelayedRunner;
import com.calbenex.trackunitgo.services.exceptions.UnauthorizedException;
import com.calbenex.trackunitgo.services.exceptions.UnchangedDataException;
import com.calbenex.trackunitgo.services.response.EventActiveResponse;
import com.calbenex.trackunitgo.services.response.EventResponse;
import com.calbenex.trackunitgo.services.response.GetUnitCanDataResponse;
import com.calbenex.trackunitgo.services.response.GetUnitResponse;
import com.calbenex.trackunitgo.services.response.GetUnitServicesResponse;
import com.calbenex.trackunitgo.services.response.LiveUnitsResponse;

import j.a.a_2;

import retrofit2.Response;

public abstract class ServiceHandler {

    /**
     * Synchronized on the ServiceHandler class, which the other overload shares, so the two never
     * hand work to DelayedRunner at the same moment.
     */
    public static synchronized <T> void callAction(String id, final OnActionResponseListener<T> action, final OnResponseListener<T> callback) {
        DelayedRunner.execute(id, emitter -> {
            Response<T> response = action.doAction();

            if (response.isSuccessful()) {
                emitter.onNext(response.body());
                emitter.onComplete();
                return;
            }

            if (response.code() == 401) {
                emitter.onError(new UnauthorizedException());
                return;
            }

            // A 304 Not Modified arrives through onError as UnchangedDataException, not through
            // onSuccess, so a caller keeping cached data has to check for this type.
            if (response.code() == 304) {
                emitter.onError(new UnchangedDataException());
                return;
            }

            // Any other code, for example 404 or 500, ends here with the HTTP reason phrase as the
            // message.
            emitter.onError(new Exception(response.message()));
        }, new DelayedRunner.ResultObserver<T>() {
            @Override
            public void onError(Throwable throwable) {
                // callback may be null on this error path, but onNext calls it unchecked, so a
                // successful call needs a non-null callback.
                if (callback != null)
                    callback.onError(throwable);
            }

            @Override
            public void onNext(T result) {
                callback.onSuccess(result);
            }
        });
    }

    public interface OnResponseListener<T> {
        void onError(Throwable throwable);

        void onSuccess(T response);
    }

    public interface OnSyncResponseListener<T> extends OnResponseListener<T> {
        void amountFetched(int amount);
    }

    public interface OnActionResponseListener<T> {
        Response<T> doAction() throws Exception;
    }

    /**
     * Must be constructed on a thread with a Looper, since new Handler() binds to the current
     * thread's Looper.
     */
    public static class Poller {
        private Handler mHandler;
        private int mInterval;
        private OnPollTriggeredListener mListener;
        private boolean mIsFetching;

        public Poller(int interval, OnPollTriggeredListener listener) {
            mHandler = new Handler();
            mInterval = interval;
            mListener = listener;
        }

        /**
         * Calling removeCallbacks before post keeps repeated start calls from stacking several
         * loops; only one run stays pending.
         */
        public void start() {
            mIsFetching = true;
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
        }

        /**
         * Clearing the flag as well means a run that fires after this returns logs stopping
         * instead of rescheduling.
         */
        public void stop() {
            mIsFetching = false;
            mHandler.removeCallbacks(mRunnable);
        }

        private Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsFetching) {
                    // Reposts before calling the listener, so the next tick is scheduled interval
                    // ms after this one began rather than after onTriggered returns. For example,
                    // an interval of 5000 gives ticks near 0, 5000 and 10000 ms while onTriggered
                    // stays short.
                    mHandler.postDelayed(mRunnable, mInterval);
                    mListener.onTriggered();

                    a_2.a("Poller.Running");
                } else {
                    a_2.a("Poller.Stopping");
                }
            }
        };
    }

    public interface OnPollTriggeredListener {
        void onTriggered();
    }


    /**
     * Same status mapping as the first overload, but the 2xx body of type T passes through
     * doManipulation and its N result goes to the listener.
     */
    public static synchronized <T, N> void callAction(String id, final OnManipulationResponseListener<T, N> action, final OnResponseListener<N> callback) {
        DelayedRunner.execute(id, emitter -> {
            Response<T> response = action.doAction();

            if (response.isSuccessful()) {
                emitter.onNext(action.doManipulation(response.body()));
                emitter.onComplete();
                return;
            }

            if (response.code() == 401) {
                emitter.onError(new UnauthorizedException());
                return;
            }

            if (response.code() == 304) {
                emitter.onError(new UnchangedDataException());
                return;
            }

            emitter.onError(new Exception(response.message()));
        }, new DelayedRunner.ResultObserver<N>() {

            @Override
            public void onError(Throwable throwable) {
                if (callback != null)
                    callback.onError(throwable);
            }

            @Override
            public void onNext(N result) {
                callback.onSuccess(result);
            }
        });
    }

    public interface OnManipulationResponseListener<T, N> extends OnActionResponseListener<T> {
        N doManipulation(T response);
    }

    /**
     * Each loader uses its own method name as the id, shared by all calls whatever the unit id. It
     * looks up the client inside the lambda, so the lookup happens when the action runs.
     */
    public static void loadUnitDetails(int id, OnResponseListener<GetUnitResponse> listener) {
        callAction("loadUnitDetails", () -> BackendClient.getInstance().getService().getUnit(id).execute(), listener);
    }

    public static void loadUnitCANDetails(int id, OnResponseListener<GetUnitCanDataResponse> listener) {
        callAction("loadUnitCANDetails", () -> BackendClient.getInstance().getService().getUnitCanData(id).execute(), listener);
    }

    public static void loadLiveUnitDetails(int id, OnResponseListener<LiveUnitsResponse.LiveUnit> listener) {
        callAction("loadLiveUnitDetails", () -> LocationApiClient.getInstance().getService().getLiveUnit(id).execute(), listener);
    }

    public static void loadEventsActive(int unitId, OnResponseListener<EventActiveResponse> listener) {
        callAction("loadEventsActive", () -> EventLogClient.getInstance().getService().getEventActive(unitId).execute(), listener);
    }

    public static void loadUnitServices(int id, OnResponseListener<GetUnitServicesResponse> listener) {
        callAction("loadUnitServices", () -> BackendClient.getInstance().getService().getUnitServices(id).execute(), listener);
    }

    public static void loadEvent(String eventId, OnResponseListener<EventResponse> listener) {
        callAction("loadEvent", () -> EventLogClient.getInstance().getService().getEvent(eventId).execute(), listener);
    }
}
