/*
 * Exposes the GraphQL object type AlertEvent through a single companion descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AlertEvent(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AlertEvent").build()
    }
}
