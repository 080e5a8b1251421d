/*
 * Maps the DataGranularity enum to and from a JSON string: fromJson hands the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.DataGranularity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DataGranularity_ResponseAdapter : Adapter<DataGranularity> {
  /**
   * The !! throws NullPointerException when nextString yields null, so no DataGranularity is built
   * in that case.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataGranularity = DataGranularity.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DataGranularity,
  ) {
    writer.value(value.rawValue)
  }
}
