/*
 * Writes a UnitRepresentationInput as JSON object fields, emitting unitId and serialNumber only
 * when each is Optional.Present. Reading always throws, since this is an input type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitRepresentationInput
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import h5.Optional
import l5.JsonReader
import l5.JsonWriter

public object UnitRepresentationInput_InputAdapter : Adapter<UnitRepresentationInput> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      UnitRepresentationInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: UnitRepresentationInput,
  ) {
    // An absent field is left out entirely rather than written as null. With unitId present and
    // serialNumber absent, only "unitId" and its value are written.
    if (value.unitId is Optional.Present) {
      writer.name("unitId")
      Adapters.e(Adapters.k).b(writer, customZalreNix, value.unitId)
    }
    // This check is independent of the unitId check, so both fields, either one, or neither may be
    // written, and the caller must already have begun the enclosing object.
    if (value.serialNumber is Optional.Present) {
      writer.name("serialNumber")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.serialNumber)
    }
  }
}
