/*
 * Flattens an AssetViewModel into one level of nullable fields: identifiers from the asset itself,
 * descriptive text from its metadata, and the serial number from its telematics device. After
 * construction, each field can be replaced through its setter.
 */
package com.calbenex.trackunitgo.v3.models;

import com.calbenex.trackunitgo.v3.viewmodels.AssetMetaDataViewModel;
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel;
import com.calbenex.trackunitgo.v3.viewmodels.TelematicsDeviceViewModel;

public final class LegacyMachineAssetCache {
    private String assetId;
    private String brand;
    private String category;
    /**
     * Boxed, so it stays null when the constructor gets a null asset.
     */
    private Integer machineId;
    private String model;
    private String name;
    private String serialNumber;

    /**
     * A null asset leaves every field null. With a non-null asset, null metadata keeps name,
     * brand, category and model null, and a missing telematics device leaves serialNumber null, so
     * each part can be absent on its own. For example, an asset with an id and a device but no
     * metadata yields assetId and serialNumber set and the four metadata fields null.
     */
    public LegacyMachineAssetCache(AssetViewModel assetViewModel) {
        if (assetViewModel != null) {
            this.assetId = assetViewModel.getId();
            this.machineId = assetViewModel.getMachineId();
            AssetMetaDataViewModel metadata = assetViewModel.getMetadata();
            if (metadata != null) {
                this.name = metadata.getName();
                this.brand = metadata.getBrand();
                this.category = metadata.getCategory();
                this.model = metadata.getModel();
            }
            TelematicsDeviceViewModel telematicsDevice = assetViewModel.getTelematicsDevice();
            this.serialNumber = telematicsDevice != null ? telematicsDevice.getSerialNumber() : null;
        }
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Integer getMachineId() {
        return this.machineId;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setMachineId(Integer machineId) {
        this.machineId = machineId;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
