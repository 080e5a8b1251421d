/*
 * Writes a PointsInput as a single points field holding a JSON array of coordinate objects;
 * reading always throws.
 */
package adapter

import app.model.PointsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PointsInputAdapter : Adapter<PointsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsInput
      = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PointsInput) {
    writer.name("points")
    // obj() gives each element its own object and list() builds the array around them, so an empty
    // points list writes [].
    CoordinatesAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.points)
  }
}
