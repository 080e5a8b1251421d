/*
 * Turns a groups query result into a list of group payloads plus a total count. Each payload can
 * fetch its own details asynchronously through the GraphQL client. On success the result is cached
 * in groupDetails and then passed to the caller's callback. On error it is only logged and the
 * callback is never called.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getGroupDetails
import app.graphql.operations.GetGroupDetailsQuery
import app.graphql.operations.GetGroupsQuery
import logging.Logger

class GroupsViewModel(groupsData: GetGroupsQuery.Groups?) {

    var groups: List<GroupPayload>?
    var totalCount: Int

    init {
        groups = groupsData?.payload?.map { GroupPayload(it) }
        // Falls back to 0 when the data or its page info is missing; groups is null in the same
        // case.
        totalCount = groupsData?.pageInfo?.totalCount ?: 0
    }


    class GroupPayload(var id: String, var name: String?) {

        var groupDetails: GroupDetailViewModel? = null
        var assetCount: Int? = null

        constructor(payload: GetGroupsQuery.Payload) : this(payload.id, payload.group.name) {
            this.assetCount = payload.assetCount
        }

        fun getDetails(callback: (GroupDetailViewModel) -> Unit) {
            // The query is sent with this group's id, so each payload asks for its own details.
            GraphQlClient.getInstance().getGroupDetails(
                id,
                object : GraphQlClient.OnDataFetchedCallback<GroupDetailViewModel>() {
                    override fun onSuccess(result: GroupDetailViewModel) {
                        // Stored before the callback runs, so the callback can already read
                        // groupDetails.
                        groupDetails = result
                        callback(result)
                    }

                    override fun onError(t: Throwable) {
                        Logger.debugLogger.d(t)
                    }
                })
        }

        class GroupDetailViewModel(groupDetail: GetGroupDetailsQuery.Payload) {
            var assetId: List<String> = groupDetail.assetIds
        }
    }
}
