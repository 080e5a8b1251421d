/*
 * Exposes the GraphQL object type AccessKey through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AccessKey(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AccessKey").build()
    }
}
