/*
 * Describes the GraphQL StoredSearch object type for Apollo; the descriptor lists Node as its only
 * implemented interface, referenced through Node.type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Stored Search
 */
class StoredSearch() {
    companion object {
        val type: ObjectType = ObjectType.Builder(
        		name = "StoredSearch"
        )
        	.interfaces(
        		listOf(
        			Node.type
        		)
        	)
        	.build()
    }
}
