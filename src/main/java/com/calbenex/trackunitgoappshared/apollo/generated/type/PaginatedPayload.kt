/*
 * Exposes the shared InterfaceType named "PaginatedPayload", which the paginated assets and groups
 * object types list as their interface.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.InterfaceType

class PaginatedPayload {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "PaginatedPayload").build()
    }
}
