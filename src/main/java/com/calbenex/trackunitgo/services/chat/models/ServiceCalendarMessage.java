/*
 * Service message whose ServiceMessage payload carries ServiceCalendarData, a single service date
 * kept as a raw string.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class ServiceCalendarMessage extends BaseMessage<ServiceMessage<ServiceCalendarMessage.ServiceCalendarData>> {


    public static class ServiceCalendarData {
        private String serviceDate;

        public String getServiceDate() {
            return serviceDate;
        }
    }
}
