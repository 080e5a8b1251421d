package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.MachineLevelDifferentiationQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetLevelDifferentiationViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Emits the level differentiations on the account that are enabled, as one list, then completes.
 */
internal class AssetLevelDifferentiationOnAccountEmitterAction(
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<List<AssetLevelDifferentiationViewModel>> {

    override fun doAction(subscriber: Emitter<in List<AssetLevelDifferentiationViewModel>>) {
        val query = MachineLevelDifferentiationQuery()
        // If mApolloClient is null, no request is made and nothing is emitted.
        client.mApolloClient?.d(query)?.b(object : a_2.a_3<MachineLevelDifferentiationQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: p_2<MachineLevelDifferentiationQuery.Data>) {
                // Disabled entries are dropped before mapping. If none are enabled, an empty list
                // is emitted and counts as success.
                response.b()?.machineLevelDifferentiationsOnAccount?.machineLevelDifferentiations?.let { differentiations ->
                    subscriber.onNext(
                        differentiations.filter { it.isEnabled }
                            .map { AssetLevelDifferentiationViewModel(it) }
                    )
                    // Completion follows the single list emission.
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = GraphQlClientV2.getVariables(query)
                    )
                )
            }
        })
    }
}
