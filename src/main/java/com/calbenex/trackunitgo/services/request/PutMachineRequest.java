/*
 * Carries the full set of machine metadata for an update. The constructor sets every field, and
 * the setters let single values change before the request is sent.
 */
package com.calbenex.trackunitgo.services.request;

/**
 * Body of the machine metadata update; the fields go out under their own names.
 */
public class PutMachineRequest {

	/**
	 * Final and without a setter, so a request stays bound to the machine it was built for.
	 * setMachine also takes the id separately for its path.
	 */
	private final int machineId;
	private String model;
	private String brand;
	private String category;
	private String vin;
	private String productionDate;
	private String externalReference;

	public PutMachineRequest(int machineId, String model, String brand, String category, String vin, String productionDate, String externalReference) {
		this.machineId = machineId;
		this.model = model;
		this.brand = brand;
		this.category = category;
		this.vin = vin;
		this.productionDate = productionDate;
		this.externalReference = externalReference;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public void setProductionDate(String productionDate) {
		this.productionDate = productionDate;
	}

	public void setExternalReference(String externalReference) {
		this.externalReference = externalReference;
	}
}
