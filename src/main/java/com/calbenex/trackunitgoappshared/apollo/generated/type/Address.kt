/*
 * Exposes the GraphQL object type Address through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class Address(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("Address").build()
    }
}
