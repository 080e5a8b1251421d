/*
 * Converts MobilePermissionsUnitOfMeasurement from a string read by nextString through
 * safeValueOf, and passes its rawValue to writer.f0 on output.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.MobilePermissionsUnitOfMeasurement
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object MobilePermissionsUnitOfMeasurement_ResponseAdapter : b_2<MobilePermissionsUnitOfMeasurement> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): MobilePermissionsUnitOfMeasurement {
    // The !! throws NullPointerException if nextString yields null, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return MobilePermissionsUnitOfMeasurement.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: MobilePermissionsUnitOfMeasurement,
  ) {
    writer.f0(value.rawValue)
  }
}
