/*
 * Holds one event's fields behind getters. The data field is an EventData subtype such as Alert or
 * CanError, and dismissal state comes from the nested EventDismiss record.
 */
package com.calbenex.trackunitgo.services.response;

import com.calbenex.trackunitgo.services.response.models.EventData;
import com.calbenex.trackunitgo.services.response.models.EventDismiss;

public class EventResponse {

	private String criticality;
	private EventData data;
	private String description;
	private EventDismiss eventDismiss;
	private String eventId;
	private int severity;
	private String timeOff;
	private String timeOn;
	private int type;
	private int unitId;
	private String version;
	private boolean active;

	public String getCriticality() {
		return criticality;
	}

	public EventData getData() {
		return data;
	}

	public String getDescription() {
		return description;
	}

	public EventDismiss getEventDismiss() {
		return eventDismiss;
	}

	public String getEventId() {
		return eventId;
	}

	public int getSeverity() {
		return severity;
	}

	public String getTimeOff() {
		return timeOff;
	}

	public String getTimeOn() {
		return timeOn;
	}

	public int getType() {
		return type;
	}

	public int getUnitId() {
		return unitId;
	}

	public String getVersion() {
		return version;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Returns false when no dismiss record is present, so a missing eventDismiss counts as not
	 * dismissed rather than causing a null dereference.
	 */
	public boolean isDismissed() {
		return eventDismiss != null && eventDismiss.isDismissed();
	}

	/**
	 * Severity is the only field with a setter, so it is the one value callers can change after
	 * the object is filled.
	 */
	public void setSeverity(int severity) {
		this.severity = severity;
	}
}
