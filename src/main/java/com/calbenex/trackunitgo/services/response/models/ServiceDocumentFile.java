package com.calbenex.trackunitgo.services.response.models;

/**
 * A document link holding an href and a flag marking whether it is templated.
 */
public class ServiceDocumentFile {

	private String href;
	private boolean templated;

	public String getHref() {
		return href;
	}

	public boolean isTemplated() {
		return templated;
	}
}
