/*
 * Carries the input values for onboarding an asset: type, name and telematicsDevices must be
 * given, and the list may hold null entries. Every other field defaults to Optional.Absent, which
 * keeps a field that was never set apart from one explicitly set to null.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

data class OnboardAssetInput(
    val type: AssetType,
    val name: String,
    val category: Optional<String?> = Optional.Absent,
    val brand: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val imageId: Optional<String?> = Optional.Absent,
    val telematicsDevices: List<TelematicsDeviceInput?>,
    val productionYear: Optional<Int?> = Optional.Absent,
    val serialNumber: Optional<String?> = Optional.Absent,
    val externalReference: Optional<String?> = Optional.Absent
)
