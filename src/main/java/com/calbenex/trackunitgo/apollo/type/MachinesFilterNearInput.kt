/*
 * Describes a near-point filter made of a centre coordinate and an integer radius, both required.
 * Its marshaller writes the coordinate as a nested object through CoordinateInput's own
 * marshaller, then writes radius as an int.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

data class MachinesFilterNearInput(
    val coordinates: CoordinateInput,
    val radius: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("coordinates", coordinates.marshaller())
      writer.writeInt("radius", radius)
    }
  }
}
