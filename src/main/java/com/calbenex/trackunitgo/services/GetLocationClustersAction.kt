/*
 * Runs the location-clusters GraphQL query and pushes the result into an RxJava Emitter as one
 * ClusterDataModelCollection. doAction builds the query from the filter input and the search
 * string, then enqueues it on the client's Apollo client. The anonymous callback turns the reply
 * into either onNext followed by onComplete, or a single onError. Transport failures and replies
 * without locationClusters both reach the emitter as exceptions built by
 * ExceptionHelper.createApiException.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetLocationClustersQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.ClusterDataModelCollection
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.calbenex.net.graphql.type.ClusterFiltersInput
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetLocationClustersAction(
    private val filterInput: Input<ClusterFiltersInput>,
    private val searchModel: SearchModel,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<ClusterDataModelCollection> {
    override fun doAction(subscriber: Emitter<in ClusterDataModelCollection>) {
        // The search string is read from searchModel when doAction runs, so each run uses whatever
        // the model holds at that moment.
        val query = GetLocationClustersQuery(
            filters = filterInput,
            search = Input.optional(searchModel.searchParameters.searchString)
        )
        client.mApolloClient?.query(query)
            ?.enqueue(object : ApolloCall.Callback<GetLocationClustersQuery.Data>(){
                // The error carries the operation name and the query variables, so it can be
                // traced back to this exact request.
                override fun onFailure(e: ApolloException) {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            operationName = query.name().name(),
                            variables = query.getVariables(),
                            exception = e
                        )
                    )
                }
                override fun onResponse(response: Response<GetLocationClustersQuery.Data>) {
                    // Only locationClusters is checked here. The payload, outliers and clusters
                    // can still be null, and then the matching list handed to
                    // ClusterDataModelCollection is null rather than empty.
                    if (response.data?.locationClusters != null) {
                        // Outliers become AssetViewModel from a possibly null asset fragment, and
                        // clusters become ClusterViewModel from their cluster fragment.
                        subscriber.onNext(
                            ClusterDataModelCollection(
                                response.data?.locationClusters?.payload?.outliers?.map { elm -> AssetViewModel(elm.asset?.fragments?.clusterAssetFragment) },
                                response.data?.locationClusters?.payload?.clusters?.map { elm -> ClusterViewModel(elm.fragments.clusterFragment) }
                            )
                        )
                        // onComplete follows the single onNext, so downstream sees exactly one
                        // item per query.
                        subscriber.onComplete()
                    } else {
                        subscriber.onError(
                            ExceptionHelper.createApiException(
                                response = response,
                                variables = query.getVariables()
                            )
                        )
                    }
                }
            })
    }
}
