/*
 * Turns the approved-services reply into a list of view models for the emitter. Transport failures
 * become API exceptions that carry the operation name and the variables. Any response, even one
 * without data, counts as success.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.GetApprovedUnitServicesQuery
import io.reactivex.Emitter

class ApprovedUnitServicesCallback(private val subscriber: Emitter<in List<ApprovedServiceViewModel>>, private val query: GetApprovedUnitServicesQuery) : ApolloCall.Callback<GetApprovedUnitServicesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(
                operationName = query.name().name(),
                variables = with(GraphQlClientV2) { query.getVariables() },
                throwable = e
        ));
    }

    override fun onResponse(response: Response<GetApprovedUnitServicesQuery.Data>) {
        val list = response.data?.getApprovedUnitServices?.payload
        // A null data, node or payload gives an empty list, not an error. A payload of three items
        // gives three view models in the same order.
        subscriber.onNext(if(list != null) ArrayList<ApprovedServiceViewModel>(list.size).apply {
            list.forEach { add(ApprovedServiceViewModel(it)) }
        } else arrayListOf())
        subscriber.onComplete();
    }
}
