package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.PushNotificationPayloadAppPlatformType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object PushNotificationPayloadAppPlatformType_ResponseAdapter :
    b_2<PushNotificationPayloadAppPlatformType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): PushNotificationPayloadAppPlatformType {
    val rawValue = reader.nextString()!!
    return PushNotificationPayloadAppPlatformType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: PushNotificationPayloadAppPlatformType,
  ) {
    writer.f0(value.rawValue)
  }
}
