/*
 * Read-only result holding the category list, read through getCategories.
 */
package com.calbenex.trackunitgo.services.response;

import java.util.List;

/**
 * The machine types (categories) known to the machine API, each with its server id.
 */
public class GetMachineTypeResponse {

	private List<MachineType> categories;

	public List<MachineType> getCategories() {
		return categories;
	}

	public static class MachineType {

		/**
		 * A primitive int, so an entry parsed without an id reads as 0.
		 */
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
