package com.calbenex.trackunitgo.services.response.models;

/**
 * CAN error payload that also tracks first and last sightings and an occurrence count, and
 * implements ICanError with the same fault fields as CanError.
 */
public class FluctuatingCanError extends EventData implements ICanError {

	/**
	 * Boxed Integers keep absent fault numbers as null rather than zero.
	 */
	private Integer canbusNumber;
	private Integer failureModeIdentifier;
	private String faultCode;
	private String firstSeen;
	private String lastSeen;
	/**
	 * A primitive int, unlike the boxed fault numbers, so a missing count reads as zero.
	 */
	private int numberOfOccurrences;
	private String resolutionId;
	private Integer sourceAddress;
	private Integer suspectParameterNumber;

	/**
	 * Sets the type tag to fluctuatingcanerror for every instance.
	 */
	public FluctuatingCanError() {
		super("fluctuatingcanerror");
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

	public String getFirstSeen() {
		return firstSeen;
	}

	public String getLastSeen() {
		return lastSeen;
	}

	public int getNumberOfOccurrences() {
		return numberOfOccurrences;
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
