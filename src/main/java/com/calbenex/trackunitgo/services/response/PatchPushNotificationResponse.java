package com.calbenex.trackunitgo.services.response;

public class PatchPushNotificationResponse {

	/**
	 * Defaults to false when the field is never set.
	 */
	private boolean success;

	public boolean isSuccess() {
		return success;
	}
}
