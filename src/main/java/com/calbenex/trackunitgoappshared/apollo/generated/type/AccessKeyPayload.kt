/*
 * Exposes the GraphQL object type AccessKeyPayload through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AccessKeyPayload(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AccessKeyPayload").build()
    }
}
