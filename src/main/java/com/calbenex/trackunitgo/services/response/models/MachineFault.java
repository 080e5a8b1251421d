package com.calbenex.trackunitgo.services.response.models;

/**
 * Machine fault payload with a fault code, machine name and resolution id, exposed through
 * ICanError like the CAN error kinds.
 */
public class MachineFault extends EventData implements ICanError {

	private String faultCode;
	private String machineName;
	private String resolutionId;

	public MachineFault() {
		super("machinefault");
	}

	/**
	 * It has no CAN fields, so this and the other three numeric ICanError getters always return
	 * null.
	 */
	@Override
	public Integer getCanbusNumber() {
		return null;
	}

	@Override
	public Integer getFailureModeIdentifier() {
		return null;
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
		return null;
	}

	@Override
	public Integer getSuspectParameterNumber() {
		return null;
	}
}
