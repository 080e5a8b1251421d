/*
 * Serializes and parses SecurableGroupSortByProperty as a single JSON string, using rawValue on
 * output and safeValueOf on input.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SecurableGroupSortByProperty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SecurableGroupSortByProperty_ResponseAdapter :
    Adapter<SecurableGroupSortByProperty> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurableGroupSortByProperty {
    val rawValue = reader.nextString()!!
    return SecurableGroupSortByProperty.safeValueOf(rawValue)
  }

  /**
   * Writes only a value, with no field name, so a caller placing it in an object must write the
   * name first. The customScalarAdapters argument goes unused.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurableGroupSortByProperty,
  ) {
    writer.value(value.rawValue)
  }
}
