/*
 * A latitude and longitude pair written as two required doubles; BoundingBoxInput nests one for
 * each corner.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CoordinatesInput(
  val latitude: Double,
  val longitude: Double,
) : InputType {
  /**
   * Both keys are always written, latitude first, then longitude.
   */
  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
    writer.writeDouble("latitude", latitude)
    writer.writeDouble("longitude", longitude)
  }
}
