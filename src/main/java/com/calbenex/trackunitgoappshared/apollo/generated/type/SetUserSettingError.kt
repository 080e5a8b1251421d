/*
 * Describes SetUserSettingError to Apollo as an ObjectType that lists ClientFriendlyError.type
 * among the interfaces it implements.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class SetUserSettingError {
    companion object {
        val type: ObjectType = ObjectType.Builder("SetUserSettingError").interfaces(listOf(
                ClientFriendlyError.type)).build()
    }
}
