package com.calbenex.trackunitgo.services.response;

/**
 * Read-only response holding one id, with no setter or constructor.
 */
public class DamageReportUpdateResponse {

	private String id;

	public String getId() {
		return id;
	}
}
