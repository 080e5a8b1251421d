/*
 * Maps the DeleteStoredSearchErrorType enum to and from a JSON string, resolving read strings
 * through safeValueOf and writing each value's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.DeleteStoredSearchErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteStoredSearchErrorType_ResponseAdapter : Adapter<DeleteStoredSearchErrorType> {
  /**
   * A null from nextString is not tolerated: the !! throws NullPointerException before safeValueOf
   * runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteStoredSearchErrorType = DeleteStoredSearchErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteStoredSearchErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
