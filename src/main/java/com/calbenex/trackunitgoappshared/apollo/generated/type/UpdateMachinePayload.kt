/*
 * Exposes only the schema object type named UpdateMachinePayload, with no fields declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UpdateMachinePayload {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdateMachinePayload").build()
    }
}
