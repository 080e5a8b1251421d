package com.calbenex.trackunitgo.services.response;

/**
 * Read-only response holding a single id that has no setter.
 */
public class DamageReportResponse {

	private String id;

	public String getId() {
		return id;
	}
}
