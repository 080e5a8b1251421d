/*
 * Maps the ClassicUnitPayloadErrorType enum to and from a JSON string: fromJson passes the read
 * string to safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ClassicUnitPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClassicUnitPayloadErrorType_ResponseAdapter : Adapter<ClassicUnitPayloadErrorType> {
  /**
   * If nextString returns null, the !! throws NullPointerException, so this adapter only accepts a
   * string that is present.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassicUnitPayloadErrorType = ClassicUnitPayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClassicUnitPayloadErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
