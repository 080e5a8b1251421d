/*
 * Runs a prepared quick-search query over assets and emits the result as a paged collection with
 * its page info and summary. As in the other asset actions, the call is built elsewhere. The query
 * object is kept so that errors can name the operation and its variables. An absent assets node or
 * a transport failure ends the stream with an API exception.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetsQuickSearchQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class AssetsQuickSearchAction(
    private val queryOperation: ApolloQueryCall<GetAssetsQuickSearchQuery.Data>?,
    private val query: GetAssetsQuickSearchQuery,
) : ActionRunner.EmitterAction<PagedAssetDataModelCollection<AssetViewModel>> {
    override fun doAction(subscriber: Emitter<in PagedAssetDataModelCollection<AssetViewModel>>) {
        queryOperation?.enqueue(object : ApolloCall.Callback<GetAssetsQuickSearchQuery.Data>() {
            override fun onResponse(response: Response<GetAssetsQuickSearchQuery.Data>) {
                response.data?.assets?.let { assetsResponse ->
                    val list = ArrayList<AssetViewModel>()

                    // Page info and summary come from the fragments of the assets node. Either may
                    // be null and is passed through as it is.
                    val summary = response.data?.assets?.summary?.fragments?.assetSummaryFragment
                    val pageInfo = response.data?.assets?.pageInfo?.fragments?.pageInfoFragment

                    val paged = PagedAssetDataModelCollection(pageInfo, summary, list)
                    // Each doAction call delivers one value and then completion, so callers
                    // receive a single page per call.
                    subscriber.onNext(paged)
                    subscriber.onComplete()
                } ?: kotlin.run {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            response = response,
                            variables = query.getVariables()
                        )
                    )
                }
            }

            // Failures that occur before a usable response arrive here. The wrapped exception
            // keeps the operation name and the variables for diagnosis.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }
        })
    }
}
