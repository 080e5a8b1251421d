package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.GetTermsAndConditionsQuery
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class GetTermsAndConditionsCallback(
    private val subscriber: Emitter<in GetTermsAndConditionsQuery.TermsAndConditions>,
    private val query: GetTermsAndConditionsQuery
) : a_2.a_3<GetTermsAndConditionsQuery.Data>() {
    /**
     * Emits exactly one value then completes, or errors; never both.
     */
    override fun onResponse(response: p_2<GetTermsAndConditionsQuery.Data>) {
        // A null payload is treated as an API error rather than an empty result, so callers always
        // receive terms or an error.
        if (response.b()?.termsAndConditions2() != null) {
            subscriber.onNext(response.b()?.termsAndConditions2()!!)
            subscriber.onComplete()
        } else {
            subscriber.onError(
                ExceptionHelper.createApiException(
                    response = response,
                    variables = GraphQlClientV2.getVariables(query)
                )
            )
        }
    }

    /**
     * Transport failures carry the operation name and variables so the error identifies which
     * request failed.
     */
    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = GraphQlClientV2.getVariables(query), exception = e
            )
        )
    }
}
