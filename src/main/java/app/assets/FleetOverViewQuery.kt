/*
 * Builds two GraphQL queries and turns each QueryExecutor response stream into a cold flow, so
 * nothing is sent until a caller collects. The fleet overview path reads only the page metadata of
 * an asset query filtered to the KINPendingTelematicsDevices custom field and emits its count. The
 * update status path always goes to the network and emits one mapped status per response.
 */
package app.assets

import ixravel.query.GetFleetOverViewQuery
import ixravel.query.GetMobileAppUpdateStatusQuery
import app.apollo.mapping.toAppUpdateStatus
import app.apollo.mapping.toAssetFilter
import com.calbenex.mobile.sdk.network.exceptions.EmptyPayloadException
import com.calbenex.trackunitgoappshared.apollo.models.AssetFiltersInput
import com.calbenex.trackunitgoappshared.apollo.models.CustomFieldDefinition
import com.calbenex.trackunitgoappshared.apollo.models.FleetOverView
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import network.QueryExecutor

class FleetOverViewQuery : BaseQuery() {
  fun fetchFleetOverView(): Flow<FleetOverView> {
    // Only pageInfo is read from the response, so a page size of 1 keeps the payload small while
    // the count still covers every matching asset.
    val getFleetOverViewQuery = GetFleetOverViewQuery(
      first = Optional.presentIfNotNull(1),
      filters = Optional.presentIfNotNull(AssetFiltersInput(customFieldDefinition = listOf(CustomFieldDefinition.KINPendingTelematicsDevices)).toAssetFilter())
    )

    return flow {
      QueryExecutor.execute(getFleetOverViewQuery, FetchPolicy.NetworkFirst).collect { response ->
        val fleetOverviewInfo = response.content.assets.pageInfo
        // When pageInfo is null the overview still emits, with a null pendingAssetCount.
        emit(FleetOverView(pendingAssetCount = fleetOverviewInfo?.count))
      }
    }
  }

  fun fetchAppUpdateStatus() = flow {
    QueryExecutor.execute(GetMobileAppUpdateStatusQuery(), FetchPolicy.NetworkOnly).collect { response ->
      val data = response.content.mobileAppUpdateStatus
      // A null mapping result throws inside the flow, so the collector receives
      // EmptyPayloadException and no further values.
      emit(data.toAppUpdateStatus() ?: throw EmptyPayloadException())
    }
  }
}
