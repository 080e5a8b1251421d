/*
 * Maps the trips connection of GetTripsQuery: "edges" is a required list of objects read by
 * EdgeAdapter2, and "pageInfo" is an optional object read by TypenameOutputAdapter. The selectName
 * loop fills whichever key arrives, in any order, and write always puts edges before pageInfo.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EdgesPageInfoAdapter: Adapter<ixravel.query.GetTripsQuery.Trips> {
  private val RESPONSE_NAMES = listOf("edges",
      "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetTripsQuery.Trips {
    var edges: List<ixravel.query.GetTripsQuery.Edge>? = null
    var pageInfo: ixravel.query.GetTripsQuery.PageInfo2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = EdgeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        // The buffered obj(true) plus nullable() keeps a JSON null as a null pageInfo. A present
        // object is buffered so the nested adapter can re-read it.
        1 -> pageInfo = TypenameOutputAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"edges":[]} gives an empty edges list and pageInfo = null, while {"pageInfo":null}
    // alone reaches edges!! with null and throws NullPointerException.
    return ixravel.query.GetTripsQuery.Trips(
        edges = edges!!,
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetTripsQuery.Trips) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetTripsQuery.Trips) {
    writer.name("edges")
    EdgeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    TypenameOutputAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
