package com.calbenex.trackunitgo.services.response;

/**
 * Read-only response with one path; the class never assigns it itself.
 */
public final class DamageReportImageResponse {

	private String path;

	public final String getPath() {
		return path;
	}
}
