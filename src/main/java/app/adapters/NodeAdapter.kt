/*
 * Reads and writes an AssetFragment.Edge, whose single node object is required and is handled by
 * SerialNumberAdapter inside obj().
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<AssetFragment.Edge> {
    /**
     * With a single entry, selectName yields 0 for node, and any other result ends the loop.
     */
    private val FIELD_NAMES = listOf("node")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Edge {
      var node: AssetFragment.Node? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> node = SerialNumberAdapter.obj().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // node!! throws if the edge object carried no node key, so an Edge is never built without
      // one.
      return AssetFragment.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssetFragment.Edge) {
      writer.name("node")
      SerialNumberAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
