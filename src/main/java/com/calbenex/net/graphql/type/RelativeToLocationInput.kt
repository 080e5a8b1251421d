/*
 * Input object that wraps optional coordinates for a relative-location filter.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RelativeToLocationInput(
  val coordinates: Input<CoordinatesInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (coordinates.defined) {
      // A defined Input holding null passes a null marshaller here. An absent Input writes
      // nothing.
      writer.writeObject("coordinates", coordinates.value?.marshaller())
    }
  }
}
