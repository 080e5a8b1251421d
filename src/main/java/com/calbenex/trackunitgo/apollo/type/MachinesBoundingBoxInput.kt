package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * Bounding box input
 */
data class MachinesBoundingBoxInput(
    /**
     * The north-west corner coordinate of the bounding box
     */
    val nw: CoordinateInput,
    /**
     * The south-east corner coordinate of the bounding box
     */
    val se: CoordinateInput,
    /**
     * The zoom level of the bounding box
     */
    val zoom: Int
) : InputType {
  /**
   * The corners are written as nested input objects through their own marshallers, with nw before
   * se.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("nw", nw.marshaller())
      writer.writeObject("se", se.marshaller())
      // Zoom is written as a plain integer with no range check here.
      writer.writeInt("zoom", zoom)
    }
  }
}
