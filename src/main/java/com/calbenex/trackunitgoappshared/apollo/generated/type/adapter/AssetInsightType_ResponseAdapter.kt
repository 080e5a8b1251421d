/*
 * Maps AssetInsightType to and from its JSON string form as one shared, stateless object.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetInsightType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetInsightType_ResponseAdapter : Adapter<AssetInsightType> {
  /**
   * Reads the token as a string and passes it to safeValueOf; if nextString returns null, the `!!`
   * throws NullPointerException first.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetInsightType = AssetInsightType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetInsightType,
  ) {
    // Writes only the bare string value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
