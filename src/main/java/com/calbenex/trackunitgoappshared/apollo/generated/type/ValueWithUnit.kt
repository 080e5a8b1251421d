/*
 * Describes the schema object type ValueWithUnit, built with no interfaces attached.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class ValueWithUnit {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ValueWithUnit")
    .build()
  }
}
