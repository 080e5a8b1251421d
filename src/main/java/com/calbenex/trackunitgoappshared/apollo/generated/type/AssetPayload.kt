/*
 * Declares only a companion schema descriptor for the GraphQL object type AssetPayload.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AssetPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder("AssetPayload").build()
    }
}
