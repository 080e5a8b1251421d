/*
 * Serializes a required time range as a GraphQL input, encoding both ends through the DATETIME
 * custom scalar.
 */
package com.calbenex.net.graphql.type

import java.util.Date
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class IntervalInput(
  val from: Date,
  val to: Date,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("from", CustomType.DATETIME, from)
    writer.writeCustom("to", CustomType.DATETIME, to)
  }
}
