package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetLocationClustersQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.ClusterDataModelCollection
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.j_2
import k4.p_2
import r4.b_2

/**
 * Runs the location-clusters query once and emits one collection of outliers and clusters, or one
 * error.
 */
class GetLocationClustersAction(
    private val filterInput: j_2,
    private val searchModel: SearchModel,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<ClusterDataModelCollection> {
    override fun doAction(subscriber: Emitter<in ClusterDataModelCollection>) {
        val query = GetLocationClustersQuery(
            filter = filterInput,
            searchString = j_2.c.c(searchModel.searchParameters.searchString)
        )
        // When mApolloClient is null no callback is registered, so the subscriber gets neither a
        // value nor an error.
        client.mApolloClient?.d(query)
            ?.b(object : a_2.a_3<GetLocationClustersQuery.Data>(){
                override fun onFailure(e: b_2) {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            operationName = query.name().name(),
                            variables = GraphQlClientV2.getVariables(query),
                            apolloException = e
                        )
                    )
                }
                override fun onResponse(response: p_2<GetLocationClustersQuery.Data>) {
                    // Only a missing locationClusters is an error; a null payload still emits a
                    // collection whose two lists are null.
                    if (response.b()?.locationClusters != null) {
                        subscriber.onNext(
                            ClusterDataModelCollection(
                                response.b()?.locationClusters?.payload?.outliers?.map { elm -> AssetViewModel(elm.asset?.fragments?.assetDetailed) },
                                response.b()?.locationClusters?.payload?.clusters?.map { elm -> ClusterViewModel(elm.fragments.clusterSimple) }
                            )
                        )
                        // Completion follows the single value, so each run emits at most one
                        // collection.
                        subscriber.onComplete()
                    } else {
                        subscriber.onError(
                            ExceptionHelper.createApiException(
                                portalApiError = response,
                                variables = GraphQlClientV2.getVariables(query)
                            )
                        )
                    }
                }
            })
    }
}
