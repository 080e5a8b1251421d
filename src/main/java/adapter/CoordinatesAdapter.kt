/*
 * Writes a Coordinates2 as latitude and longitude number fields inside an object the caller opens;
 * PointsInputAdapter and PositionInputAdapter reach it through obj(). Reading always throws.
 */
package adapter

import app.model.Coordinates2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CoordinatesAdapter : Adapter<Coordinates2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Coordinates2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Coordinates2) {
    // Both coordinates are required doubles, so neither is guarded by an Optional check and both
    // are always written.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
