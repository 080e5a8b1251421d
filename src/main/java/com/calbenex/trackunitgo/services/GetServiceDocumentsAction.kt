/*
 * Loads the service documents of one service plan and emits them as a single list of
 * ServiceDocumentViewModel in descending name order. doAction builds the query from servicePlanId
 * and enqueues it. The callback either maps the payload or reports an ApolloException through
 * ExceptionHelper.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.ServiceDocumentsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetServiceDocumentsAction(private val servicePlanId: String, private val client: GraphQlClient) :
    ActionRunner.EmitterAction<List<ServiceDocumentViewModel>> {
    override fun doAction(subscriber: Emitter<in List<ServiceDocumentViewModel>>) {
        val query = ServiceDocumentsQuery(servicePlanId = servicePlanId)
        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<ServiceDocumentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<ServiceDocumentsQuery.Data>) {
                // orEmpty turns a missing data, serviceDocuments or payload into an empty list, so
                // onNext always receives a list. For names b, a, c the emitted order is c, b, a.
                val mutableListOf = response.data?.serviceDocuments?.payload?.map { ServiceDocumentViewModel(it)}?.sortedByDescending { it.name }.orEmpty()
                subscriber.onNext(mutableListOf)
                subscriber.onComplete()

            }

        })
    }
}
