package com.calbenex.trackunitgo.services.response.models;

/**
 * One document of a machine's service documents; the document list shows it by its name.
 */
public class ServiceDocument {

	private String name;

	public String getName() {
		return name;
	}
}
