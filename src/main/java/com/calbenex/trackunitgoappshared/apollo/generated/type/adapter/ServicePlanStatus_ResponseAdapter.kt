/*
 * Converts the ServicePlanStatus enum to and from its JSON string form. It reads one string and
 * maps it with safeValueOf, and it writes the enum back as its rawValue string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ServicePlanStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ServicePlanStatus_ResponseAdapter : Adapter<ServicePlanStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServicePlanStatus {
    // If nextString() returns null, the !! throws a NullPointerException instead of passing null
    // on.
    val rawValue = reader.nextString()!!
    return ServicePlanStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServicePlanStatus,
  ) {
    writer.value(value.rawValue)
  }
}
