/*
 * Pairs a sort key with a direction and writes both as strings, using each enum's raw value as the
 * GraphQL enum name.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MachinesSortInput(
    val by: MachinesSort,
    val direction: SortDirection
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("by", by.rawValue)
    it.writeString("direction", direction.rawValue)
  }
}
