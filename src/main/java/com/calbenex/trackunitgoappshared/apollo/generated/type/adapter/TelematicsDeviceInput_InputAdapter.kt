/*
 * Writes a TelematicsDeviceInput as the fields of a JSON object. It delegates the type field to
 * TelematicsDeviceType_ResponseAdapter and both string fields to StringAdapter, and reading is not
 * supported.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.TelematicsDeviceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TelematicsDeviceInput_InputAdapter : Adapter<TelematicsDeviceInput> {
  /**
   * Input types are only ever sent, so any attempt to parse one throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelematicsDeviceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TelematicsDeviceInput,
  ) {
    // Only name/value pairs are emitted, so the caller must have begun the enclosing object. For
    // tagId "abc" and companyId "42", the output is type, then "tagId":"abc", then
    // "companyId":"42", and each value follows its name.
    writer.name("type")
    TelematicsDeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    writer.name("companyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
  }
}
