package adapter

import app.model.BoundingBoxInput2
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableDoubleAdapter
import graphql.Optional
import graphql.obj
import graphql.present
import json.JsonReader
import json.JsonWriter

/**
 * Writes the box as two required corners and an optional zoom.
 */
internal object PositionInputAdapter : Adapter<BoundingBoxInput2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      BoundingBoxInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: BoundingBoxInput2) {
    writer.name("nw")
    CoordinatesAdapter.obj().toJson(writer, customZalreNix, value.nw)

    writer.name("se")
    CoordinatesAdapter.obj().toJson(writer, customZalreNix, value.se)

    // Only a Present zoom is written; Absent omits the key, while Present(null) sends an explicit
    // null.
    if (value.zoom is Optional.Present) {
      writer.name("zoom")
      NullableDoubleAdapter.present().toJson(writer, customZalreNix,
          value.zoom)
    }
  }
}
