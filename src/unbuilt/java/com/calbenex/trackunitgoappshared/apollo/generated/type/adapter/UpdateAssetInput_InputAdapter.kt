/*
 * Serializes an UpdateAssetInput into JSON; the type is write-only, so reading it always fails.
 * The id is handled first, and then each optional field in a fixed order. A field is handled only
 * when it is Optional.Present, so any other state writes nothing for it, neither key nor value.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateAssetInput
import h5.Adapters

object UpdateAssetInput_InputAdapter : h5.Adapter<UpdateAssetInput> {
  /**
   * Always throws an IllegalStateException, because this input type must never be parsed from a
   * response.
   */
  override fun fromJson(reader: l5.JsonReader, customZalreNix: h5.CustomZalreNix): UpdateAssetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: l5.JsonWriter,
    customZalreNix: h5.CustomZalreNix,
    `value`: UpdateAssetInput,
  ) {
    // The id is not wrapped in Optional and is handled with no check, so every serialized asset
    // input carries it.
    writer.Y("id")
    Adapters.a.toJson(writer, customZalreNix, value.id)
    // Testing for Optional.Present rather than for null lets a caller leave a field out entirely
    // instead of sending it.
    if (value.type is h5.Optional.Present) {
      writer.Y("type")
      // Only this field reuses AssetType_ResponseAdapter, wrapped by Adapters.b and then
      // Adapters.e.
      Adapters.e(Adapters.b(AssetType_ResponseAdapter)).b(writer, customZalreNix, value.type)
    }
    if (value.subType is h5.Optional.Present) {
      writer.Y("subType")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.subType)
    }
    if (value.name is h5.Optional.Present) {
      writer.Y("name")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.name)
    }
    if (value.model is h5.Optional.Present) {
      writer.Y("model")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.model)
    }
    if (value.brand is h5.Optional.Present) {
      writer.Y("brand")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.brand)
    }
    if (value.imageId is h5.Optional.Present) {
      writer.Y("imageId")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.imageId)
    }
    if (value.ownerAccountId is h5.Optional.Present) {
      writer.Y("ownerAccountId")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.ownerAccountId)
    }
    if (value.productionYear is h5.Optional.Present) {
      writer.Y("productionYear")
      Adapters.e(Adapters.k).b(writer, customZalreNix, value.productionYear)
    }
    if (value.serialNumber is h5.Optional.Present) {
      writer.Y("serialNumber")
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.serialNumber)
    }
    if (value.externalReference is h5.Optional.Present) {
      writer.Y("externalReference")
      // externalReference is checked last, so the order of keys in the output follows this
      // sequence of checks.
      Adapters.e(Adapters.i).b(writer, customZalreNix, value.externalReference)
    }
  }
}
