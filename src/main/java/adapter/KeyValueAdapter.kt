/*
 * Maps ServicePlanStatus2 to and from a JSON string. Reading passes the next string to
 * safeValueOf, and writing emits the value property.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.ServicePlanStatus2

public object KeyValueAdapter : Adapter<ServicePlanStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServicePlanStatus2 = ServicePlanStatus2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServicePlanStatus2,
  ) {
    // AssetFilterInputAdapter calls this once per element of the servicePlanStatuses and
    // servicePlanAssignments lists.
    writer.value(value.value)
  }
}
