/*
 * Declares the UpdateMachineError schema object type and registers it as implementing
 * ClientFriendlyError.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UpdateMachineError {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdateMachineError").interfaces(listOf(ClientFriendlyError.type)).build()
    }
}
