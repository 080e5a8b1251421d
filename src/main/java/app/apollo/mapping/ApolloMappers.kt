/*
 * Converts between two sets of GraphQL models: query results from the ixravel queries become the
 * shared app models, and the shared filter and sort inputs become the app.model input types sent
 * with asset queries. Result mapping runs top down: a paginated query result maps its edges into a
 * list, and each asset fragment goes through a chain of small extension functions for status,
 * locations, address and telematics devices. Enum values are carried across by raw string through
 * each target enum's safeValueOf, never by ordinal. Filter mapping reads the shared ApiClient to
 * choose an environment-specific custom field definition id, so its result can differ between
 * development and production builds.
 */
package app.apollo.mapping

import ixravel.query.GetAssetMetaDataEditableCheckQuery
import ixravel.query.GetAssetsQuery
import ixravel.query.GetTripsQuery
import app.adapters.AssetFragment
import app.model.AssetActivityState2
import app.model.AssetCriticalityState2
import app.model.AssetFiltersInput2
import app.model.AssetLastSeen2
import app.model.AssetSortByProperty2
import app.model.AssetSortInput2
import app.model.AssetType2
import app.model.BoundingBoxInput2
import app.model.Coordinates2
import app.model.CustomFieldDateRange2
import app.model.CustomFieldFilter2
import app.model.CustomFieldNumberRange2
import app.model.CustomFieldOwnerInput2
import app.model.CustomFieldOwnerType
import app.model.CustomerType
import app.model.DigitalKeyMode2
import app.model.LegacyRentalStatus2
import app.model.MetadataCompleteness2
import app.model.PointsInput
import app.model.RentalStatus2
import app.model.ServicePlanStatus2
import app.model.SiteType
import network.ApiClient
import com.apollographql.apollo3.api.Optional
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgoappshared.apollo.models.Address
import com.calbenex.trackunitgoappshared.apollo.models.Asset
import com.calbenex.trackunitgoappshared.apollo.models.AssetActivityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetFieldName
import com.calbenex.trackunitgoappshared.apollo.models.AssetFiltersInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetSortInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetStatus
import com.calbenex.trackunitgoappshared.apollo.models.AssetTripsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import com.calbenex.trackunitgoappshared.apollo.models.AssetsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.Coordinates
import com.calbenex.trackunitgoappshared.apollo.models.Editability
import com.calbenex.trackunitgoappshared.apollo.models.Field
import com.calbenex.trackunitgoappshared.apollo.models.FieldUneditableReason
import com.calbenex.trackunitgoappshared.apollo.models.Geometry
import com.calbenex.trackunitgoappshared.apollo.models.Latest
import com.calbenex.trackunitgoappshared.apollo.models.Locations
import com.calbenex.trackunitgoappshared.apollo.models.Properties
import com.calbenex.trackunitgoappshared.apollo.models.SensorDataType
import com.calbenex.trackunitgoappshared.apollo.models.SensorUnit
import com.calbenex.trackunitgoappshared.apollo.models.TelematicsDevice
import com.calbenex.trackunitgoappshared.apollo.models.TelematicsDevices
import com.calbenex.trackunitgoappshared.apollo.models.Trip
import com.calbenex.trackunitgoappshared.apollo.models.TripPoint
import com.calbenex.trackunitgoappshared.apollo.models.TripUnit

// region Query mappers
internal fun GetAssetMetaDataEditableCheckQuery.Asset2.toEditability() = Editability(
    editability?.fields?.map { field ->
        Field(
            field.editable,
            field.name?.let { AssetFieldName.safeValueOf(it.rawValue) },
            field.reasonsForUneditable?.map { FieldUneditableReason.safeValueOf(it.value) },
        )
    },
)

/**
 * The asset list keeps the order of the query's edges, and an empty edge list gives an empty list
 * rather than null; a missing pageInfo or pageInfoFragment gives a null pageInfo.
 */
internal fun GetAssetsQuery.Assets.toAssetsPaginatedResult() = AssetsPaginatedResult(
    pageInfo = pageInfo?.pageInfoFragment?.toPageInfo(),
    list = edges.map { it.node.assetFragment.toAsset() },
)

/**
 * Works like the asset mapper above, except that each edge node is a trip node handed whole to
 * toTrip rather than through a fragment.
 */
internal fun GetTripsQuery.Trips.toAssetTripsPaginatedResult() = AssetTripsPaginatedResult(
    pageInfo = pageInfo?.pageInfoFragment?.toPageInfo(),
    list = edges.map { it.node.toTrip() },
)
// endregion

