/*
 * Exposes only the schema object type named UpdateAssetResponse, with no fields.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UpdateAssetResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdateAssetResponse").build()
    }
}
