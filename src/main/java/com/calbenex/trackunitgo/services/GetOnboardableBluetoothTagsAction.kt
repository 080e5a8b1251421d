/*
 * Runs an already prepared Apollo query call for onboardable Bluetooth tags and emits the tags as
 * one list of OnboardableTagViewModel. The call and the query are passed in separately. The call
 * is what gets enqueued, while the query only supplies the operation name and variables for error
 * reports.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.OnboardableBluetoothTagsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.OnboardableTagViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetOnboardableBluetoothTagsAction(
    private val queryOperation: ApolloQueryCall<OnboardableBluetoothTagsQuery.Data>?,
    private val query: OnboardableBluetoothTagsQuery
) :
    ActionRunner.EmitterAction<List<OnboardableTagViewModel>> {
    override fun doAction(subscriber: Emitter<in List<OnboardableTagViewModel>>) {
        queryOperation?.enqueue(object :
            ApolloCall.Callback<OnboardableBluetoothTagsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<OnboardableBluetoothTagsQuery.Data>) {
                // The list starts empty and is always emitted. A response with no data or no
                // payload therefore yields an empty list followed by onComplete, not an error.
                val tagList: MutableList<OnboardableTagViewModel> = arrayListOf()
                response.data?.onboardableBluetoothTags?.payload?.forEach {
                    tagList.add(OnboardableTagViewModel(it))
                }
                subscriber.onNext(tagList)
                subscriber.onComplete()
            }
        })
    }
}
