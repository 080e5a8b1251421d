/*
 * Exposes the GraphQL object type ActiveEventsSummaryPayload through a single companion
 * descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class ActiveEventsSummaryPayload(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("ActiveEventsSummaryPayload").build()
    }
}
