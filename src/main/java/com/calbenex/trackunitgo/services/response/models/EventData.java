package com.calbenex.trackunitgo.services.response.models;

/**
 * Base for event payloads: a machine id plus a type tag that each subclass passes to this
 * constructor.
 */
public class EventData {

	private int machineId;
	private String type;

	public EventData(String type) {
		this.type = type;
	}

	public int getMachineId() {
		return machineId;
	}

	public String getType() {
		return type;
	}
}
