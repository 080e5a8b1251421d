/*
 * Writes a BoundingBoxInput2 as two corner coordinate objects, nw and se, plus an optional zoom.
 * Reading always throws.
 */
package adapter

import app.model.BoundingBoxInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PositionInputAdapter : Adapter<BoundingBoxInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BoundingBoxInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BoundingBoxInput2) {
    writer.name("nw")
    // CoordinatesAdapter writes only fields, so obj() is what opens and closes the nested nw
    // object; se below works the same way.
    CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.nw)

    writer.name("se")
    CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.se)

    // zoom is left out when it is Absent. Present(null) writes null, and Present(3) writes 3.
    if (value.zoom is Optional.Present) {
      writer.name("zoom")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.zoom)
    }
  }
}
