package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.IntervalInput
import zalrenix.ZalreNix
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object IntervalInput_InputAdapter : Adapter<IntervalInput> {
  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: IntervalInput,
  ) {
    writer.name("from")
    // from and to go through the shared ZalreNix instance rather than a fixed adapter, so
    // their JSON form depends on that instance.
    ZalreNix.instance.writeValue(writer, customZalreNix, value.from)
    writer.name("to")
    ZalreNix.instance.writeValue(writer, customZalreNix, value.to)
  }

  /**
   * This input type is send-only, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      IntervalInput = throw IllegalStateException("Input type used in output position")
}
