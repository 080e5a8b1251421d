/*
 * Maps CustomerType to and from a JSON string: fromJson resolves the read string through
 * safeValueOf, and toJson writes the label property.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.CustomerType

public object TypeCodeAdapter : Adapter<CustomerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerType {
    // The !! throws NullPointerException when nextString returns null, so a null token cannot be
    // decoded here.
    val value = reader.nextString()!!
    return CustomerType.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerType,
  ) {
    // The string is taken from label, not value or rawValue.
    writer.value(value.label)
  }
}
