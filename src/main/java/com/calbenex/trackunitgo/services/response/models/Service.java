package com.calbenex.trackunitgo.services.response.models;

/**
 * Service event payload tagged servicemanagement, holding a version and a payload of asset, plan
 * and planned-service ids.
 */
public class Service extends EventData {

	private Payload payload;
	private String serviceType;
	private int version;

	public Service() {
		super("servicemanagement");
	}

	public Payload getPayload() {
		return payload;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Inner class grouping the three id strings of the service event.
	 */
	public class Payload {

		private String assetId;
		private String plannedServiceId;
		private String servicePlanId;

		public String getAssetId() {
			return assetId;
		}

		public String getPlannedServiceId() {
			return plannedServiceId;
		}

		public String getServicePlanId() {
			return servicePlanId;
		}
	}
}
