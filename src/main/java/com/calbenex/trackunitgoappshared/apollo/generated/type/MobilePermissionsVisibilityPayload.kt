/*
 * Exposes one shared Apollo ObjectType named "MobilePermissionsVisibilityPayload", built once in
 * the companion, with no interfaces declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class MobilePermissionsVisibilityPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "MobilePermissionsVisibilityPayload").build()
    }
}
