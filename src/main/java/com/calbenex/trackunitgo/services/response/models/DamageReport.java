package com.calbenex.trackunitgo.services.response.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Damage report event payload with creator ids, name, title, a numeric state and a list of image
 * URLs that can grow through addImage.
 */
public class DamageReport extends EventData {

	private int createdByCustomerId;
	private int createdByUserId;
	private List<String> imageUrls;
	private String name;
	private int state;
	private String title;

	/**
	 * Fixes the type tag to damagereport for every instance.
	 */
	public DamageReport() {
		super("damagereport");
	}

	/**
	 * Creates the list lazily on first add, so getImageUrls returns null until an image is added
	 * or the list is otherwise filled; duplicate paths are kept.
	 */
	public void addImage(String imagePath) {
		if (imageUrls == null) {
			imageUrls = new ArrayList<>();
		}
		imageUrls.add(imagePath);
	}

	public int getCreatedByCustomerId() {
		return createdByCustomerId;
	}

	public int getCreatedByUserId() {
		return createdByUserId;
	}

	public List<String> getImageUrls() {
		return imageUrls;
	}

	public String getName() {
		return name;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}
}
