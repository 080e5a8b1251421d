/*
 * Exposes a shared Apollo ObjectType named "PaginatedGroupsPayload" whose one declared interface
 * is PaginatedPayload.type, read when this companion initializes.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PaginatedGroupsPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PaginatedGroupsPayload").interfaces(
            listOf(PaginatedPayload.type)
        ).build()
    }
}
