/*
 * Serializes the variables of GetAssetMetaDataEditableCheckQuery as a single "id" string. It works
 * in one direction only, since fromJson always throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdInputAdapter: Adapter<ixravel.query.GetAssetMetaDataEditableCheckQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetAssetMetaDataEditableCheckQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetAssetMetaDataEditableCheckQuery) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Writes only the name/value pair, so any enclosing object comes from the caller. value.id goes
   * through the non-null StringAdapter.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetAssetMetaDataEditableCheckQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
