package adapter

import app.model.PointsInput
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.list
import graphql.obj
import json.JsonReader
import json.JsonWriter

/**
 * Write-only adapter wrapping a single list of coordinates.
 */
internal object PointsInputAdapter : Adapter<PointsInput> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters): PointsInput
      = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: PointsInput) {
    writer.name("points")
    // Every point becomes a nested object; an empty list is written as an empty array.
    CoordinatesAdapter.obj().list().toJson(writer,
        customZalreNix, value.points)
  }
}
