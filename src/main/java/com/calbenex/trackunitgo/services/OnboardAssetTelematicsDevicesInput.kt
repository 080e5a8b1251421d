/*
 * Builds the telematics device list used for onboarding. The list holds a single KIN device
 * carrying the tag id and company id from the tag's BLE model.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.TelematicsDeviceInput
import com.calbenex.net.graphql.type.TelematicsDeviceType
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel

class OnboardAssetTelematicsDevicesInput(
    model: OnboardTagViewModel
) : ArrayList<TelematicsDeviceInput>() {
    /**
     * The entry is added at construction, so every instance starts with exactly one element.
     */
    init {
        this.add(
            TelematicsDeviceInput(
                type = TelematicsDeviceType.KIN,
                tagId = model.bleModel.tagId,
                companyId = model.bleModel.companyId
            )
        )
    }
}
