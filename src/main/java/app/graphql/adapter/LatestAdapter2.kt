/*
 * Wraps the optional "latest" connection of the insights object and hands its content to
 * ConnectionAdapter3 in both directions. A missing or null "latest" gives Insights with latest set
 * to null.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery.Insights
import ixravel.query.GetLatestInsightSensorsQuery.Latest2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LatestAdapter2 : Adapter<Insights> {
  private val RESPONSE_NAMES: List<String> = listOf("latest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insights {
    var latest: Latest2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around ConnectionAdapter3, which reads
        // only the fields inside it.
        0 -> latest = ConnectionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Insights(
      latest = latest)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Insights
  ) {
    writer.name("latest")
    ConnectionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.latest)
  }
}
