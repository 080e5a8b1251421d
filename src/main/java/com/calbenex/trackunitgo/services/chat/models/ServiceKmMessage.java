/*
 * Service message whose ServiceMessage payload carries ServiceKmData: current, service and warning
 * Km values as ints, returned as stored with nothing here comparing them.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class ServiceKmMessage extends BaseMessage<ServiceMessage<ServiceKmMessage.ServiceKmData>> {


    public static class ServiceKmData {
        private int currentKm;
        private int serviceKm;
        private int warningKm;

        public int getCurrentKm() {
            return currentKm;
        }

        public int getServiceKm() {
            return serviceKm;
        }

        public int getWarningKm() {
            return warningKm;
        }
    }
}
