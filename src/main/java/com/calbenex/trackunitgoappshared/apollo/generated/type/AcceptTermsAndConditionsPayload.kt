/*
 * Exposes the GraphQL object type AcceptTermsAndConditionsPayload through a single companion
 * descriptor for the Apollo client.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AcceptTermsAndConditionsPayload(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AcceptTermsAndConditionsPayload").build()
    }
}
