/*
 * Holds one shared ObjectType naming the GraphQL object ResolvableStatus, with no interfaces
 * declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class ResolvableStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "ResolvableStatus").build()
  }
}
