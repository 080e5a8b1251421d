/*
 * Carries asset fields for an update; every field is nullable, including the asset type.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class UpdateAssetInput(
    val assetType: AssetType?,
    val type: String?,
    val name: String?,
    val model: String?,
    val brand: String?,
    val productionYear: Int?,
    val serialNumber: String?,
    val externalReference: String?,
)
