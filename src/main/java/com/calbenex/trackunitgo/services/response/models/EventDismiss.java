package com.calbenex.trackunitgo.services.response.models;

/**
 * Records who dismissed an event and when; EventResponse.isDismissed reads the dismissed flag from
 * here.
 */
public class EventDismiss {

	private int customerId;
	private String customerName;
	private String dismissTime;
	/**
	 * Defaults to false, so a record without this flag reads as not dismissed.
	 */
	private boolean dismissed;
	private String dismissedEventId;
	private int userId;

	public int getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDismissTime() {
		return dismissTime;
	}

	public String getDismissedEventId() {
		return dismissedEventId;
	}

	public int getUserId() {
		return userId;
	}

	public boolean isDismissed() {
		return dismissed;
	}
}
