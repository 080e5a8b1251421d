/*
 * Holds only the schema object type named UnknownEvent, with no fields.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UnknownEvent {
    companion object {
        val type: ObjectType = ObjectType.Builder("UnknownEvent").build()
    }
}
