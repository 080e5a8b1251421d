package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Maps AssetFragment.Edge, which holds one required node.
 */
object NodeAdapter : Adapter<AssetFragment.Edge> {
    private val FIELD_NAMES = listOf("node")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetFragment.Edge {
      var node: AssetFragment.Node? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // The node is not wrapped in nullable, so a JSON null fails here.
          0 -> node = CommonAdapters.obj(SerialNumberAdapter).fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // If "node" is absent, node!! throws a NullPointerException.
      return AssetFragment.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: AssetFragment.Edge) {
      writer.name("node")
      CommonAdapters.obj(SerialNumberAdapter).toJson(writer, customZalreNix, value.node)
    }
}
