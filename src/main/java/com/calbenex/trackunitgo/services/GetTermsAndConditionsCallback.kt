/*
 * Turns the terms-and-conditions response into exactly one outcome on the emitter. That outcome is
 * either the value followed by completion, or an error built from the response or the failure
 * together with the query variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.GetTermsAndConditionsQuery
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetTermsAndConditionsCallback(
    private val subscriber: Emitter<in GetTermsAndConditionsQuery.TermsAndConditions>,
    private val query: GetTermsAndConditionsQuery
) : ApolloCall.Callback<GetTermsAndConditionsQuery.Data>() {
    /**
     * A response whose data or terms field is null is treated as an error rather than an empty
     * value, so subscribers never receive null.
     */
    override fun onResponse(response: Response<GetTermsAndConditionsQuery.Data>) {
        if (response.data?.getTermsAndConditions != null) {
            // The !! re-reads the property that was just null-checked. onComplete is sent only on
            // this branch, so an error path never also completes.
            subscriber.onNext(response.data?.getTermsAndConditions!!)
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

    /**
     * Transport or parsing failures arrive here. The operation name and variables are passed along
     * with the exception.
     */
    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = query.getVariables(), exception = e
            )
        )
    }
}
