/*
 * Holds one asset's details; only assetId, assetType and name are required, and every other field
 * may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class Asset(
    val assetId: String,
    val assetType: AssetType,
    val name: String,
    val brand: String?,
    val model: String?,
    val type: String?,
    val createdAt: Timestamp?,
    val image: Image?,
    val productionYear: Int?,
    val externalReference: String?,
    val serialNumber: String?,
    val score: Int?,
    val status: AssetStatus?,
    val locations: Locations?,
    val telematicsDevices: TelematicsDevices?,
    val operations: Operations?,
) {
    /**
     * Both flags are nullable, so callers must handle null separately from false.
     */
    data class Operations(
        val canOffboard: Boolean?,
        val canAttachTelematicsDevice: Boolean?,
    )
}
