/*
 * Fetches one page of the latest IxraVel entries for a single asset. The paging Cursor is turned
 * into before, after and first arguments, and the result is emitted as page info plus mapped
 * sensors. Execution is network-first and begins only when the returned flow is collected, with
 * one emission per response.
 */
package app.assets

import ixravel.query.GetLatestIxraVelQuery
import app.apollo.mapping.toPageInfo
import app.apollo.mapping.toSensors
import app.model.SystemOfMeasurement2
import com.calbenex.trackunitgoappshared.apollo.models.IxraVelPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import network.QueryExecutor

class IxraVelQuery : BaseQuery() {

    fun fetch(
        assetId: String,
        measurement: SystemOfMeasurement?,
        cursor: Cursor,
        skipSensorValues: Boolean
    ): Flow<IxraVelPaginatedResult> {
        // presentIfNotNull leaves an argument out when its value is null, so a cursor with only
        // afterCursor and amount set, say "abc" and 20, sends after "abc" and first 20 with no
        // before. Last is always omitted. Optional.present, however, always sends
        // systemOfMeasurement, as an explicit null when the measurement is null or its raw value
        // is not converted.
        val queryRequest = GetLatestIxraVelQuery(
            assetId = assetId,
            systemOfMeasurement = Optional.present(measurement?.rawValue?.let { SystemOfMeasurement2.safeValueOf(it) }),
            before = Optional.presentIfNotNull(cursor.beforeCursor),
            after = Optional.presentIfNotNull(cursor.afterCursor),
            last = Optional.presentIfNotNull(null),
            first = Optional.presentIfNotNull(cursor.amount),

            skipSensorValues = skipSensorValues
        )

        val result = flow {
            QueryExecutor.execute(queryRequest, FetchPolicy.NetworkFirst).collect {
                // If the asset is null both fields of the result become null rather than failing
                // the flow.
                val data = it.content.asset
                emit(
                    IxraVelPaginatedResult(
                        pageInfo = data?.ixraVel?.latest?.pageInfo?.pageInfoFragment?.toPageInfo(),
                        list = data?.ixraVel?.latest?.toSensors(),
                    )
                )
            }
        }

        return result
    }
}
