/*
 * Exposes only the schema object type named UpdateGroupsResponse, with no fields declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UpdateGroupsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdateGroupsResponse").build()
    }
}
