/*
 * Converts an insight identifier, made of an integer key, an optional insight type and the
 * __typename, between JSON and Identifier. Names are matched by their position in RESPONSE_NAMES,
 * so the when branches 0, 1 and 2 must stay in the same order as that list.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import ixravel.query.GetLatestInsightSensorsQuery.Identifier
import adapter.IdValueAdapter
import app.model.AssetInsightType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object InsightAdapter : Adapter<GetLatestInsightSensorsQuery.Identifier> {
  private val RESPONSE_NAMES: List<String> = listOf("insightsKey", "insightsType", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Identifier {
    var insightsKey: Int? = null
    var insightsType: AssetInsightType2? = null
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> insightsKey = IntAdapter.fromJson(reader, customScalarAdapters)
        // IdValueAdapter turns the value into an AssetInsightType2. nullable() passes a JSON null
        // through as null without calling IdValueAdapter.
        1 -> insightsType = IdValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // insightsKey and typename are required: if either is missing, !! throws and no Identifier is
    // built. insightsType may stay null.
    return Identifier(
      insightsKey = insightsKey!!,
      insightsType = insightsType,
      typename = typename!!)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Identifier
  ) {
    writer.name("insightsKey")
    // toJson writes the three fields in a fixed order, whatever order they were read in.
    IntAdapter.toJson(writer, customScalarAdapters, value.insightsKey)
    writer.name("insightsType")
    IdValueAdapter.nullable().toJson(writer, customScalarAdapters, value.insightsType)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
