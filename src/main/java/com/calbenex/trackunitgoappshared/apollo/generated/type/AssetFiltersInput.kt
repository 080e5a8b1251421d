package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent. Fields left at the default keep that value unless set. Each
 * field is typed Optional<Any?>, so the values themselves are not checked by type here.
 */
data class AssetFiltersInput(
  val brands: Optional<Any?> = Optional.Absent,
  val models: Optional<Any?> = Optional.Absent,
  val types: Optional<Any?> = Optional.Absent,
  val ownerAccountNames: Optional<Any?> = Optional.Absent,
  val categories: Optional<Any?> = Optional.Absent,
  val activity: Optional<Any?> = Optional.Absent,
  val lastSeen: Optional<Any?> = Optional.Absent,
  val criticality: Optional<Any?> = Optional.Absent,
  val followed: Optional<Any?> = Optional.Absent,
  val boundingBox: Optional<Any?> = Optional.Absent,
  val globalGroup: Optional<Any?> = Optional.Absent,
  val groups: Optional<Any?> = Optional.Absent,
  val hasMessagesOnly: Optional<Any?> = Optional.Absent,
  val servicePlanStatus: Optional<Any?> = Optional.Absent,
  val servicePlanName: Optional<Any?> = Optional.Absent,
  val serviceProvider: Optional<Any?> = Optional.Absent,
  val servicePlanAssignment: Optional<Any?> = Optional.Absent,
  val serviceProviderAssignment: Optional<Any?> = Optional.Absent,
  val partnerId: Optional<Any?> = Optional.Absent,
  val serialNumberFilter: Optional<Any?> = Optional.Absent,
  val productionYears: Optional<Any?> = Optional.Absent,
  val metadataCompleteness: Optional<Any?> = Optional.Absent,
  val externalReferenceFilter: Optional<Any?> = Optional.Absent,
  val telematicsDeviceSerialNumberFilter: Optional<Any?> = Optional.Absent,
  val jobSiteId: Optional<Any?> = Optional.Absent
)
