package app.adapters

import adapter.TokenAdapter
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnAlertEvent2; reads and writes the three fields named in FIELD_NAMES.
 */
object GeneratedTypeAdapter : b_2<EventFragment.OnAlertEvent2> {
  /**
   * The position of each name is the index matched in fromJson, so reordering this list means
   * renumbering the when branches.
   */
  private val FIELD_NAMES = listOf("generatedBy", "typeDescription", "desc")

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnAlertEvent2 {
    var generatedBy: String? = null
    var typeDescription: app.model.AlertTypeDescription2? = null
    var desc: String? = null
    loop@ while (true) {
      // Any result other than 0..2 ends the loop, so a field that never appears stays null in the
      // result.
      when (reader.B0(FIELD_NAMES)) {
        0 -> generatedBy = d_2.i.fromJson(reader, customZalreNix)
        1 -> typeDescription = d_2.b(TokenAdapter).fromJson(reader,
            customZalreNix)
        2 -> desc = d_2.i.fromJson(reader, customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnAlertEvent2(
      generatedBy = generatedBy,
      typeDescription = typeDescription,
      desc = desc
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnAlertEvent2
  ) {
    // Every field is written, null or not, in the same order as FIELD_NAMES.
    writer.Y("generatedBy")
    d_2.i.toJson(writer, customZalreNix, value.generatedBy)

    writer.Y("typeDescription")
    d_2.b(TokenAdapter).toJson(writer, customZalreNix,
        value.typeDescription)

    writer.Y("desc")
    d_2.i.toJson(writer, customZalreNix, value.desc)
  }
}
