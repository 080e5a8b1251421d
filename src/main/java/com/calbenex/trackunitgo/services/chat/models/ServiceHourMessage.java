/*
 * Service message whose ServiceMessage payload carries ServiceHourData: current, service and
 * warning run counters as ints, returned as stored with nothing here comparing them.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class ServiceHourMessage extends BaseMessage<ServiceMessage<ServiceHourMessage.ServiceHourData>> {


    public static class ServiceHourData {
        private int currentRun;
        private int serviceRun;
        private int warningRun;

        public int getCurrentRun() {
            return currentRun;
        }

        public int getServiceRun() {
            return serviceRun;
        }

        public int getWarningRun() {
            return warningRun;
        }
    }
}
