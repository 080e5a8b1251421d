/*
 * Read-only result: neither the list nor a brand's name has a setter, so their values come only
 * from the parsed response.
 */
package com.calbenex.trackunitgo.services.response;

import java.util.List;

/**
 * The machine brands known to the machine API.
 */
public class GetMachineBrandResponse {

	private List<Brand> brands;

	public List<Brand> getBrands() {
		return brands;
	}

	public static class Brand {

		private String name;

		public String getName() {
			return name;
		}
	}
}
