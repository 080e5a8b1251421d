package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

internal object IdInputAdapter: Adapter<ixravel.query.GetAssetMetaDataEditableCheckQuery> {

  /**
   * Always throws IllegalStateException, so this adapter is one-way.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetAssetMetaDataEditableCheckQuery {
    // This type is only ever written as request variables. Reading it back from a response is
    // rejected instead of building a half-filled value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetAssetMetaDataEditableCheckQuery) {
    write(writer, customZalreNix, value)
  }

  /**
   * Writes only the "id" field taken from assetId. Opening and closing the enclosing object is
   * left to the caller, so this output can sit inside a larger object.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetAssetMetaDataEditableCheckQuery) {
    writer.name("id")
    CommonAdapters.StringAdapter.toJson(writer, customZalreNix, value.assetId)
  }
}
