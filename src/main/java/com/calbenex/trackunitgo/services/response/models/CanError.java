package com.calbenex.trackunitgo.services.response.models;

/**
 * CAN error event payload exposing its fault fields through ICanError, which lets callers read it
 * the same way as the other fault kinds.
 */
public class CanError extends EventData implements ICanError {

	/**
	 * Numeric fields are boxed Integers, so an absent value stays null instead of becoming zero.
	 */
	private Integer canbusNumber;
	private Integer failureModeIdentifier;
	private String faultCode;
	private String resolutionId;
	private Integer sourceAddress;
	private Integer suspectParameterNumber;

	/**
	 * Sets the type tag to canerror for every instance.
	 */
	public CanError() {
		super("canerror");
	}

	@Override
	public Integer getCanbusNumber() {
		return canbusNumber;
	}

	@Override
	public Integer getFailureModeIdentifier() {
		return failureModeIdentifier;
	}

	@Override
	public String getFaultCode() {
		return faultCode;
	}

	@Override
	public String getResolutionId() {
		return resolutionId;
	}

	@Override
	public Integer getSourceAddress() {
		return sourceAddress;
	}

	@Override
	public Integer getSuspectParameterNumber() {
		return suspectParameterNumber;
	}
}
