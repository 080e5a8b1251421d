/*
 * Reads an OnboardAssetError from the string returned by nextString through safeValueOf, and
 * writes it back by handing rawValue to writer.f0.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.OnboardAssetError
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object OnboardAssetError_ResponseAdapter : b_2<OnboardAssetError> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): OnboardAssetError {
    // A null from nextString fails at the !!.
    val rawValue = reader.nextString()!!
    return OnboardAssetError.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnboardAssetError,
  ) {
    writer.f0(value.rawValue)
  }
}
