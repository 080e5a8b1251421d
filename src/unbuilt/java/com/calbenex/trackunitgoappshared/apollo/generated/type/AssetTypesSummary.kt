package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

class AssetTypesSummary {
    companion object {
        /**
         * Registers the schema name only; no fields are described here.
         */
        val type: ObjectType = ObjectType.Builder(
                name = "AssetTypesSummary"
        ).build()
    }
}
