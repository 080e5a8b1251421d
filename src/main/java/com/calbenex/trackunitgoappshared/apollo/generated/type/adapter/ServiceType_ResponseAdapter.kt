/*
 * Reads a ServiceType from a JSON string through safeValueOf and writes one back as its rawValue
 * string. Neither direction uses customScalarAdapters.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ServiceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ServiceType_ResponseAdapter : Adapter<ServiceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServiceType {
    // A null from nextString() is not passed on, because the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return ServiceType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServiceType,
  ) {
    writer.value(value.rawValue)
  }
}
