/*
 * Approves one unit service by id with the given input and signals the result on an Emitter.
 * doAction builds the mutation and enqueues it on the shared Apollo client. The callback then
 * either emits true and completes, or emits an error, so success is never reported as false.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import com.calbenex.net.graphql.type.ApproveUnitServiceInput
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.common.ActionRunner
import app.graphql.operations.ApproveUnitServiceMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class ApproveUnitServiceAction(
    private val serviceId: String,
    private val input: ApproveUnitServiceInput,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = ApproveUnitServiceMutation(
            serviceId,
            input
        )
        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<ApproveUnitServiceMutation.ApproveUnitServiceData>() {
            override fun onResponse(response: Response<ApproveUnitServiceMutation.ApproveUnitServiceData>) {
                val data = response.data
                // Comparing to true treats null data, a null payload and a null or false flag
                // alike as failure, and all of them go to the error branch below.
                if (data?.approveUnitService?.success == true) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                    // The return stops the error call below from running after the emitter has
                    // completed.
                    return
                }
                subscriber.onError(ExceptionHelper.createApiException(
                    response = response,
                    variables = mutation.getVariables()
                ))
            }

            // Transport and parsing failures come here and are wrapped with the operation name and
            // the mutation variables.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                    exception = e,
                    operationName = mutation.name().name(),
                    variables = mutation.getVariables()
                ))
            }
        })
    }
}
