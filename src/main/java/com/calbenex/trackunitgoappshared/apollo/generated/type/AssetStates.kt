/*
 * Declares only a companion schema descriptor for the GraphQL object type AssetStates.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AssetStates {
    companion object {
        val type: ObjectType = ObjectType.Builder("AssetStates").build()
    }
}
