package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.ServiceDocumentsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Fetches the documents of one service plan, sorted by name in descending order.
 */
class GetServiceDocumentsAction(private val servicePlanId: String, private val client: GraphQlClient) :
    ActionRunner.EmitterAction<List<ServiceDocumentViewModel>> {
    override fun doAction(subscriber: Emitter<in List<ServiceDocumentViewModel>>) {
        val query = ServiceDocumentsQuery(servicePlanId = servicePlanId)
        client.mApolloClient?.d(query)?.b(object : a_2.a_3<ServiceDocumentsQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        apolloException = e
                    )
                )
            }

            override fun onResponse(response: p_2<ServiceDocumentsQuery.Data>) {
                // A missing payload gives an empty list, so responses without data never reach
                // onError.
                val mutableListOf = response.b()?.serviceDocuments?.payload?.map { ServiceDocumentViewModel(it)}?.sortedByDescending { it.name }.orEmpty()
                subscriber.onNext(mutableListOf)
                subscriber.onComplete()

            }

        })
    }
}
