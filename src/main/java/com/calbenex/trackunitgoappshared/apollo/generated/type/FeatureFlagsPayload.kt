/*
 * Carries no fields; the companion's type names the FeatureFlagsPayload schema object for Apollo.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class FeatureFlagsPayload() {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureFlagsPayload").build()
  }
}
