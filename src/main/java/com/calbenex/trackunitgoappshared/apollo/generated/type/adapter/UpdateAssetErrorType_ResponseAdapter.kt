/*
 * Maps UpdateAssetErrorType between JSON and Kotlin. It turns one JSON string into the enum
 * through safeValueOf and turns the enum back into its rawValue string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateAssetErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateAssetErrorType_ResponseAdapter : Adapter<UpdateAssetErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateAssetErrorType {
    // The !! rejects a null from nextString() with a NullPointerException.
    val rawValue = reader.nextString()!!
    return UpdateAssetErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAssetErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
