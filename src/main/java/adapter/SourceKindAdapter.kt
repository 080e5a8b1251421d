/*
 * Converts SiteType enum values to and from the JSON strings that stand for them.
 */
package adapter

import app.model.SiteType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SourceKindAdapter : Adapter<SiteType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiteType {
    val rawValue = reader.nextString()
    // The !! throws when nextString yields null, so only a real string is looked up.
    return SiteType.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SiteType) {
    writer.value(value.value)
  }
}
