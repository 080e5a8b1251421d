/*
 * Holds no instance data; its companion only exposes the CumulativeOperatingHoursCriteria schema
 * object type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class CumulativeOperatingHoursCriteria() {
  companion object {
    val type: ObjectType = ObjectType.Builder("CumulativeOperatingHoursCriteria").build()
  }
}
