/*
 * Holds a companion descriptor for the object type AssetPayloadError, declared as implementing the
 * ClientFriendlyError interface type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AssetPayloadError {
    companion object {
        val type: ObjectType = ObjectType.Builder("AssetPayloadError").interfaces(listOf(ClientFriendlyError.type)).build()
    }
}
