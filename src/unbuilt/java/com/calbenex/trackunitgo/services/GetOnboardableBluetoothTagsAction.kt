package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.OnboardableBluetoothTagsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.OnboardableTagViewModel
import io.reactivex.Emitter
import j4.a_2
import j4.d_2
import k4.p_2
import r4.b_2

/**
 * Runs an already prepared operation; query is kept only to name the operation and its variables
 * in errors.
 */
class GetOnboardableBluetoothTagsAction(
    private val queryOperation: d_2?,
    private val query: OnboardableBluetoothTagsQuery
) :
    ActionRunner.EmitterAction<List<OnboardableTagViewModel>> {
    override fun doAction(subscriber: Emitter<in List<OnboardableTagViewModel>>) {
        // A null queryOperation registers no callback, so the subscriber is never signalled.
        queryOperation?.b(object :
            a_2.a_3<OnboardableBluetoothTagsQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        apolloException = e
                    )
                )
            }

            override fun onResponse(response: p_2<OnboardableBluetoothTagsQuery.Data>) {
                val tagList: MutableList<OnboardableTagViewModel> = arrayListOf()
                // A missing payload gives an empty list, not an error.
                response.b()?.onboardableBluetoothTags?.payload?.forEach {
                    tagList.add(OnboardableTagViewModel(it))
                }
                subscriber.onNext(tagList)
                subscriber.onComplete()
            }
        })
    }
}
