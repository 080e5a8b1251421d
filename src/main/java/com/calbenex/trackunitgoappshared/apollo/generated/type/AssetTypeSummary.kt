/*
 * Holds only a schema object-type descriptor named AssetTypeSummary, which declares no fields or
 * interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AssetTypeSummary {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "AssetTypeSummary"
        ).build()
    }
}
