/*
 * Holds the schema interface descriptor BaseAsset, which declares Node as its parent interface by
 * referencing Node.type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.InterfaceType

class BaseAsset {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(
                name = "BaseAsset"
        ).interfaces(listOf(Node.type)
        ).build()
    }
}
