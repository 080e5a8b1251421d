/*
 * Carries no fields; the companion's type names the DamageReportEvent schema object for Apollo.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class DamageReportEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("DamageReportEvent").build()
  }
}
