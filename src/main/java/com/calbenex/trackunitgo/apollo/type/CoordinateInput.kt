/*
 * Packs a latitude/longitude pair into a GraphQL input object whose marshaller writes both as
 * doubles. Other input types, such as MachinesFilterNearInput, embed it as a nested object by
 * handing its marshaller to writeObject.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * Input containing latitude and longitude
 */
data class CoordinateInput(
    /**
     * The latitude
     */
    val latitude: Double,
    /**
     * The longitude
     */
    val longitude: Double
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeDouble("latitude", latitude)
      writer.writeDouble("longitude", longitude)
    }
  }
}
