package com.calbenex.trackunitgo.services.response.models;

/**
 * Common read view over fault data, implemented by CanError, FluctuatingCanError and MachineFault.
 */
public interface ICanError {

	Integer getCanbusNumber();

	Integer getFailureModeIdentifier();

	String getFaultCode();

	String getResolutionId();

	Integer getSourceAddress();

	Integer getSuspectParameterNumber();
}