// region Type mappers
internal fun AssetFragment.toAsset() = Asset(
    assetId = assetId,
    assetType = AssetType.safeValueOf(assetType.rawValue),
    name = name,
    brand = brand,
    model = model,
    type = type,
    createdAt = createdAt,
    image = image?.imageFragment?.toImage(),
    productionYear = productionYear,
    externalReference = externalReference,
    serialNumber = serialNumber,
    score = score,
    status = status?.toAssetStatus(),
    locations = locations?.toLocations(),
    telematicsDevices = telematicsDevices?.toTelematicsDevices(),
    operations = Asset.Operations(
        canOffboard = actions?.canOffboard,
        canAttachTelematicsDevice = actions?.canAttachTelematicsDevice,
    ),
)

/**
 * A null criticality or activity is not skipped; orEmpty turns it into an empty string that is
 * still passed to safeValueOf, so the result for a missing value depends on how safeValueOf treats
 * that input.
 */
internal fun AssetFragment.Status.toAssetStatus() = AssetStatus(
    criticality = AssetCriticalityState.safeValueOf(criticality?.value.orEmpty()),
    activity = AssetActivityState.safeValueOf(activity?.value.orEmpty()),
)

/**
 * Only the serial number of each device node is carried over, in edge order; an empty edge list
 * gives a TelematicsDevices with an empty devices list.
 */
internal fun AssetFragment.TelematicsDevices.toTelematicsDevices() =
    TelematicsDevices(
        devices = edges.map { edge ->
            TelematicsDevice(
                serialNumber = edge.node.serialNumber,
            )
        },
    )

/**
 * Entry point of the location chain: Locations to Latest, then Latest to Geometry and Properties,
 * then Properties to Address. A null at any step yields null for that branch, and the other
 * branches still map.
 */
internal fun AssetFragment.Locations.toLocations() =
    Locations(
        latest = latest?.toLatest(),
    )

/**
 * geometry and properties are mapped independently, so an asset can keep an address while it has
 * no coordinates, or the other way round.
 */
internal fun AssetFragment.Latest.toLatest() =
    Latest(
        geometry = geometry?.toGeometry(),
        properties = properties?.toProperties(),
    )

/**
 * The coordinates value is passed through unchanged; its shape and axis order are whatever the
 * fragment's geometry holds.
 */
internal fun AssetFragment.Geometry.toGeometry() =
    Geometry(
        coordinates = coordinates,
    )

/**
 * updatedAt is copied as given; only the nested address is converted, and a missing address stays
 * null.
 */
internal fun AssetFragment.Properties.toProperties() = Properties(
    updatedAt = updatedAt,
    address = address?.toAddress(),
)

/**
 * Builds Address from the fragment's Address2 type; trip addresses come from different generated
 * types and are built inline in toTrip instead.
 */
internal fun AssetFragment.Address2.toAddress() = Address(
    city = this.city,
    country = this.country,
    streetAddress = this.streetAddress,
    zipCode = this.zipCode,
)

/**
 * start, stop, distance, maxSpeed, timeDriven and points are read without null checks, so the
 * query node must supply them. Only the addresses, coordinates and unit data types inside them may
 * be absent. Addresses and coordinates are built inline because each trip point type in the query
 * is its own generated class, so the asset fragment mappers cannot be reused.
 */
internal fun GetTripsQuery.Node.toTrip(): Trip {
    // distance, maxSpeed and timeDriven all become a TripUnit in the same way: value and unit
    // string are copied, and the data type maps through SensorDataType.safeValueOf only when a raw
    // value is present. A null dataType leaves the SensorUnit's dataType null. The points list
    // keeps the order of the query's points.
    return Trip(
        start = TripPoint(
            timestamp = start.timestamp,
            address = start.address?.let { address ->
                Address(
                    city = address.city,
                    country = address.country,
                    streetAddress = address.streetAddress,
                    zipCode = address.zipCode,
                )
            },
            coordinates = start.coordinates?.let { coords ->
                Coordinates(
                    latitude = coords.latitude,
                    longitude = coords.longitude,
                )
            },
        ),
        stop = TripPoint(
            timestamp = stop.timestamp,
            address = stop.address?.let { address ->
                Address(
                    city = address.city,
                    country = address.country,
                    streetAddress = address.streetAddress,
                    zipCode = address.zipCode,
                )
            },
            coordinates = stop.coordinates?.let { coords ->
                Coordinates(
                    latitude = coords.latitude,
                    longitude = coords.longitude,
                )
            },
        ),
        distance = distance.let { dist ->
            TripUnit(
                value = dist.value,
                unit = SensorUnit(
                    unit = dist.unit.unit,
                    dataType = dist.unit.dataType?.rawValue?.let { SensorDataType.safeValueOf(it) },
                ),
            )
        },
        maxSpeed = maxSpeed.let { speed ->
            TripUnit(
                value = speed.value,
                unit = SensorUnit(
                    unit = speed.unit.unit,
                    dataType = speed.unit.dataType?.rawValue?.let { SensorDataType.safeValueOf(it) },
                ),
            )
        },
        timeDriven = timeDriven.let { time ->
            TripUnit(
                value = time.value,
                unit = SensorUnit(
                    unit = time.unit.unit,
                    dataType = time.unit.dataType?.rawValue?.let { SensorDataType.safeValueOf(it) },
                ),
            )
        },
        points = points.map { p ->
            TripPoint(
                timestamp = p.timestamp,
                address = p.address?.let { address ->
                    Address(
                        city = address.city,
                        country = address.country,
                        streetAddress = address.streetAddress,
                        zipCode = address.zipCode,
                    )
                },
                coordinates = p.coordinates?.let { coords ->
                    Coordinates(
                        latitude = coords.latitude,
                        longitude = coords.longitude,
                    )
                },
            )
        },
    )
}
// endregion

