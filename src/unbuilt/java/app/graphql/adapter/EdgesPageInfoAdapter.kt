package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object EdgesPageInfoAdapter: Adapter<ixravel.query.GetTripsQuery.Trips> {
  private val RESPONSE_NAMES = CollectionUtils.listOf("edges",
      "pageInfo")

  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetTripsQuery.Trips {
    var edges: List<ixravel.query.GetTripsQuery.Edge>? = null
    var pageInfo: ixravel.query.GetTripsQuery.PageInfo2? = null

    // The loop continues until selectName stops matching "edges" or "pageInfo".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = CommonAdapters.list(CommonAdapters.nonNull(EdgeAdapter2)).fromJson(reader, customZalreNix)
        // pageInfo may be null at the outer level. The inner nonNull adapter's second argument is
        // passed as true here, the same way as in AssetsConnectionAdapter.
        1 -> pageInfo = CommonAdapters.nullable(CommonAdapters.nonNull(TypenameOutputAdapter, true)).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // edges is required: a missing key throws at !!. An empty list is accepted. pageInfo stays
    // null when it is absent.
    return ixravel.query.GetTripsQuery.Trips(
        edges = edges!!,
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetTripsQuery.Trips) {
    write(writer, customZalreNix, value)
  }

  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetTripsQuery.Trips) {
    writer.name("edges")
    CommonAdapters.list(CommonAdapters.nonNull(EdgeAdapter2)).toJson(writer, customZalreNix, value.edges)
    writer.name("pageInfo")
    CommonAdapters.nullable(CommonAdapters.nonNull(TypenameOutputAdapter, true)).toJson(writer, customZalreNix, value.pageInfo)
  }
}
