/*
 * Holds a postal address as four nullable, mutable strings, filled either directly or from an
 * AddressFragment, and formats it for display. isValid and toString look only at street, zip and
 * city; country is stored but used by neither.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

import app.asset.fragment.AddressFragment;

import kotlin.collections.CollectionsKt;

public final class AddressViewModel {
    private String city;
    private String country;
    private String streetAddress;
    private String zipCode;

    /**
     * Parameters come in street, zip, city, country order, unlike the field declarations; any of
     * them may be null.
     */
    public AddressViewModel(String streetAddress, String zipCode, String city, String country) {
        this.streetAddress = streetAddress;
        this.zipCode = zipCode;
        this.city = city;
        this.country = country;
    }

    /**
     * A null fragment leaves all four fields null; otherwise each field is read from the
     * fragment's nested address.
     */
    public AddressViewModel(AddressFragment addressFragment) {
        if (addressFragment != null) {
            this.streetAddress = addressFragment.getAddress().getStreetAddress();
            this.zipCode = addressFragment.getAddress().getZipCode();
            this.city = addressFragment.getAddress().getCity();
            this.country = addressFragment.getAddress().getCountry();
        }
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    /**
     * This is true when any of street, zip and city is set.
     */
    public final boolean isValid() {
        // listOfNotNull drops nulls and any() is true for a non-empty list, so an empty string
        // counts as set.
        return CollectionsKt.any((Iterable) CollectionsKt.listOfNotNull(new String[]{this.streetAddress, this.zipCode, this.city}));
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * A missing part is skipped rather than printed: with zip null, "Main St 1", null, "Aarhus"
     * gives "Main St 1, Aarhus". A limit of -1 means neither join truncates.
     */
    @Override
    public String toString() {
        // Zip and city are joined with a space, then joined to the street with ", ". For example,
        // "Main St 1", "8000", "Aarhus" gives "Main St 1, 8000 Aarhus".
        return CollectionsKt.joinToString((Iterable) CollectionsKt.listOfNotNull(new String[]{this.streetAddress, CollectionsKt.joinToString((Iterable) CollectionsKt.listOfNotNull(new String[]{this.zipCode, this.city}), " ", "", "", -1, "...", null)}), ", ", "", "", -1, "...", null);
    }
}
