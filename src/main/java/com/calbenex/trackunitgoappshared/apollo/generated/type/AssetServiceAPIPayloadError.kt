/*
 * Holds a companion descriptor for the object type AssetServiceAPIPayloadError, declared as
 * implementing the ClientFriendlyError interface type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AssetServiceAPIPayloadError {
    companion object {
        val type: ObjectType = ObjectType.Builder("AssetServiceAPIPayloadError").interfaces(listOf(ClientFriendlyError.type)).build()
    }
}
