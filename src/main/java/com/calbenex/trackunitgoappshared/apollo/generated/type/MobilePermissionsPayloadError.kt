/*
 * Exposes one shared Apollo ObjectType named "MobilePermissionsPayloadError", built once in the
 * companion, with no interfaces declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class MobilePermissionsPayloadError {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "MobilePermissionsPayloadError").build()
    }
}
