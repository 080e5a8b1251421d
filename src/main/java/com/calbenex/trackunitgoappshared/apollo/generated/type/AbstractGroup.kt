/*
 * Exposes the GraphQL object type AbstractGroup through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AbstractGroup(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AbstractGroup").build()
    }
}
