package app.adapters

import adapter.LocaleAdapter
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnDamageReportEvent2, with two list fields.
 */
object ReportAdapter : b_2<EventFragment.OnDamageReportEvent2> {
  /**
   * Each index 0..4 in the when below refers to the name at that position.
   */
  private val FIELD_NAMES = listOf("title", "status", "reportedBy", "imageUrls", "images")

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnDamageReportEvent2 {
    var title: String? = null
    var status: app.model.IssueState2? = null
    var reportedBy: String? = null
    var imageUrls: List<String>? = null
    var images: List<EventFragment.Image1?>? = null
    loop@ while (true) {
      // Reading stops at the first result outside 0..4; fields not reached are left null.
      when (reader.B0(FIELD_NAMES)) {
        0 -> title = d_2.i.fromJson(reader, customZalreNix)
        1 -> status = d_2.b(LocaleAdapter).fromJson(reader, customZalreNix)
        2 -> reportedBy = d_2.i.fromJson(reader, customZalreNix)
        // The list element adapter is the same d_2.a passed through d_2.a, giving List<String> for
        // imageUrls.
        3 -> imageUrls =
            d_2.b(d_2.a(d_2.a)).fromJson(reader,
                customZalreNix)
        // Elements are read with IdUrlAdapter wrapped by d_2.d, and the element type is nullable,
        // so the list may contain nulls.
        4 -> images =
            d_2.b(d_2.a(d_2.d(IdUrlAdapter, false, 1, null))).fromJson(reader,
                customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnDamageReportEvent2(
      title = title,
      status = status,
      reportedBy = reportedBy,
      imageUrls = imageUrls,
      images = images
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnDamageReportEvent2
  ) {
    // All five fields are written unconditionally, so a null value is still given its name.
    writer.Y("title")
    d_2.i.toJson(writer, customZalreNix, value.title)

    writer.Y("status")
    d_2.b(LocaleAdapter).toJson(writer, customZalreNix, value.status)

    writer.Y("reportedBy")
    d_2.i.toJson(writer, customZalreNix, value.reportedBy)

    writer.Y("imageUrls")
    d_2.b(d_2.a(d_2.a)).toJson(writer,
        customZalreNix, value.imageUrls)

    writer.Y("images")
    d_2.b(d_2.a(d_2.d(IdUrlAdapter, false, 1, null))).toJson(writer,
        customZalreNix, value.images)
  }
}
