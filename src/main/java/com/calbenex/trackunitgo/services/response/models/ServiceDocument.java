package com.calbenex.trackunitgo.services.response.models;

/**
 * One document of a machine's service, as listed in GetMachineServiceDocumentsResponse and shown
 * by name in ServiceDocumentsView. Written for the build: the first commit uses it but has no
 * declaration of it.
 */
public class ServiceDocument {

	private String name;

	public String getName() {
		return name;
	}
}