// region Filter mappers
internal fun AssetFiltersInput.toAssetFilter(): AssetFiltersInput2 {
    // Null customFields gives a null filterFields list, not an empty one, which the merge step
    // below relies on. Nested inputs such as owner, dateRange and numberRange are wrapped twice:
    // once for the nested object and once for each of its own nullable fields. An owner that is
    // present must carry a non-null ownerType, since ownerType is read without a null check.
    val filterFields = customFields?.map { filter ->
        CustomFieldFilter2(
            definitionId = Optional.presentIfNotNull(filter.definitionId),
            owner = Optional.presentIfNotNull(
                filter.owner?.let { owner ->
                    CustomFieldOwnerInput2(
                        ownerType = CustomFieldOwnerType.safeValueOf(owner.ownerType.rawValue),
                        irisAppId = Optional.presentIfNotNull(owner.irisAppId),
                    )
                },
            ),
            definitionKey = Optional.presentIfNotNull(filter.definitionKey),
            booleanValue = Optional.presentIfNotNull(filter.booleanValue),
            dateRange = Optional.presentIfNotNull(
                filter.dateRange?.let { range ->
                    CustomFieldDateRange2(
                        from = Optional.presentIfNotNull(range.from),
                        to = Optional.presentIfNotNull(range.to),
                    )
                },
            ),
            stringValue = Optional.presentIfNotNull(filter.stringValue),
            stringArrayValue = Optional.presentIfNotNull(filter.stringArrayValue),
            numberRange = Optional.presentIfNotNull(
                filter.numberRange?.let { range ->
                    CustomFieldNumberRange2(
                        from = Optional.presentIfNotNull(range.from),
                        to = Optional.presentIfNotNull(range.to),
                    )
                },
            ),
        )
    }
    // A definition holds one id per environment; pick the id of the environment in use
    val definitionFields = customFieldDefinition?.map { definition ->
        val networkClient = ApiClient
        // ApiClient is read here on each call, so the id picked follows the environment flags at
        // the moment of mapping, not when the filter was built.
        val definitionId = if (networkClient.isDevelopment()) {
            // In development the key is the environment currently chosen at run time. If the
            // definition has no id for that key, the lookup yields null and definitionId is left
            // absent in the filter.
            definition.definitionId[networkClient.dynamicallyAppEnvironment]
        } else {
            // Outside development builds the production id is always used, whatever environment is
            // otherwise set.
            definition.definitionId[AppEnvironment.PRODUCTION]
        }
        // A definition-based filter sets only definitionId and stringArrayValue; it never sets an
        // owner, key, range or boolean value.
        CustomFieldFilter2(
            definitionId = Optional.presentIfNotNull(definitionId),
            stringArrayValue = Optional.presentIfNotNull(definition.stringArrayValue),
        )
    }
    // Both lists present: they are concatenated. Example: two definition filters and one custom
    // field filter give three entries, with the two definition filters first.
    val mergedCustomFields = if (filterFields != null && definitionFields != null) {
        // Duplicates are not removed; a definition id that appears in both lists is sent twice.
        definitionFields + filterFields
    } else {
        // Only one list present: that list is used as is. Neither present: the result is null, and
        // presentIfNotNull then leaves customFields absent.
        definitionFields ?: filterFields
    }
    // Every nullable input is wrapped with presentIfNotNull, so a null means "no filter on this
    // field" rather than "match null". Enum values cross between the two model sets by raw string
    // through safeValueOf. Both model sets use the same field names; rentalStatus goes to the
    // legacy rentalStatus field.
    return AssetFiltersInput2(
        searchQuery = Optional.presentIfNotNull(searchQuery),
        assetIds = Optional.presentIfNotNull(assetIds),
        brands = Optional.presentIfNotNull(brands),
        models = Optional.presentIfNotNull(models),
        assetTypes = Optional.presentIfNotNull(assetTypes?.map { AssetType2.safeValueOf(it.rawValue) }),
        ownerAccountNames = Optional.presentIfNotNull(ownerAccountNames),
        ownerAccountIds = Optional.presentIfNotNull(ownerAccountIds),
        types = Optional.presentIfNotNull(types),
        activities = Optional.presentIfNotNull(activities?.map { AssetActivityState2.safeValueOf(it.rawValue) }),
        lastSeen = Optional.presentIfNotNull(lastSeen?.let { AssetLastSeen2.safeValueOf(it.rawValue) }),
        criticalities = Optional.presentIfNotNull(
            criticalities?.map { AssetCriticalityState2.safeValueOf(it.rawValue) },
        ),
        followed = Optional.presentIfNotNull(followed),
        boundingBox = Optional.presentIfNotNull(
            boundingBox?.let { boundingBox ->
                BoundingBoxInput2(
                    nw = Coordinates2(
                        latitude = boundingBox.nw.latitude,
                        longitude = boundingBox.nw.longitude,
                    ),
                    se = Coordinates2(
                        latitude = boundingBox.se.latitude,
                        longitude = boundingBox.se.longitude,
                    ),
                    zoom = boundingBox.zoom,
                )
            },
        ),
        boundingShape = Optional.presentIfNotNull(
            boundingShape?.let { boundingShape ->
                PointsInput(
                    points = boundingShape.points.map { point ->
                        Coordinates2(
                            latitude = point.latitude,
                            longitude = point.longitude,
                        )
                    },
                )
            },
        ),
        groups = Optional.presentIfNotNull(groups),
        servicePlanStatuses = Optional.presentIfNotNull(
            servicePlanStatuses?.map { planStatus ->
                ServicePlanStatus2.safeValueOf(planStatus.rawValue)
            },
        ),
        servicePlanIds = Optional.presentIfNotNull(servicePlanIds),
        serviceProviderIds = Optional.presentIfNotNull(serviceProviderIds),
        servicePlanAssignments = Optional.presentIfNotNull(
            servicePlanAssignments?.map { planStatus ->
                ServicePlanStatus2.safeValueOf(planStatus.rawValue)
            },
        ),
        partnerId = Optional.presentIfNotNull(partnerId),
        serialNumbers = Optional.presentIfNotNull(serialNumbers),
        productionYears = Optional.presentIfNotNull(productionYears),
        metadataCompleteness = Optional.presentIfNotNull(
            metadataCompleteness?.let { MetadataCompleteness2.safeValueOf(it.rawValue) },
        ),
        externalReferences = Optional.presentIfNotNull(externalReferences),
        telematicsDeviceSerialNumbers = Optional.presentIfNotNull(telematicsDeviceSerialNumbers),
        siteIds = Optional.presentIfNotNull(siteIds),
        siteTypes = Optional.presentIfNotNull(
            siteTypes?.map { siteType ->
                SiteType.safeValueOf(siteType.rawValue)
            },
        ),
        customerIds = Optional.presentIfNotNull(customerIds),
        customerExclusionIds = Optional.presentIfNotNull(customerExclusionIds),
        customerTypes = Optional.presentIfNotNull(
            customerTypes?.map { customerType ->
                CustomerType.safeValueOf(customerType.rawValue)
            },
        ),
        rentalStatus = Optional.presentIfNotNull(
            rentalStatus?.map { LegacyRentalStatus2.safeValueOf(it.rawValue) },
        ),
        rentalCustomerName = Optional.presentIfNotNull(rentalCustomerName),
        rentalStatuses = Optional.presentIfNotNull(
            rentalStatuses?.map { RentalStatus2.safeValueOf(it.rawValue) },
        ),
        rentalContracts = Optional.presentIfNotNull(rentalContracts),
        digitalKeyModes = Optional.presentIfNotNull(
            digitalKeyModes?.map { DigitalKeyMode2.safeValueOf(it.rawValue) },
        ),
        customFields = Optional.presentIfNotNull(mergedCustomFields),
        systemOfMeasurement = Optional.presentIfNotNull(systemOfMeasurement?.toMeasurementSystem()),
    )
}

/**
 * property and order are required and are mapped without null checks; order goes through
 * toSortOrderModel. customFieldDefinitionId and relativeToLocation are optional: each becomes
 * absent when null, and the location, when present, is copied into the Coordinates2 input type,
 * latitude and longitude unchanged.
 */
internal fun AssetSortInput.toAssetSort() = AssetSortInput2(
    property = AssetSortByProperty2.safeValueOf(property.rawValue),
    order = order.toSortOrderModel(),
    customFieldDefinitionId = Optional.presentIfNotNull(customFieldDefinitionId),
    relativeToLocation = Optional.presentIfNotNull(
        relativeToLocation?.let { location ->
            Coordinates2(
                latitude = location.latitude,
                longitude = location.longitude,
            )
        },
    ),
)
// endregion
