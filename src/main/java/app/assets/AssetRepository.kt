/*
 * Wraps three GraphQL queries as cold Kotlin flows. Each method turns app-level inputs into query
 * arguments and runs the query through QueryExecutor with a network-first fetch policy. Each
 * response is mapped into a domain result before it is emitted. Every collection of a returned
 * flow runs its own query. A null mapped payload ends the flow with EmptyPayloadException instead
 * of emitting.
 */
package app.assets

import com.calbenex.mobile.sdk.network.exceptions.EmptyPayloadException
import com.calbenex.trackunitgoappshared.apollo.models.AssetFiltersInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetSortInput
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.IntervalInput
import com.calbenex.trackunitgoappshared.apollo.models.SortOrder
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import ixravel.query.GetAssetMetaDataEditableCheckQuery
import ixravel.query.GetAssetsQuery
import ixravel.query.GetTripsQuery
import app.apollo.mapping.toAssetFilter
import app.apollo.mapping.toAssetSort
import app.apollo.mapping.toAssetTripsPaginatedResult
import app.apollo.mapping.toAssetsPaginatedResult
import app.apollo.mapping.toEditability
import app.apollo.mapping.toIntervalRange
import app.apollo.mapping.toMeasurementSystem
import app.apollo.mapping.toSortOrderModel
import network.QueryExecutor
import kotlinx.datetime.Instant
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.flow

/**
 * Keeps no fields of its own, so the three flow builders do not depend on each other's calls.
 */
class AssetRepository : BaseQuery() {
    fun observeAsset(assetId: String) = flow {
        QueryExecutor
            .execute(GetAssetMetaDataEditableCheckQuery(assetId), FetchPolicy.NetworkFirst)
            .collect { response ->
                val asset = response.content.asset
                // If the response has no asset, the elvis throws inside collect. That cancels the
                // upstream query and fails the returned flow instead of emitting null.
                emit(
                    asset?.toEditability()
                        ?: throw EmptyPayloadException(),
                )
            }
    }

    fun observeAssets(
        cursor: Cursor,
        filter: AssetFiltersInput?,
        sort: AssetSortInput?,
        skipActions: Boolean,
    ) = flow {
        // Optional.presentIfNotNull turns each null into an absent argument rather than an
        // explicit null. For example, a null filter sends no filters argument at all, and a cursor
        // without beforeCursor omits before. Last is always absent, so only first, taken from
        // cursor.amount, sizes the page.
        QueryExecutor
            .execute(
                GetAssetsQuery(
                    before = Optional.presentIfNotNull(cursor.beforeCursor),
                    after = Optional.presentIfNotNull(cursor.afterCursor),
                    last = Optional.presentIfNotNull(null),
                    first = Optional.presentIfNotNull(cursor.amount),
                    filters = Optional.presentIfNotNull(filter?.toAssetFilter()),
                    sort = Optional.presentIfNotNull(sort?.toAssetSort()),
                    skipActions = skipActions,
                ),
                FetchPolicy.NetworkFirst,
            )
            .collect { response ->
                emit(
                    response.content.assets.toAssetsPaginatedResult()
                        ?: throw EmptyPayloadException(),
                )
            }
    }

    fun observeAssetTrips(
        cursor: Cursor,
        assetId: String,
        interval: IntervalInput,
        systemOfMeasurement: SystemOfMeasurement,
        timezone: String,
        timestamp: Instant?,
        sort: SortOrder,
    ) = flow {
        // Required arguments are converted directly, while optional ones follow the same
        // absent-if-null rule as observeAssets. A null timestamp therefore omits selectedDate.
        QueryExecutor
            .execute(
                GetTripsQuery(
                    assetId = assetId,
                    interval = interval.toIntervalRange(),
                    systemOfMeasurement = systemOfMeasurement.toMeasurementSystem(),
                    timezone = timezone,
                    before = Optional.presentIfNotNull(cursor.beforeCursor),
                    after = Optional.presentIfNotNull(cursor.afterCursor),
                    last = Optional.presentIfNotNull(null),
                    first = Optional.presentIfNotNull(cursor.amount),
                    selectedDate = Optional.presentIfNotNull(timestamp),
                    sort = Optional.presentIfNotNull(sort.toSortOrderModel()),
                ),
                FetchPolicy.NetworkFirst,
            ).collect { response ->
                val result =
                    response.content
                        .asset2
                        ?.locations
                        ?.trips
                        ?.toAssetTripsPaginatedResult()
                // The safe-call chain through asset2, locations and trips yields null if any link
                // is null. That case throws EmptyPayloadException rather than emitting an empty
                // page.
                emit(
                    result
                        ?: throw EmptyPayloadException(),
                )
            }
    }
}
