package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetAssetsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import io.reactivex.Emitter
import j4.a_2
import j4.d_2
import k4.p_2
import r4.b_2

class AssetsAction(
    private val queryOperation: d_2?,
    private val query: GetAssetsQuery
) : ActionRunner.EmitterAction {
    override fun doAction(subscriber: Emitter<in PagedAssetDataModelCollection<AssetViewModel>>) {
        // A null queryOperation means the subscriber never receives any signal.
        queryOperation?.b(object : a_2.a_3() {
            override fun onResponse(response: p_2) {
                response.b()?.assets?.let { assetsResponse ->
                    val list = assetsResponse.payload?.map {
                        AssetViewModel(it.fragments.assetFragment)
                    }

                    val summary = response.b()?.assets?.summary?.fragments?.assetSummaryFragment
                    val pageInfo = response.b()?.assets?.pageInfo?.fragments?.pageInfoFragment

                    val paged = PagedAssetDataModelCollection(pageInfo, summary, list)
                    subscriber.onNext(paged)
                    subscriber.onComplete()
                } ?: kotlin.run {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            response = response,
                            variables = GraphQlClientV2.getVariables(query)
                        )
                    )
                }
            }

            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        cause = e
                    )
                )
            }
        })
    }
}
