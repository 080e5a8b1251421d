/*
 * Requests the latest insight sensors of an asset one cursor page at a time and runs the query
 * with a network-first fetch policy. The result is a cold flow, so nothing is fetched until it is
 * collected. The private collector reads page info and the sensor list from the same latest node
 * of each response and emits them together.
 */
package app.assets

import com.calbenex.mobile.sdk.network.models.QueryResponse
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.InsightSensorsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.apollo.mapping.toInsightSensors
import app.apollo.mapping.toPageInfo
import app.model.SystemOfMeasurement2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import network.QueryExecutor
import ixravel.query.GetLatestInsightSensorsQuery

class InsightSensorsQuery : BaseQuery() {

    fun fetchInsightSensors(
        assetId: String,
        measurement: SystemOfMeasurement?,
        cursor: Cursor
    ): Flow<InsightSensorsPaginatedResult> {
        // presentIfNotNull leaves out any null argument, so before and after are only sent when
        // the cursor holds them, and last is never sent; the page is always sized by first.
        val query = GetLatestInsightSensorsQuery(
            assetId = assetId,
            before = Optional.presentIfNotNull(cursor.beforeCursor),
            after = Optional.presentIfNotNull(cursor.afterCursor),
            last = Optional.presentIfNotNull(null),
            first = Optional.presentIfNotNull(cursor.amount),
            systemOfMeasurement = Optional.present(measurement?.rawValue?.let { SystemOfMeasurement2.safeValueOf(it) })
        )

        return flow {
            QueryExecutor.execute(query, FetchPolicy.NetworkFirst).collect(InsightSensorsResultCollector(this))
        }
    }

    // Maps each query response to an InsightSensorsPaginatedResult and forwards it downstream.
    private class InsightSensorsResultCollector(
        private val collector: FlowCollector<InsightSensorsPaginatedResult>
    ) : FlowCollector<QueryResponse<*>> {
        override suspend fun emit(value: QueryResponse<*>) {
            // The cast fails with an exception if content is null or belongs to another query.
            val data = value.content as GetLatestInsightSensorsQuery.Data

            // If the asset, insights or latest node is missing, both fields are null, and no error
            // is attached to the result.
            collector.emit(
                InsightSensorsPaginatedResult(
                    pageInfo = data.asset?.insights?.latest?.pageInfo?.pageInfoFragment?.toPageInfo(),
                    list = data.asset?.insights?.latest?.toInsightSensors()
                )
            )
        }
    }
}
