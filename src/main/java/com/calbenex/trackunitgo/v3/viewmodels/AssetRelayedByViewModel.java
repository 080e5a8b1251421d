/*
 * Holds an id and name, given directly or taken from a RelayedByAssetFragment's relayed-by asset,
 * and reports whether both are present.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

import app.asset.fragment.RelayedByAssetFragment;

public final class AssetRelayedByViewModel {
    private String id;
    private String name;

    public AssetRelayedByViewModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null fragment or a null nested asset gives null for both fields; otherwise id and name are
     * copied as returned, and either may itself be null.
     */
    public AssetRelayedByViewModel(RelayedByAssetFragment relayedByAssetFragment) {
        this((relayedByAssetFragment == null || relayedByAssetFragment.getRelayedByAsset() == null) ? null : relayedByAssetFragment.getRelayedByAsset().getId(), (relayedByAssetFragment == null || relayedByAssetFragment.getRelayedByAsset() == null) ? null : relayedByAssetFragment.getRelayedByAsset().getName());
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Unlike AddressViewModel.isValid, this needs both values to be non-null.
     */
    public final boolean isValid() {
        return (this.id == null || this.name == null) ? false : true;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
