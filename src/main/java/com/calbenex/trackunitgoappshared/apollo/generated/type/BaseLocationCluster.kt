/*
 * Holds only the schema interface descriptor BaseLocationCluster, which is built by name and has
 * no parent interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.InterfaceType

class BaseLocationCluster {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(
                name = "BaseLocationCluster"
        ).build()
    }
}
