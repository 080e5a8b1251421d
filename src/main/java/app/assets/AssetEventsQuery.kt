/*
 * Builds GraphQL requests for an asset's event pages and for a single event, runs them through
 * QueryExecutor with a network-first fetch policy, and turns each raw response into a domain
 * result through a private collector. The returned flows are cold, so the query only runs when a
 * caller collects, and it runs again on each new collection. Each collector casts the untyped
 * response content to the Data type of one specific query, so a collector must only be paired with
 * the query it was written for.
 */
package app.assets

import com.calbenex.mobile.sdk.network.exceptions.EmptyPayloadException
import com.calbenex.mobile.sdk.network.models.QueryResponse
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventsResult
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.apollo.mapping.toEvent
import app.apollo.mapping.toEventsPaginatedResult
import app.model.SystemOfMeasurement2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import network.QueryExecutor
import ixravel.query.GetAssetEventsQuery
import ixravel.query.GetEventQuery

class AssetEventsQuery : BaseQuery() {

    fun fetchEvents(
        assetId: String,
        cursor: Cursor,
        limit: Int = 1000,
        skipExtendedEventDetails: Boolean = true,
        language: String? = null
    ): Flow<AssetEventsResult> {
        // The page size comes from cursor.amount while limit goes to activeSize; Optional.present
        // sends a null cursor or language as an explicit null instead of leaving the field out.
        val query = GetAssetEventsQuery(
            assetId = assetId,
            pageSize = cursor.amount,
            cursor = Optional.present(cursor.afterCursor),
            activeSize = limit,
            skipExtendedEventDetails = skipExtendedEventDetails,
            language = Optional.present(language)
        )

        return flow {
            // Wrapping this flow's own collector means each response is mapped and emitted
            // downstream as soon as it arrives.
            QueryExecutor.execute(query, FetchPolicy.NetworkFirst).collect(EventsResultCollector(this))
        }
    }

    fun fetchEvent(
        eventId: String,
        measurement: SystemOfMeasurement?,
        skipExtendedEventDetails: Boolean,
        language: String?
    ): Flow<Event> {
        val query = GetEventQuery(
            eventId = eventId,
            systemOfMeasurement = Optional.present(measurement?.rawValue?.let { SystemOfMeasurement2.safeValueOf(it) }),
            skipExtendedEventDetails = skipExtendedEventDetails,
            language = Optional.present(language)
        )

        return flow {
            QueryExecutor.execute(query, FetchPolicy.NetworkFirst).collect(EventResultCollector(this))
        }
    }

    // Maps each query response to an AssetEventsResult and forwards it downstream.
    private class EventsResultCollector(
        private val collector: FlowCollector<AssetEventsResult>
    ) : FlowCollector<QueryResponse<*>> {
        override suspend fun emit(value: QueryResponse<*>) {
            // The cast fails with an exception if content is null or belongs to another query.
            val data = value.content as GetAssetEventsQuery.Data

            // A missing asset or events node leaves both lists null, and the response's exception
            // travels with the result so callers can see errors next to partial data.
            collector.emit(
                AssetEventsResult(
                    active = data.asset?.events?.active?.toEventsPaginatedResult(),
                    list = data.asset?.events?.list?.toEventsPaginatedResult(),
                    exception = value.exception
                )
            )
        }
    }

    // Maps each query response to an Event; a missing event is reported as an empty payload.
    private class EventResultCollector(
        private val collector: FlowCollector<Event>
    ) : FlowCollector<QueryResponse<*>> {
        override suspend fun emit(value: QueryResponse<*>) {
            val data = value.content as GetEventQuery.Data
            // This collector does not forward the response exception; a missing event or fragment
            // throws EmptyPayloadException, which ends the flow with that error.
            collector.emit(
                data.event?.eventFragment?.toEvent() ?: throw EmptyPayloadException()
            )
        }
    }
}
