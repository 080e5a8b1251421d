package com.calbenex.trackunitgo.services.request;

/**
 * Request body that holds just a username, fixed at construction.
 */
public class ResetPasswordRequest {

	private final String username;

	public ResetPasswordRequest(String username) {
		this.username = username;
	}
}
