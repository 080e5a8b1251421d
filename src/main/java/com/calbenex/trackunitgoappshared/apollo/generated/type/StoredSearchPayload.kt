/*
 * Holds the Apollo ObjectType descriptor for StoredSearchPayload, built by name alone with no
 * interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class StoredSearchPayload() {
    companion object {
        val type: ObjectType = ObjectType.Builder(
        		name = "StoredSearchPayload"
        )
        	.build()
    }
}
