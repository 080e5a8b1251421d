/*
 * Converts the UpdateMachinePayloadErrorType enum to and from its JSON string form.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateMachinePayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateMachinePayloadErrorType_ResponseAdapter : Adapter<UpdateMachinePayloadErrorType> {
  /**
   * Reads one JSON string and maps it through the enum's safeValueOf. The !! throws a
   * NullPointerException if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMachinePayloadErrorType = UpdateMachinePayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMachinePayloadErrorType,
  ) {
    // Writes the constant's rawValue as the JSON string, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
