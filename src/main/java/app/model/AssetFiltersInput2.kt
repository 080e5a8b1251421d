/*
 * Holds a set of asset filter criteria as an immutable value, with each of its 40 fields wrapped
 * in Apollo's Optional, so a field is either Absent or Present with a value that may itself be
 * null. Every field defaults to Absent, so a caller names only the criteria it sets. equals,
 * hashCode and toString each walk the same 40 fields in declaration order. This lets two filters
 * with the same content compare equal, hash alike and serve as keys in hash-based maps or sets.
 */
package app.model

import com.apollographql.apollo3.api.Optional

/**
 * This is a plain class, not a data class, so the three members below are written by hand and it
 * has no copy or component functions. A new constructor field is ignored by equality, hashing and
 * text output until it is added to each of them.
 */
class AssetFiltersInput2(
    val searchQuery: Optional<String?> = Optional.Absent,
    val assetIds: Optional<List<String>?> = Optional.Absent,
    val brands: Optional<List<String>?> = Optional.Absent,
    val models: Optional<List<String>?> = Optional.Absent,
    val assetTypes: Optional<List<AssetType2>?> = Optional.Absent,
    val ownerAccountNames: Optional<List<String>?> = Optional.Absent,
    val ownerAccountIds: Optional<List<String>?> = Optional.Absent,
    val types: Optional<List<String>?> = Optional.Absent,
    val activities: Optional<List<AssetActivityState2>?> = Optional.Absent,
    val lastSeen: Optional<AssetLastSeen2?> = Optional.Absent,
    val criticalities: Optional<List<AssetCriticalityState2>?> = Optional.Absent,
    val followed: Optional<Boolean?> = Optional.Absent,
    val telematicsDeviceIsConnected: Optional<Boolean?> = Optional.Absent,
    val boundingBox: Optional<BoundingBoxInput2?> = Optional.Absent,
    val boundingShape: Optional<PointsInput?> = Optional.Absent,
    val groups: Optional<List<String>?> = Optional.Absent,
    val servicePlanStatuses: Optional<List<ServicePlanStatus2>?> = Optional.Absent,
    val serviceBooked: Optional<List<Boolean>?> = Optional.Absent,
    val servicePlanIds: Optional<List<String>?> = Optional.Absent,
    val serviceProviderIds: Optional<List<String>?> = Optional.Absent,
    val servicePlanAssignments: Optional<List<ServicePlanStatus2>?> = Optional.Absent,
    val partnerId: Optional<String?> = Optional.Absent,
    val serialNumbers: Optional<List<String>?> = Optional.Absent,
    val productionYears: Optional<List<String>?> = Optional.Absent,
    val metadataCompleteness: Optional<MetadataCompleteness2?> = Optional.Absent,
    val externalReferences: Optional<List<String>?> = Optional.Absent,
    val telematicsDeviceSerialNumbers: Optional<List<String>?> = Optional.Absent,
    val siteIds: Optional<List<String>?> = Optional.Absent,
    val siteTypes: Optional<List<SiteType>?> = Optional.Absent,
    val customerIds: Optional<List<String>?> = Optional.Absent,
    val customerExclusionIds: Optional<List<String>?> = Optional.Absent,
    val customerTypes: Optional<List<CustomerType>?> = Optional.Absent,
    val rentalStatus: Optional<List<LegacyRentalStatus2>?> = Optional.Absent,
    val rentalCustomerName: Optional<List<String>?> = Optional.Absent,
    val rentalStatuses: Optional<List<RentalStatus2>?> = Optional.Absent,
    val rentalContracts: Optional<List<String>?> = Optional.Absent,
    val digitalKeyModes: Optional<List<DigitalKeyMode2>?> = Optional.Absent,
    val customFields: Optional<List<CustomFieldFilter2>?> = Optional.Absent,
    val systemOfMeasurement: Optional<SystemOfMeasurement2?> = Optional.Absent,
    val insights: Optional<List<AssetInsightType2>?> = Optional.Absent
) {
    // Two filters are equal only when all 40 fields match. Because the class is final, the
    // is-check rejects every other type, including null.
    override fun equals(other: kotlin.Any?): Boolean {
        // The same reference short-circuits all 40 field comparisons.
        if (this === other) return true
        if (other !is AssetFiltersInput2) return false
        // Each check uses Optional equality, so Absent and Present(null) differ: an omitted
        // criterion and one explicitly set to null are not the same filter. List fields also
        // compare in order, so ids [a, b] and [b, a] are unequal.
        if (this.searchQuery != other.searchQuery) return false
        if (this.assetIds != other.assetIds) return false
        if (this.brands != other.brands) return false
        if (this.models != other.models) return false
        if (this.assetTypes != other.assetTypes) return false
        if (this.ownerAccountNames != other.ownerAccountNames) return false
        if (this.ownerAccountIds != other.ownerAccountIds) return false
        if (this.types != other.types) return false
        if (this.activities != other.activities) return false
        if (this.lastSeen != other.lastSeen) return false
        if (this.criticalities != other.criticalities) return false
        // These Boolean filters hold four distinct states, Absent, Present(true), Present(false)
        // and Present(null), and each state compares unequal to the others.
        if (this.followed != other.followed) return false
        if (this.telematicsDeviceIsConnected != other.telematicsDeviceIsConnected) return false
        if (this.boundingBox != other.boundingBox) return false
        if (this.boundingShape != other.boundingShape) return false
        if (this.groups != other.groups) return false
        if (this.servicePlanStatuses != other.servicePlanStatuses) return false
        // serviceBooked is a list, so [true] and [true, false] are different filters even though
        // both contain true.
        if (this.serviceBooked != other.serviceBooked) return false
        if (this.servicePlanIds != other.servicePlanIds) return false
        if (this.serviceProviderIds != other.serviceProviderIds) return false
        if (this.servicePlanAssignments != other.servicePlanAssignments) return false
        if (this.partnerId != other.partnerId) return false
        if (this.serialNumbers != other.serialNumbers) return false
        if (this.productionYears != other.productionYears) return false
        if (this.metadataCompleteness != other.metadataCompleteness) return false
        if (this.externalReferences != other.externalReferences) return false
        if (this.telematicsDeviceSerialNumbers != other.telematicsDeviceSerialNumbers) return false
        if (this.siteIds != other.siteIds) return false
        if (this.siteTypes != other.siteTypes) return false
        if (this.customerIds != other.customerIds) return false
        if (this.customerExclusionIds != other.customerExclusionIds) return false
        if (this.customerTypes != other.customerTypes) return false
        // rentalStatus and rentalStatuses are separate fields holding different element types,
        // LegacyRentalStatus2 and RentalStatus2, and each is compared on its own.
        if (this.rentalStatus != other.rentalStatus) return false
        if (this.rentalCustomerName != other.rentalCustomerName) return false
        if (this.rentalStatuses != other.rentalStatuses) return false
        if (this.rentalContracts != other.rentalContracts) return false
        if (this.digitalKeyModes != other.digitalKeyModes) return false
        if (this.customFields != other.customFields) return false
        if (this.systemOfMeasurement != other.systemOfMeasurement) return false
        if (this.insights != other.insights) return false

        // This line is reached only after all 40 comparisons pass.
        return true
    }

    // Combines the same 40 fields that equals checks, in the same order, so filters that equals
    // accepts get equal hashes as long as each field's own hashCode agrees with its equals.
    // Dropping a field here would only add collisions, while hashing a field that equals ignores
    // would break hash-based lookups.
    override fun hashCode(): kotlin.Int {
        var result = searchQuery.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, if searchQuery hashes to 2 and assetIds to 5, result becomes 31 × 2 + 5 = 67
        // before brands is folded in.
        result = 31 * result + assetIds.hashCode()
        result = 31 * result + brands.hashCode()
        result = 31 * result + models.hashCode()
        result = 31 * result + assetTypes.hashCode()
        result = 31 * result + ownerAccountNames.hashCode()
        result = 31 * result + ownerAccountIds.hashCode()
        result = 31 * result + types.hashCode()
        result = 31 * result + activities.hashCode()
        result = 31 * result + lastSeen.hashCode()
        result = 31 * result + criticalities.hashCode()
        result = 31 * result + followed.hashCode()
        result = 31 * result + telematicsDeviceIsConnected.hashCode()
        result = 31 * result + boundingBox.hashCode()
        result = 31 * result + boundingShape.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + servicePlanStatuses.hashCode()
        result = 31 * result + serviceBooked.hashCode()
        result = 31 * result + servicePlanIds.hashCode()
        result = 31 * result + serviceProviderIds.hashCode()
        result = 31 * result + servicePlanAssignments.hashCode()
        result = 31 * result + partnerId.hashCode()
        result = 31 * result + serialNumbers.hashCode()
        result = 31 * result + productionYears.hashCode()
        result = 31 * result + metadataCompleteness.hashCode()
        result = 31 * result + externalReferences.hashCode()
        result = 31 * result + telematicsDeviceSerialNumbers.hashCode()
        result = 31 * result + siteIds.hashCode()
        result = 31 * result + siteTypes.hashCode()
        result = 31 * result + customerIds.hashCode()
        result = 31 * result + customerExclusionIds.hashCode()
        result = 31 * result + customerTypes.hashCode()
        result = 31 * result + rentalStatus.hashCode()
        result = 31 * result + rentalCustomerName.hashCode()
        result = 31 * result + rentalStatuses.hashCode()
        result = 31 * result + rentalContracts.hashCode()
        result = 31 * result + digitalKeyModes.hashCode()
        result = 31 * result + customFields.hashCode()
        result = 31 * result + systemOfMeasurement.hashCode()
        // Int arithmetic wraps on overflow without error, so after 40 steps result is often
        // wrapped or negative, which is harmless for hashing.
        result = 31 * result + insights.hashCode()
        return result
    }

    // Prints every field in declaration order as name=value pairs, with each value in its Optional
    // wrapper's own string form and nothing redacted, so a set searchQuery appears in full. The
    // printed prefix is AssetFiltersInput, not the class name.
    override fun toString(): kotlin.String {
        return "AssetFiltersInput(searchQuery=$searchQuery, assetIds=$assetIds, brands=$brands, models=$models, assetTypes=$assetTypes, ownerAccountNames=$ownerAccountNames, ownerAccountIds=$ownerAccountIds, types=$types, activities=$activities, lastSeen=$lastSeen, criticalities=$criticalities, followed=$followed, telematicsDeviceIsConnected=$telematicsDeviceIsConnected, boundingBox=$boundingBox, boundingShape=$boundingShape, groups=$groups, servicePlanStatuses=$servicePlanStatuses, serviceBooked=$serviceBooked, servicePlanIds=$servicePlanIds, serviceProviderIds=$serviceProviderIds, servicePlanAssignments=$servicePlanAssignments, partnerId=$partnerId, serialNumbers=$serialNumbers, productionYears=$productionYears, metadataCompleteness=$metadataCompleteness, externalReferences=$externalReferences, telematicsDeviceSerialNumbers=$telematicsDeviceSerialNumbers, siteIds=$siteIds, siteTypes=$siteTypes, customerIds=$customerIds, customerExclusionIds=$customerExclusionIds, customerTypes=$customerTypes, rentalStatus=$rentalStatus, rentalCustomerName=$rentalCustomerName, rentalStatuses=$rentalStatuses, rentalContracts=$rentalContracts, digitalKeyModes=$digitalKeyModes, customFields=$customFields, systemOfMeasurement=$systemOfMeasurement, insights=$insights)"
    }

}
