package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ReportMessageSensorType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object ReportMessageSensorType_ResponseAdapter : b_2<ReportMessageSensorType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): ReportMessageSensorType {
    // A JSON null fails the non-null assertion; the string is mapped through safeValueOf.
    val rawValue = reader.nextString()!!
    return ReportMessageSensorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: ReportMessageSensorType,
  ) {
    // Serialises the raw string that fromJson maps back.
    writer.f0(value.rawValue)
  }
}
