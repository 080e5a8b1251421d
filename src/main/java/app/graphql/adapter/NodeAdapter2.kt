/*
 * Reads and writes an edge that holds a single required "node" object, whose fields
 * ClassifiedDataAdapter handles inside the object opened by obj().
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import ixravel.query.GetLatestIxraVelQuery.Edge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object NodeAdapter2 : Adapter<GetLatestIxraVelQuery.Edge> {
  private val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: GetLatestIxraVelQuery.Node? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = ClassifiedDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An edge without a node is rejected, because the !! throws if "node" never appeared.
    return Edge(
      node = node!!)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Edge
  ) {
    writer.name("node")
    // Reading tolerates and skips extra keys, but writing emits only the node field.
    ClassifiedDataAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
