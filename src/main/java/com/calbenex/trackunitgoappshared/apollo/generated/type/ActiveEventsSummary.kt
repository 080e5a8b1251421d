/*
 * Exposes the GraphQL object type ActiveEventsSummary through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class ActiveEventsSummary(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("ActiveEventsSummary").build()
    }
}
