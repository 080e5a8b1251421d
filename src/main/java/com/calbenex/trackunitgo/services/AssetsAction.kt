/*
 * Runs a prepared page query for assets and emits one paged collection holding the asset view
 * models, the page info and the summary. The call object arrives already built. The query is
 * passed alongside it so that errors can report the operation's name and variables. A response
 * with no assets node ends in an error, and so does a transport failure.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class AssetsAction(
    private val queryOperation: ApolloQueryCall<GetAssetsQuery.Data>?,
    private val query: GetAssetsQuery
) : ActionRunner.EmitterAction<PagedAssetDataModelCollection<AssetViewModel>> {
    override fun doAction(subscriber: Emitter<in PagedAssetDataModelCollection<AssetViewModel>>) {
        queryOperation?.enqueue(object : ApolloCall.Callback<GetAssetsQuery.Data>() {
            override fun onResponse(response: Response<GetAssetsQuery.Data>) {
                response.data?.assets?.let { assetsResponse ->
                    val list = assetsResponse.payload?.map {
                        AssetViewModel(it.fragments.assetBasicFragment)
                    }

                    // Summary and page info are read from the same assets node and may each be
                    // null. They are passed to the collection unchanged.
                    val summary = response.data?.assets?.summary?.fragments?.assetSummaryFragment
                    val pageInfo = response.data?.assets?.pageInfo?.fragments?.pageInfoFragment

                    val paged = PagedAssetDataModelCollection(pageInfo, summary, list)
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
