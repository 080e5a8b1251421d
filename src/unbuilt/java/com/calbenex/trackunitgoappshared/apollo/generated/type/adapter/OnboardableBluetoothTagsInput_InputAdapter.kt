package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.OnboardableBluetoothTagsInput
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

public object OnboardableBluetoothTagsInput_InputAdapter :
    b_2<OnboardableBluetoothTagsInput> {
  /**
   * Input-only type: decoding from a response is never valid and always throws.
   */
  public override fun fromJson(reader: f_2, customZalreNix: x_2):
      OnboardableBluetoothTagsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnboardableBluetoothTagsInput,
  ) {
    // Both fields are written unconditionally, each through the same non-null adapter d_2.a.
    writer.Y("companyId")
    d_2.a.toJson(writer, customZalreNix, value.companyId)
    writer.Y("tagId")
    d_2.a.toJson(writer, customZalreNix, value.tagId)
  }
}
