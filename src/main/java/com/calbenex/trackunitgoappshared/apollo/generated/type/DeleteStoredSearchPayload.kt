/*
 * Holds no instance data; its companion only exposes the DeleteStoredSearchPayload schema object
 * type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class DeleteStoredSearchPayload() {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteStoredSearchPayload").build()
  }
}
