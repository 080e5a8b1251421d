/*
 * Describes a map rectangle by north-west and south-east corners plus an optional zoom, written as
 * a GraphQL input object.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BoundingBoxInput(
  val nw: CoordinatesInput,
  val se: CoordinatesInput,
  val zoom: Input<Double> = Input.absent(),
) : InputType {
  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
    writer.writeObject("nw", nw.marshaller())
    writer.writeObject("se", se.marshaller())
    // With the default Input.absent() the zoom key is left out entirely; only a defined Input
    // writes it.
    if (zoom.defined) {
      writer.writeDouble("zoom", zoom.value)
    }
  }
}
