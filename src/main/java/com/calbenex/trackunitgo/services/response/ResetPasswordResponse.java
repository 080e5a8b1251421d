package com.calbenex.trackunitgo.services.response;

/**
 * Read-only response carrying a single message string with no setter.
 */
public class ResetPasswordResponse {

	private String message;

	public String getMessage() {
		return message;
	}
}
