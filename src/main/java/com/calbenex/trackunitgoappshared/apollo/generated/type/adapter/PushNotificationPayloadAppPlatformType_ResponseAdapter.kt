/*
 * Converts PushNotificationPayloadAppPlatformType to and from a single JSON string token, so the
 * type's rawValue is what appears in the JSON.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.PushNotificationPayloadAppPlatformType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PushNotificationPayloadAppPlatformType_ResponseAdapter :
    Adapter<PushNotificationPayloadAppPlatformType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationPayloadAppPlatformType {
    // A null from nextString ends in NullPointerException at the !!, so fromJson never returns
    // null.
    val rawValue = reader.nextString()!!
    return PushNotificationPayloadAppPlatformType.safeValueOf(rawValue)
  }

  /**
   * customScalarAdapters is not consulted in either direction; the rawValue string is written as
   * is.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationPayloadAppPlatformType,
  ) {
    writer.value(value.rawValue)
  }
}
