package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.CustomFieldSetValuesMutation
import typeadapter.CustomFieldSetValuesInput
import adapter.ModeValueAdapter

/**
 * Writes mutation variables only; reading this type back always throws.
 */
object QueryInputAdapter : b_2<CustomFieldSetValuesMutation> {
  override fun fromJson(reader: f_2, customZalreNix: x_2):
      CustomFieldSetValuesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: CustomFieldSetValuesMutation
  ) {
    // input is always written, while systemOfMeasurement is omitted entirely unless present as
    // p0.c_2.
    writer.Y("input")
    d_2.d(CustomFieldSetValuesInput, false, 1, null).toJson(writer, customZalreNix, value.input)
    if (value.systemOfMeasurement is p0.c_2) {
      writer.Y("systemOfMeasurement")
      d_2.e(d_2.b(ModeValueAdapter)).b(writer, customZalreNix, value.systemOfMeasurement)
    }
  }
}
