/*
 * Maps RentalStatus2 to and from a JSON string: fromJson resolves the read string through
 * safeValueOf, and toJson writes rawValue.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.RentalStatus2

public object KeyAdapter : Adapter<RentalStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RentalStatus2 {
    // The !! throws NullPointerException when nextString returns null, so a null token cannot be
    // decoded here.
    val value = reader.nextString()!!
    return RentalStatus2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalStatus2,
  ) {
    // The string is taken from rawValue, not value.
    writer.value(value.rawValue)
  }
}
