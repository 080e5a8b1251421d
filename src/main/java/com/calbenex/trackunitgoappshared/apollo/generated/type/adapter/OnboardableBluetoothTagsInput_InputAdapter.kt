/*
 * Serializes an OnboardableBluetoothTagsInput as two JSON fields, and refuses to read one back
 * because fromJson always throws.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.OnboardableBluetoothTagsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OnboardableBluetoothTagsInput_InputAdapter :
    Adapter<OnboardableBluetoothTagsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardableBluetoothTagsInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes no beginObject or endObject, so the caller must already have the enclosing JSON object
   * open. With companyId c1 and tagId t9, the output is "companyId":"c1","tagId":"t9".
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardableBluetoothTagsInput,
  ) {
    // Both fields are written unconditionally, in this order, each name directly before its value.
    writer.name("companyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
  }
}
