/*
 * Fetches the details of one group by id and emits them as a GroupDetailViewModel through an
 * ActionRunner emitter. The query is enqueued on the client's Apollo client. Its callback reports
 * either one value followed by completion, or a single error built by ExceptionHelper. When
 * mApolloClient is null nothing is enqueued, and the subscriber is never signalled.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetGroupDetailsQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import io.reactivex.Emitter

class GetGroupDetailsAction constructor(private val groupId: String, private val client: GraphQlClient)
    : ActionRunner.EmitterAction<GroupsViewModel.GroupPayload.GroupDetailViewModel> {

    override fun doAction(subscriber: Emitter<in GroupsViewModel.GroupPayload.GroupDetailViewModel>) {
        val query = GetGroupDetailsQuery(groupId)

        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<GetGroupDetailsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        throwable = e))
            }

            override fun onResponse(response: Response<GetGroupDetailsQuery.Data>) {
                // A response that lacks data, group or payload yields null here. That case is
                // reported as an API error carrying the response and the groupId variables, and no
                // empty detail is emitted.
                val data = response.data?.group?.payload
                if (null != data) {
                    subscriber.onNext(GroupsViewModel.GroupPayload.GroupDetailViewModel(data))
                    subscriber.onComplete()
                } else {
                    subscriber.onError(ExceptionHelper.createApiException(
                            response = response, variables = query.getVariables()))
                }
            }
        })
    }
}
