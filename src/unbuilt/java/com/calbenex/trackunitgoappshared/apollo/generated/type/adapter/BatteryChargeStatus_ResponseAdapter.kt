package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.BatteryChargeStatus
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object BatteryChargeStatus_ResponseAdapter : b_2<BatteryChargeStatus> {
  /**
   * The non-null assertion throws if null is read. Otherwise the string is mapped by safeValueOf.
   */
  public override fun fromJson(reader: f_2, customZalreNix: x_2): BatteryChargeStatus = BatteryChargeStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: BatteryChargeStatus,
  ) {
    // Serializes as rawValue, the same string that fromJson accepts.
    writer.f0(value.rawValue)
  }
}
