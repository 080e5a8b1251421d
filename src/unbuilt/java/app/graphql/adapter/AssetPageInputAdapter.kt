package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetLatestInsightSensorsQuery
import adapter.ModeValueAdapter

/**
 * Input-only adapter: it serializes query variables and cannot be read back.
 */
object AssetPageInputAdapter : b_2<GetLatestInsightSensorsQuery> {
  override fun fromJson(reader: f_2, customZalreNix: x_2):
      GetLatestInsightSensorsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: GetLatestInsightSensorsQuery
  ) {
    writer.Y("assetId")
    d_2.a.toJson(writer, customZalreNix, value.assetId)
    // Optional arguments are written only when present as p0.c_2; an absent value emits no key at
    // all, which differs from sending null.
    if (value.before is p0.c_2) {
      writer.Y("before")
      // before and after share one scalar adapter, last and first another, so each pair must keep
      // the same type.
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
    if (value.systemOfMeasurement is p0.c_2) {
      writer.Y("systemOfMeasurement")
      d_2.e(d_2.b(ModeValueAdapter)).b(writer, customZalreNix, value.systemOfMeasurement)
    }
  }
}
