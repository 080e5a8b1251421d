package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetAssetsQuery
import adapter.AssetFilterInputAdapter
import adapter.CustomFieldOrderInputAdapter

/**
 * Writes the asset search variables; reading them back always throws.
 */
object SearchParamsInputAdapter : b_2<GetAssetsQuery> {
  override fun fromJson(reader: f_2, customZalreNix: x_2):
      GetAssetsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: GetAssetsQuery
  ) {
    // Each optional argument is emitted only when present as p0.c_2, so unset paging, filter or
    // sort keys never reach the request.
    if (value.before is p0.c_2) {
      writer.Y("before")
      d_2.e(d_2.m).b(writer, customZalreNix, value.before)
    }
    if (value.after is p0.c_2) {
      writer.Y("after")
      d_2.e(d_2.m).b(writer, customZalreNix, value.after)
    }
    if (value.last is p0.c_2) {
      writer.Y("last")
      d_2.e(d_2.k).b(writer, customZalreNix, value.last)
    }
    if (value.first is p0.c_2) {
      writer.Y("first")
      d_2.e(d_2.k).b(writer, customZalreNix, value.first)
    }
    if (value.filters is p0.c_2) {
      writer.Y("filters")
          // filters and sort are wrapped in one more adapter layer than the paging fields,
          // matching their nested input types.
          d_2.e(d_2.b(d_2.d(AssetFilterInputAdapter, false, 1, null))).b(writer, customZalreNix,
              value.filters)
    }
    if (value.sort is p0.c_2) {
      writer.Y("sort")
      d_2.e(d_2.b(d_2.d(CustomFieldOrderInputAdapter, false, 1, null))).b(writer, customZalreNix,
          value.sort)
    }
    // skipActions is not optional and is written on every call.
    writer.Y("skipActions")
    d_2.f.toJson(writer, customZalreNix, value.skipActions)
  }
}
