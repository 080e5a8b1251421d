package app.adapters

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnIssueEvent2 with a single field.
 */
object TitleAdapter : b_2<EventFragment.OnIssueEvent2> {
  private val FIELD_NAMES = listOf("title")

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnIssueEvent2 {
    var title: String? = null
    loop@ while (true) {
      // Index 0 is title; any other result ends the loop and leaves title null.
      when (reader.B0(FIELD_NAMES)) {
        0 -> title = d_2.i.fromJson(reader, customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnIssueEvent2(
      title = title
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnIssueEvent2
  ) {
    // title is always written, including when it is null.
    writer.Y("title")
    d_2.i.toJson(writer, customZalreNix, value.title)
  }
}
