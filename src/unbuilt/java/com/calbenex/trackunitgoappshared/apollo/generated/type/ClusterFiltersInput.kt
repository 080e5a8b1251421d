/*
 * Holds the criteria of a cluster query as an immutable data class with one wrapped property per
 * criterion, so Kotlin's generated equals and copy let callers compare or vary whole filter sets.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.Optional

/**
 * Every property defaults to Optional.Absent, so a caller names only the filters it uses, e.g.
 * setting just hasMessagesOnly leaves the other 24 at Absent; each inner type is nullable, so a
 * wrapped null stays distinct from that default.
 */
data class ClusterFiltersInput(
  val brands: Optional<List<String>?> = Optional.Absent,
  val models: Optional<List<String>?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
  val ownerAccountNames: Optional<List<String>?> = Optional.Absent,
  val categories: Optional<List<String>?> = Optional.Absent,
  val activity: Optional<FilterActivityInput?> = Optional.Absent,
  val lastSeen: Optional<FilterLastSeenInput?> = Optional.Absent,
  val criticality: Optional<CriticalityFilterInput?> = Optional.Absent,
  val followed: Optional<FollowedInput?> = Optional.Absent,
  val boundingBox: Optional<BoundingBoxInput?> = Optional.Absent,
  val globalGroup: Optional<GroupReferenceInput?> = Optional.Absent,
  val groups: Optional<List<GroupReferenceInput>?> = Optional.Absent,
  val hasMessagesOnly: Optional<Boolean?> = Optional.Absent,
  val servicePlanStatus: Optional<List<ServicePlanStatus>?> = Optional.Absent,
  val servicePlanName: Optional<List<String>?> = Optional.Absent,
  val serviceProvider: Optional<List<String>?> = Optional.Absent,
  val servicePlanAssignment: Optional<FilterServicePlanAssignment?> = Optional.Absent,
  val serviceProviderAssignment: Optional<ProviderAssignment?> = Optional.Absent,
  val partnerId: Optional<List<String>?> = Optional.Absent,
  val serialNumberFilter: Optional<List<String>?> = Optional.Absent,
  val productionYears: Optional<ProductionYearIncluding?> = Optional.Absent,
  val metadataCompleteness: Optional<MetadataCompletenessFilter?> = Optional.Absent,
  val externalReferenceFilter: Optional<ExternalReferenceFilterInput?> = Optional.Absent,
  val telematicsDeviceSerialNumberFilter: Optional<List<String>?> = Optional.Absent,
  val jobSiteId: Optional<List<String>?> = Optional.Absent
)
