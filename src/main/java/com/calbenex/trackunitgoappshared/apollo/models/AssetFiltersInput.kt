/*
 * Holds an optional set of asset search criteria as one immutable value, with no logic of its own:
 * callers build it with named arguments and read the properties back.
 */
package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Every property is nullable and defaults to null, so `AssetFiltersInput()` sets no criteria and
 * `AssetFiltersInput(followed = true)` sets only one. Being a data class, equality and hashCode
 * compare all properties, and `copy(siteIds = listOf("a"))` changes one criterion while keeping
 * the rest. Take care with look-alike pairs: `rentalStatus` holds `LegacyRentalStatus` while
 * `rentalStatuses` holds `RentalStatus`, and `servicePlanStatuses` and `servicePlanAssignments`
 * share the `ServicePlanStatus` type.
 */
data class AssetFiltersInput(
    val searchQuery: String? = null,
    val assetIds: List<String>? = null,
    val brands: List<String>? = null,
    val models: List<String>? = null,
    val assetTypes: List<AssetType>? = null,
    val ownerAccountNames: List<String>? = null,
    val ownerAccountIds: List<String>? = null,
    val types: List<String>? = null,
    val activities: List<AssetActivityState>? = null,
    val lastSeen: AssetLastSeen? = null,
    val criticalities: List<AssetCriticalityState>? = null,
    val followed: Boolean? = null,
    val boundingBox: BoundingBoxInput? = null,
    val boundingShape: BoundingShapeInput? = null,
    val groups: List<String>? = null,
    val servicePlanStatuses: List<ServicePlanStatus>? = null,
    val servicePlanIds: List<String>? = null,
    val serviceProviderIds: List<String>? = null,
    val servicePlanAssignments: List<ServicePlanStatus>? = null,
    val partnerId: String? = null,
    val serialNumbers: List<String>? = null,
    val productionYears: List<String>? = null,
    val metadataCompleteness: MetadataCompleteness? = null,
    val onboardingStatus: OnboardingStatus? = null,
    val externalReferences: List<String>? = null,
    val telematicsDeviceSerialNumbers: List<String>? = null,
    val siteIds: List<String>? = null,
    val siteTypes: List<SiteTypeSFS>? = null,
    val customerIds: List<String>? = null,
    val customerExclusionIds: List<String>? = null,
    val customerTypes: List<CustomerTypeSFS>? = null,
    val rentalStatus: List<LegacyRentalStatus>? = null,
    val rentalCustomerName: List<String>? = null,
    val rentalStatuses: List<RentalStatus>? = null,
    val rentalContracts: List<String>? = null,
    val digitalKeyModes: List<DigitalKeyMode>? = null,
    val customFields: List<CustomFieldFilter>? = null,
    val customFieldDefinition: List<CustomFieldDefinition>? = null,
    val systemOfMeasurement: SystemOfMeasurement? = null
)
