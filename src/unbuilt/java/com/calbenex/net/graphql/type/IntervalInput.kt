package com.calbenex.net.graphql.type

import java.util.Date
import k4.InputType
import m4.InputFieldMarshaller

data class IntervalInput(
  val from: Date,
  val to: Date,
) : InputType {
  /**
   * Both bounds are required and always written, each serialized through the DATETIME custom type
   * adapter.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("from", CustomType.DATETIME, from)
    writer.writeCustom("to", CustomType.DATETIME, to)
  }
}
