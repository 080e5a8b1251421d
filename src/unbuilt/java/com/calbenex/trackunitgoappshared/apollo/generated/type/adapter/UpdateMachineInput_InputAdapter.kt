/*
 * Serializes an UpdateMachineInput into JSON and refuses to read one back. The id comes first and
 * is always handled; the remaining fields follow in a fixed order, and each appears only when it
 * is Optional.Present. The unit field nests another input object through
 * UnitRepresentationInput_InputAdapter.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateMachineInput
import h5.Adapters

object UpdateMachineInput_InputAdapter : h5.Adapter<UpdateMachineInput> {
  /**
   * Throws on every call, since this input object has no response form to parse.
   */
  override fun fromJson(reader: l5.JsonReader, customZalreNix: h5.CustomZalreNix): UpdateMachineInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: l5.JsonWriter,
    customZalreNix: h5.CustomZalreNix,
    `value`: UpdateMachineInput,
  ) {
    // The required id is handled before any optional field, whatever else the caller set.
    writer.Y("id")
    Adapters.b.toJson(writer, customZalreNix, value.id)
    if (value.brand is h5.Optional.Present) {
      writer.Y("brand")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.brand)
    }
    if (value.category is h5.Optional.Present) {
      writer.Y("category")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.category)
    }
    if (value.externalReference is h5.Optional.Present) {
      writer.Y("externalReference")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.externalReference)
    }
    if (value.model is h5.Optional.Present) {
      writer.Y("model")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.model)
    }
    if (value.name is h5.Optional.Present) {
      writer.Y("name")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.name)
    }
    if (value.productionYear is h5.Optional.Present) {
      writer.Y("productionYear")
      Adapters.e(Adapters.k).b(writer, customZalreNix, value.productionYear)
    }
    if (value.vin is h5.Optional.Present) {
      writer.Y("vin")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.vin)
    }
    if (value.unit is h5.Optional.Present) {
      writer.Y("unit")
      // Delegates the nested unit object to UnitRepresentationInput_InputAdapter, passing false to
      // Adapters.d.
      Adapters.e(Adapters.b(Adapters.d(UnitRepresentationInput_InputAdapter, false))).b(writer, customZalreNix, value.unit)
    }
    if (value.specCheckId is h5.Optional.Present) {
      writer.Y("specCheckId")
      // specCheckId is checked last, so when present it is the final key written.
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.specCheckId)
    }
  }
}
