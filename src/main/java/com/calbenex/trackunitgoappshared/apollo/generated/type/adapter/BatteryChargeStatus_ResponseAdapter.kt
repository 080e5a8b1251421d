/*
 * Maps BatteryChargeStatus to and from its JSON string form, using one stateless object shared
 * across calls.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.BatteryChargeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BatteryChargeStatus_ResponseAdapter : Adapter<BatteryChargeStatus> {
  /**
   * Resolves the string token with safeValueOf; if nextString returns null, the `!!` throws
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryChargeStatus = BatteryChargeStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryChargeStatus,
  ) {
    // Emits rawValue only, so the caller must write the key first.
    writer.value(value.rawValue)
  }
}
