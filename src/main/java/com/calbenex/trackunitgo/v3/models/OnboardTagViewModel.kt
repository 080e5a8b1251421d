/*
 * Wraps one scanned BLE tag during onboarding, with flags for its whitelist, server, duplicate,
 * firmware and alert state. It extends UpdateAssetViewModel, whose asset fields feed toString.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.trackunitgo.v3.viewmodels.UpdateAssetViewModel
import com.calbenex.trackunitgoappshared.apollo.models.Asset

class OnboardTagViewModel constructor(
    var bleModel: BleModel<*>,
    var isWhitelisted: Boolean = false,
    var isOnboardedOnServer: Boolean = false,
    var isDuplicate: Boolean = false,
    var isFirmwareAvailable: Boolean = false,
    var isAlertStarted: Boolean = false,
    var isFirmwareUpdateInitiated: Boolean = false,
    var isFastOnboardedAsset: Asset? = null
) : UpdateAssetViewModel() {

    /**
     * Keeps this entry but swaps in the newer scan's BLE model. The server flag is reset so the
     * tag counts as not onboarded again; all other flags stay.
     */
    fun setDuplicate(newTag: OnboardTagViewModel) {
        bleModel = newTag.bleModel
        this.isOnboardedOnServer = false
    }

    /**
     * Gives 0 to 4 signal bars from RSSI, only for whitelisted tags. Each later threshold
     * overwrites the earlier one, so -70 passes -120, -100 and -80 and gives 3. The checks are
     * strict, so exactly -60 also gives 3.
     */
    fun getSignalBucket() :Int {
        var ret = 0

        if (isWhitelisted){
            if (bleModel.rssi > -120)
                ret = 1
            if (bleModel.rssi > -100)
                ret = 2
            if (bleModel.rssi > -80)
                ret = 3
            if (bleModel.rssi > -60)
                ret = 4
        }

        return ret
    }

    /**
     * A null groups list prints as "null" through string concatenation.
     */
    override fun toString(): String {
        return "MacAddress:" + bleModel.macAddress +
                " Name:" + name +
                " Brand:" + brand +
                " Type:" + type +
                " Model:" + model +
                " Year:" + year +
                " ExternalReference:" + externalReference +
                " SerialNumber:" + serialNumber +
                " Category:" + assetType?.name +
                " ImageId:" + imageId +
                " GroupIds:" + (groups?.map { it.value }?.joinToString())
    }
}
