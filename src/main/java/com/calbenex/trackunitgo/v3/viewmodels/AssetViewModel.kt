/*
 * Turns asset data from one of four sources into one flat view model: a bare machine number, an
 * Asset model, a basic asset fragment or a cluster asset fragment. Each constructor fills only
 * some fields, and the rest keep their defaults of null, false or a default AssetTypeViewModel.
 * Ids are converted both ways: machineIdToAssetId pads a number into a hyphenated id, and
 * assetIdToMachineId strips hyphens and parses the result. The Asset and basic-fragment
 * constructors end with setAssetLevelDifferentiation, which reads metadata, so metadata must
 * already be assigned when it runs.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.AssetLevelCache
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgoappshared.apollo.models.Asset
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import app.asset.fragment.AssetBasicFragment
import app.asset.fragment.ClusterAssetFragment
import java.util.Date
import logging.Logger

class AssetViewModel {
    /**
     * Stamped when the object is built, not taken from the source data.
     */
    val receivedTime = Date()
    var id: String? = null
    var type: AssetTypeViewModel = AssetTypeViewModel()
    var machineId: Int? = null
    var status: AssetStatusViewModel? = null
    var location: LocationViewModel? = null
    var metadata: AssetMetaDataViewModel? = null
    var telematicsDevices: List<TelematicsDeviceViewModel>? = null
    var followed = false
    var editable = false
    var topCriticalEvent: AssetEventViewModel? = null
    var assetLevelDifferentiation: AssetLevelDifferentiationViewModel? = null
    var groups: List<GroupsViewModel.GroupPayload>? = null
    var relayedByAsset: AssetRelayedByViewModel? = null
    var rental: RentalViewModel? = null
    var score: Double? = null

    /**
     * Sets only id, type and machineId; for example, 42 gives id
     * "00000000-0000-0000-0000-000000000042", and null gives twelve zeros at the end.
     */
    constructor(machineId: Int?) {
        id = machineIdToAssetId(machineId)
        type = AssetTypeViewModel(AssetType.MACHINE)
        this.machineId = machineId
    }

    /**
     * A null asset leaves every field at its default.
     */
    constructor(asset: Asset?) {
        asset?.run {
            this@AssetViewModel.id = this.assetId
            this@AssetViewModel.type = AssetTypeViewModel(assetType)

            // A machine number is parsed from the asset id only when the type's isAsset() is
            // false.
            this@AssetViewModel.machineId = when (this@AssetViewModel.type.isAsset()) {
                true -> null
                else -> assetIdToMachineId(this.assetId)
            }

            this@AssetViewModel.status = AssetStatusViewModel(this.status)

            // Any null along the chain leaves updatedAt null.
            val locationUpdatedAt =
                this.locations?.latest?.properties?.updatedAt?.let { Date(it.toEpochMilliseconds()) }

            // Only updatedAt is set up front; the address is filled in below when present, and
            // coordinate stays null.
            this@AssetViewModel.location = LocationViewModel(
                address = null,
                coordinate = null,
                direction = null,
                distanceToClient = null,
                accuracyMetersRadial = null,
                updatedAt = locationUpdatedAt
            ).apply location@{
                // this@run is the Asset, so these are the source's latest location and its
                // properties.
                this@run.locations?.latest?.apply {
                    properties?.apply {
                        address?.run {
                            val street = streetAddress
                            val city = city
                            val country = country
                            val zip = zipCode

                            // AddressViewModel takes its arguments in the order street, zip, city,
                            // country.
                            this@location.address =
                                AddressViewModel(street, zip, city, country)
                        }
                    }

                    geometry?.apply {
                        coordinates?.apply {
                            // The coordinates are only logged and never stored in the location.
                            Logger.debugLogger.verbose(this.toString())
                        }
                    }
                }
            }

            // This must come before setAssetLevelDifferentiation, which reads the brand from
            // metadata.
            this@AssetViewModel.metadata = AssetMetaDataViewModel(this)


            // Stays null when the asset carries no device list.
            this@AssetViewModel.telematicsDevices = this.telematicsDevices?.devices?.map {
                TelematicsDeviceViewModel(it)
            }

            // Set the asset level differentiation
            setAssetLevelDifferentiation()
        }
    }

    /**
     * A null fragment leaves every field at its default.
     */
    constructor(assetBasicFragment: AssetBasicFragment?) {
        assetBasicFragment?.run {
            this@AssetViewModel.id = this.id
            this@AssetViewModel.type =
                AssetTypeViewModel(AssetType.safeValueOf(this.type.rawValue))

            this@AssetViewModel.machineId = when (this@AssetViewModel.type.isAsset()) {
                true -> null
                else -> assetIdToMachineId(this.id)
            }
            // A missing followed or editable flag counts as false.
            this@AssetViewModel.followed = this.followed ?: false
            this@AssetViewModel.editable = this.editable ?: false
            this@AssetViewModel.status = AssetStatusViewModel(this.fragments.statusFragment)

            this@AssetViewModel.location = LocationViewModel(
                address = this.currentLocation?.fragments?.addressFragment,
                coordinate = this.currentLocation?.fragments?.coordinateFragment,
                direction = this.currentLocation?.direction?.toInt(),
                distanceToClient = this.currentLocation?.distanceToClient,
                accuracyMetersRadial = this.currentLocation?.accuracyMetersRadial,
                updatedAt = this.currentLocation?.timestamp,
            )

            this@AssetViewModel.metadata =
                AssetMetaDataViewModel(this.fragments.assetMetaDataFragment)

            // Built even when the event fragment is null; null is then passed to
            // AssetEventViewModel.
            this@AssetViewModel.topCriticalEvent = AssetEventViewModel(
                this.topCriticalEvent?.fragments?.assetEventFragment
            )

            this@AssetViewModel.telematicsDevices =
                this.fragments.telematicsDevicesFragment?.telematicsDevices?.map {
                    TelematicsDeviceViewModel(it)
                }

            // Built even when no relay fragment is present; null is then passed through.
            this@AssetViewModel.relayedByAsset = AssetRelayedByViewModel(
                this.fragments.relayedByAssetFragment
            )

            // Set the asset level differentiation
            setAssetLevelDifferentiation()
        }
    }

    /**
     * With no brand in metadata, no lookup happens and assetLevelDifferentiation stays null;
     * otherwise the field is set whenever the cache calls the callback.
     */
    private fun setAssetLevelDifferentiation() {
        metadata?.brand?.let {
            AssetLevelCache.getInstance()
                .findByBrand(it, ({ assetLevelDifferentiationViewModel ->
                    assetLevelDifferentiation = assetLevelDifferentiationViewModel
                }))
        }
    }

    /**
     * Gets no metadata, devices or level differentiation, and machineId is set only when the type
     * is exactly MACHINE rather than by isAsset().
     */
    constructor(clusterAssetFragment: ClusterAssetFragment?) {
        clusterAssetFragment?.run {
            this@AssetViewModel.id = this.id
            val assetType = AssetType.safeValueOf(this.type.rawValue)
            this@AssetViewModel.machineId = when (assetType) {
                AssetType.MACHINE -> assetIdToMachineId(this.id)
                else -> null
            }
            this@AssetViewModel.type = AssetTypeViewModel(assetType)
            // Only the coordinate is taken from the cluster fragment.
            this@AssetViewModel.location = LocationViewModel(
                address = null,
                coordinate = this.currentLocation?.fragments?.coordinateFragment,
            )

            this@AssetViewModel.status = AssetStatusViewModel(this.fragments.statusFragment)
        }
    }

    /**
     * For example, "00000000-0000-0000-0000-000000000042" becomes a run of digits that parses to
     * 42; text that is not numeric or is out of Int range is logged and gives null, and a null id
     * gives null.
     */
    private fun assetIdToMachineId(assetId: String?): Int? {
        return try {
            val id = assetId?.replace("-", "")
            id?.let {
                Integer.parseInt(it)
            }
        } catch (e: Exception) {
            Logger.debugLogger.debug("Failed to parse Machine with id: $assetId")
            null
        }
    }

    /**
     * Returns null when no device list is set; otherwise the choice among devices is left to
     * firstOrNull, the first device.
     */
    fun getTelematicsDevice(): TelematicsDeviceViewModel? {
        val devices = telematicsDevices
        return devices?.let {
            it.firstOrNull()
        }
    }

    /**
     * Null when no device list is set; otherwise true when any device matches both companyId and
     * tagId.
     */
    fun hasAnyTelematicsDevice(bleModel: BleModel<*>): Boolean? =
        this.telematicsDevices?.any {
            it.companyId == bleModel.companyId && it.tagId == bleModel.tagId
        }

    companion object {
        /**
         * Pads the number to twelve digits in the last group; a null machine id is treated as 0.
         */
        @JvmStatic
        fun machineIdToAssetId(machineId: Int?) =
            "00000000-0000-0000-0000-" + (machineId ?: 0).toString().padStart(12, '0')
    }
}
