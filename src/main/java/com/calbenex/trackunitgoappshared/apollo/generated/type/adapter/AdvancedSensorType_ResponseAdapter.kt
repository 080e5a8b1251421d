/*
 * Carries AdvancedSensorType across JSON as a single string value. Reading delegates the lookup to
 * safeValueOf and writing emits rawValue, so the wire text is whatever rawValue holds for each
 * constant.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AdvancedSensorType

object AdvancedSensorType_ResponseAdapter : Adapter<AdvancedSensorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdvancedSensorType {
    val rawValue = reader.nextString()!!
    return AdvancedSensorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdvancedSensorType
  ) {
    // Writes a string value only, so the caller must already have written the field name or array
    // slot.
    writer.value(value.rawValue)
  }
}
