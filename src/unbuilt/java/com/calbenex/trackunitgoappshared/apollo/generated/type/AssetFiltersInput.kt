package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.p0

/**
 * Every field defaults to p0.a_2. Fields left at the default keep that value unless set. Each
 * field is typed p0<Any?>, so the values themselves are not checked by type here.
 */
data class AssetFiltersInput(
  val brands: p0<Any?> = p0.a_2,
  val models: p0<Any?> = p0.a_2,
  val types: p0<Any?> = p0.a_2,
  val ownerAccountNames: p0<Any?> = p0.a_2,
  val categories: p0<Any?> = p0.a_2,
  val activity: p0<Any?> = p0.a_2,
  val lastSeen: p0<Any?> = p0.a_2,
  val criticality: p0<Any?> = p0.a_2,
  val followed: p0<Any?> = p0.a_2,
  val boundingBox: p0<Any?> = p0.a_2,
  val globalGroup: p0<Any?> = p0.a_2,
  val groups: p0<Any?> = p0.a_2,
  val hasMessagesOnly: p0<Any?> = p0.a_2,
  val servicePlanStatus: p0<Any?> = p0.a_2,
  val servicePlanName: p0<Any?> = p0.a_2,
  val serviceProvider: p0<Any?> = p0.a_2,
  val servicePlanAssignment: p0<Any?> = p0.a_2,
  val serviceProviderAssignment: p0<Any?> = p0.a_2,
  val partnerId: p0<Any?> = p0.a_2,
  val serialNumberFilter: p0<Any?> = p0.a_2,
  val productionYears: p0<Any?> = p0.a_2,
  val metadataCompleteness: p0<Any?> = p0.a_2,
  val externalReferenceFilter: p0<Any?> = p0.a_2,
  val telematicsDeviceSerialNumberFilter: p0<Any?> = p0.a_2,
  val jobSiteId: p0<Any?> = p0.a_2
)
