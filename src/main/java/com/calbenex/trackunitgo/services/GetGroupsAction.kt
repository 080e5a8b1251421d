/*
 * Emits a GroupsViewModel from a groups query call that the caller has already built and passes
 * in, together with its query. The query object serves only to supply the operation name and
 * variables for error reports.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetGroupsQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import io.reactivex.Emitter

class GetGroupsAction constructor(
        private val queryOperation: ApolloQueryCall<GetGroupsQuery.Data>?,
        private val query: GetGroupsQuery
)
    : ActionRunner.EmitterAction<GroupsViewModel> {

    override fun doAction(subscriber: Emitter<in GroupsViewModel>) {
        // A null call enqueues nothing and leaves the subscriber without any signal.
        queryOperation?.enqueue(object : ApolloCall.Callback<GetGroupsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        throwable = e))
            }

            override fun onResponse(response: Response<GetGroupsQuery.Data>) {
                // Any response counts as success here. Missing data passes null groups into
                // GroupsViewModel, and the stream still completes.
                subscriber.onNext(GroupsViewModel(response.data?.groups))
                subscriber.onComplete()
            }
        })
    }
}
