/*
 * Carries the fields for updating an asset, and only id is required.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field that is not set stays Optional.Absent, which Apollo omits from the request, unlike
 * Optional.Present(null), which sends an explicit null.
 */
data class UpdateAssetInput(
  val id: String,
  val type: Optional<Any?> = Optional.Absent,
  val subType: Optional<Any?> = Optional.Absent,
  val name: Optional<Any?> = Optional.Absent,
  val model: Optional<Any?> = Optional.Absent,
  val brand: Optional<Any?> = Optional.Absent,
  val imageId: Optional<Any?> = Optional.Absent,
  val ownerAccountId: Optional<Any?> = Optional.Absent,
  val productionYear: Optional<Any?> = Optional.Absent,
  val serialNumber: Optional<Any?> = Optional.Absent,
  val externalReference: Optional<Any?> = Optional.Absent
)
