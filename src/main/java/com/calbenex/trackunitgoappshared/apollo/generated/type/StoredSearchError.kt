/*
 * Describes the GraphQL StoredSearchError object type for Apollo, recording ClientFriendlyError as
 * its only implemented interface through ClientFriendlyError.type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class StoredSearchError() {
    companion object {
        val type: ObjectType = ObjectType.Builder(
        		name = "StoredSearchError"
        )
        	.interfaces(
        		listOf(
        			ClientFriendlyError.type
        		)
        	)
        	.build()
    }
}
