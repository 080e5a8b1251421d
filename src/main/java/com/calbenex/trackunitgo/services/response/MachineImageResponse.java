package com.calbenex.trackunitgo.services.response;

/**
 * Read-only response carrying one image path, never assigned here.
 */
public class MachineImageResponse {

	private String path;

	public String getPath() {
		return path;
	}
}
