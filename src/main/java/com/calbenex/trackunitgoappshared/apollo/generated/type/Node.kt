/*
 * Exposes one shared Apollo InterfaceType named "Node", built once in the companion; the class
 * itself holds no instance data.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "Node").build()
    }
}
