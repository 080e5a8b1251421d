/*
 * Generic service record used as the payload of the calendar, hour and Km service messages, which
 * differ only in the type T of data.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class ServiceMessage<T> {
    private int customerId;
    private T data;
    /**
     * emailSent is a String, not a boolean; this class does not interpret its value.
     */
    private String emailSent;
    private String id;
    private int machineId;
    private String serviceNote;
    private int servicePlanId;
    private String serviceType;
    private int unitId;

    public int getCustomerId() {
        return customerId;
    }

    public T getData() {
        return data;
    }

    public String getEmailSent() {
        return emailSent;
    }

    public String getId() {
        return id;
    }

    public int getMachineId() {
        return machineId;
    }

    public String getServiceNote() {
        return serviceNote;
    }

    public int getServicePlanId() {
        return servicePlanId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getUnitId() {
        return unitId;
    }
}
