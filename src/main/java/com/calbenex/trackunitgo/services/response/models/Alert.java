/*
 * Alert event payload adding creation and off times, creator, name and description text on top of
 * the shared machine id and type tag.
 */
package com.calbenex.trackunitgo.services.response.models;

public class Alert extends EventData {

	private String actualTimeOff;
	private String created;
	private String description;
	private String generatedBy;
	private String name;
	private String typeDescription;

	/**
	 * Fixes the type tag to alert, so every Alert reports that type through getType.
	 */
	public Alert() {
		super("alert");
	}

	public String getActualTimeOff() {
		return actualTimeOff;
	}

	public String getCreated() {
		return created;
	}

	public String getDescription() {
		return description;
	}

	public String getGeneratedBy() {
		return generatedBy;
	}

	public String getName() {
		return name;
	}

	public String getTypeDescription() {
		return typeDescription;
	}
}
