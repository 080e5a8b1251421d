/*
 * Exposes a shared Apollo ObjectType named "PaginatedAssetsPayload" whose one declared interface
 * is PaginatedPayload.type, read when this companion initializes.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PaginatedAssetsPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PaginatedAssetsPayload").interfaces(
            listOf(PaginatedPayload.type)
        ).build()
    }
}
