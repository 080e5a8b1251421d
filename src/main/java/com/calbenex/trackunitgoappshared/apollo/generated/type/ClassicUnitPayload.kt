/*
 * Holds only a schema object-type descriptor named ClassicUnitPayload, which declares no fields or
 * interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class ClassicUnitPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "ClassicUnitPayload"
        ).build()
    }
}
