/*
 * Writes an OnboardAssetInput field by field and refuses to read one, because fromJson always
 * throws. type, name and telematicsDevices are written on every call. category, brand, model,
 * imageId, productionYear, serialNumber and externalReference are written only when they are
 * p0.c_2 instances.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.OnboardAssetInput
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

public object OnboardAssetInput_InputAdapter : b_2<OnboardAssetInput> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2):
      OnboardAssetInput = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order of the statements below. For example, if brand is the only optional
   * field that is a p0.c_2, the keys are type, name, brand, telematicsDevices.
   */
  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnboardAssetInput,
  ) {
    writer.Y("type")
    AssetType_ResponseAdapter.toJson(writer, customZalreNix, value.type)
    writer.Y("name")
    d_2.a.toJson(writer, customZalreNix, value.name)
    if (value.category is p0.c_2) {
      writer.Y("category")
      d_2.e(d_2.i).b(writer, customZalreNix, value.category)
    }
    if (value.brand is p0.c_2) {
      writer.Y("brand")
      d_2.e(d_2.i).b(writer, customZalreNix, value.brand)
    }
    if (value.model is p0.c_2) {
      writer.Y("model")
      d_2.e(d_2.i).b(writer, customZalreNix, value.model)
    }
    if (value.imageId is p0.c_2) {
      writer.Y("imageId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.imageId)
    }
    writer.Y("telematicsDevices")
    d_2.a(d_2.d(TelematicsDeviceInput_InputAdapter)).b(writer,
        customZalreNix, value.telematicsDevices)
    // productionYear goes through d_2.k, while the other optional fields use d_2.i.
    if (value.productionYear is p0.c_2) {
      writer.Y("productionYear")
      d_2.e(d_2.k).b(writer, customZalreNix, value.productionYear)
    }
    if (value.serialNumber is p0.c_2) {
      writer.Y("serialNumber")
      d_2.e(d_2.i).b(writer, customZalreNix, value.serialNumber)
    }
    if (value.externalReference is p0.c_2) {
      writer.Y("externalReference")
      d_2.e(d_2.i).b(writer, customZalreNix,
          value.externalReference)
    }
  }
}
