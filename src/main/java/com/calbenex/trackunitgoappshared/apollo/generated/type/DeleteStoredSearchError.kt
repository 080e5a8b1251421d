/*
 * Describes the DeleteStoredSearchError schema object and records that it implements the
 * ClientFriendlyError interface.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class DeleteStoredSearchError() {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteStoredSearchError").interfaces(listOf(ClientFriendlyError.type)).build()
  }
}
