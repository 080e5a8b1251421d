package com.calbenex.trackunitgo.services.response;

import java.util.List;

/**
 * Describes a list of machines, each with brand, model, ids, a score, a nested Unit and a Links
 * object of href wrappers. Machine, Links, HRef and Unit are inner, non-static classes, so
 * creating one directly needs an enclosing GetMachinesResponse instance.
 */
public class GetMachinesResponse {

	private List<Machine> machines;

	public List<Machine> getMachines() {
		return machines;
	}

	/**
	 * One link target, wrapping a single href string.
	 */
	public class HRef {

		private String href;

		public String getHref() {
			return href;
		}
	}

	/**
	 * Groups the activity, image and self links of one machine.
	 */
	public class Links {

		private HRef activity;
		private HRef image;
		private HRef self;

		public HRef getActivity() {
			return activity;
		}

		/**
		 * Unlike the other two link getters, this one unwraps to the href string and returns null
		 * when no image link exists, so callers get a plain string or null.
		 */
		public String getImage() {
			return image != null ? image.getHref() : null;
		}

		public HRef getSelf() {
			return self;
		}
	}

	public class Machine {

		private String brand;
		private String category;
		private String externalReference;
		/**
		 * The underscore is part of the field name; getLinks is its accessor.
		 */
		private Links _links;
		private int machineId;
		private String model;
		private String name;
		private String productionDate;
		private List<String> readOnlyFields;
		private double score;
		/**
		 * Ties the machine to its unit; may be null if the response has none.
		 */
		private Unit unit;
		private String vin;

		public String getBrand() {
			return brand;
		}

		public String getCategory() {
			return category;
		}

		public String getExternalReference() {
			return externalReference;
		}

		public Links getLinks() {
			return _links;
		}

		public int getMachineId() {
			return machineId;
		}

		public String getModel() {
			return model;
		}

		public String getName() {
			return name;
		}

		public String getProductionDate() {
			return productionDate;
		}

		public List<String> getReadOnlyFields() {
			return readOnlyFields;
		}

		public double getScore() {
			return score;
		}

		public Unit getUnit() {
			return unit;
		}

		public String getVin() {
			return vin;
		}
	}

	/**
	 * Identifies a unit by serial number and numeric id.
	 */
	public class Unit {

		private String serialNumber;
		private int unitId;

		public String getSerialNumber() {
			return serialNumber;
		}

		public int getUnitId() {
			return unitId;
		}
	}
}
