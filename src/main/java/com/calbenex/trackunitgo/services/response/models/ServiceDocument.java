/*
 * Nothing here sets the name, so it comes only from the parsed response and may be null.
 */
package com.calbenex.trackunitgo.services.response.models;

/**
 * One document of a machine's service, as listed in GetMachineServiceDocumentsResponse and shown
 * by name in ServiceDocumentsView. It carries only the name.
 */
public class ServiceDocument {

	private String name;

	public String getName() {
		return name;
	}
}
