package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * The interval for the timeseries data
 */
data class IntervalInput(
    /**
     * The from time fof the interval, this ist the oldest part of the interval 
     */
    val from: java.util.Date,
    /**
     * The to time fof the interval, this ist the newest part of the interval 
     */
    val to: java.util.Date
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // Both ends go through the DATETIME custom type, so its adapter sets the wire format; from
      // is the older end.
      writer.writeCustom("from", CustomType.DATETIME, from)
      // No check here that to comes after from.
      writer.writeCustom("to", CustomType.DATETIME, to)
    }
  }
}
