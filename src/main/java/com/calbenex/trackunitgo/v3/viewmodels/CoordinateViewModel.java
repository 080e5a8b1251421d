/*
 * Holds a latitude and longitude as primitive doubles, built from boxed values, an Android
 * Location or a CoordinateFragment, and converts them to a Google Maps LatLng or a
 * CoordinatesInput. Every missing source becomes 0.0, which isValid then treats as no position.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.calbenex.net.graphql.type.CoordinatesInput;

import app.asset.fragment.CoordinateFragment;

public final class CoordinateViewModel {
    private double latitude;
    private double longitude;

    /**
     * Each null argument falls back to 0.0 on its own, so (55.1, null) stores 55.1 and 0.0 and is
     * invalid.
     */
    public CoordinateViewModel(Double latitude, Double longitude) {
        this.latitude = latitude != null ? latitude.doubleValue() : 0.0d;
        this.longitude = longitude != null ? longitude.doubleValue() : 0.0d;
    }

    public CoordinateViewModel(Location location) {
        this.latitude = location != null ? location.getLatitude() : 0.0d;
        this.longitude = location != null ? location.getLongitude() : 0.0d;
    }

    public CoordinateViewModel(CoordinateFragment coordinateFragment) {
        double latitude;
        if (coordinateFragment == null || coordinateFragment.getCoordinates() == null) {
            latitude = 0.0d;
        } else {
            latitude = coordinateFragment.getCoordinates().getLatitude();
        }
        this.latitude = latitude;
        this.longitude = (coordinateFragment == null || coordinateFragment.getCoordinates() == null) ? 0.0d : coordinateFragment.getCoordinates().getLongitude();
    }

    /**
     * Returns a new object on each call, built from the current field values; getLatLng does the
     * same.
     */
    public final CoordinatesInput getCoordinatesInput() {
        return new CoordinatesInput(this.latitude, this.longitude);
    }

    public final LatLng getLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * Both coordinates must be non-zero. The test (x > 0 || x < 0) is false for 0.0 and for NaN,
     * so a point whose latitude is exactly 0.0 also counts as invalid.
     */
    public final boolean isValid() {
        double longitude;
        double latitude = this.latitude;
        if ((latitude > 0.0d || latitude < 0.0d) && ((longitude = this.longitude) > 0.0d || longitude < 0.0d)) {
            return true;
        }
        return false;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
