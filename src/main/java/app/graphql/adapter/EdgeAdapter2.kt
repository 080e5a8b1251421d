/*
 * Reads and writes one trip edge: a required node object handled by TripSummaryAdapter, and a
 * required cursor of any JSON shape kept as an untyped value.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import ixravel.query.GetTripsQuery.Edge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter2 : Adapter<GetTripsQuery.Edge> {
  private val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: GetTripsQuery.Node? = null
    var cursor: Any? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = TripSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
        // AnyAdapter accepts any JSON value, such as a string, number or object, and returns it as
        // is, so the cursor's type is never checked.
        1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both node and cursor must be present and non-null. A missing one makes !! throw a
    // NullPointerException, which fails the whole parse.
    return Edge(
      node = node!!,
      cursor = cursor!!)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Edge
  ) {
    writer.name("node")
    TripSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    writer.name("cursor")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
  }
}
