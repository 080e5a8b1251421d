/*
 * Gives Apollo an ObjectType descriptor for the SensorStringValue GraphQL object type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class SensorStringValue {
    companion object {
        val type: ObjectType = ObjectType.Builder("SensorStringValue").build()
    }
}
