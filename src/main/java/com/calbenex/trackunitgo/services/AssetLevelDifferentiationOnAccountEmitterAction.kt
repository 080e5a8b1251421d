/*
 * Fetches the account-wide list of machine level differentiations with an Apollo GraphQL query. It
 * emits only the enabled ones to an RxJava emitter as view models. doAction enqueues a query that
 * takes no variables. The callback either emits the filtered list and completes, or sends one API
 * exception.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.MachineLevelDifferentiationQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetLevelDifferentiationViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Needs no asset id, because the query covers the whole account.
 */
internal class AssetLevelDifferentiationOnAccountEmitterAction(
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<List<AssetLevelDifferentiationViewModel>> {

    override fun doAction(subscriber: Emitter<in List<AssetLevelDifferentiationViewModel>>) {
        val query = MachineLevelDifferentiationQuery()
        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<MachineLevelDifferentiationQuery.Data>() {
            // A failure before any response is wrapped with the operation name and the query
            // variables, which are empty for this query.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<MachineLevelDifferentiationQuery.Data>) {
                // Disabled entries are dropped before mapping. Three differentiations with one
                // disabled emit two view models, and an account whose entries are all disabled
                // still emits an empty list. Only a null list counts as an error.
                response.data?.machineLevelDifferentiationsOnAccount?.machineLevelDifferentiations?.let { differentiations ->
                    subscriber.onNext(
                        differentiations.filter { it.enabled }
                            .map { AssetLevelDifferentiationViewModel(it) }
                    )
                    // Completion follows the single emission. Because onComplete returns Unit, the
                    // elvis error branch is never reached after a success.
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = query.getVariables()
                    )
                )
            }
        })
    }
}
