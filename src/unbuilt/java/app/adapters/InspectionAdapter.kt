package app.adapters

import adapter.UrlAdapter
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnInspectionResponseEvent2 with thirteen fields.
 */
object InspectionAdapter : b_2<EventFragment.OnInspectionResponseEvent2> {
  /**
   * Index positions run 0 for assetId to 12 for type; inserting a name shifts every later branch
   * in the when below.
   */
  private val FIELD_NAMES = listOf(
      "assetId", "createdAt", "customerId", "endTime", "failedAnswers", "inspectionResponseId",
      "machineName", "performedByOperatorId", "severity", "startTime", "templateName",
      "totalAnswers", "type"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnInspectionResponseEvent2 {
    var assetId: String? = null
    var createdAt: dd.c_2? = null
    // customerId, failedAnswers, severity and totalAnswers are read with d_2.j into Double, not
    // Int like the counts in the fault adapters.
    var customerId: Double? = null
    var endTime: dd.c_2? = null
    var failedAnswers: Double? = null
    var inspectionResponseId: String? = null
    var machineName: String? = null
    var performedByOperatorId: String? = null
    var severity: Double? = null
    var startTime: dd.c_2? = null
    var templateName: String? = null
    var totalAnswers: Double? = null
    var type: app.model.AssetEventType2? = null
    loop@ while (true) {
      // Reading ends at the first result outside 0..12; any field not assigned stays null in the
      // built object.
      when (reader.B0(FIELD_NAMES)) {
        0 -> assetId = d_2.i.fromJson(reader, customZalreNix)
        // The three timestamps createdAt, endTime and startTime all use g5.a_2.a and produce
        // dd.c_2.
        1 -> createdAt = d_2.b(g5.a_2.a).fromJson(reader,
            customZalreNix)
        2 -> customerId = d_2.j.fromJson(reader, customZalreNix)
        3 -> endTime = d_2.b(g5.a_2.a).fromJson(reader,
            customZalreNix)
        4 -> failedAnswers = d_2.j.fromJson(reader, customZalreNix)
        5 -> inspectionResponseId = d_2.i.fromJson(reader,
            customZalreNix)
        6 -> machineName = d_2.i.fromJson(reader, customZalreNix)
        7 -> performedByOperatorId = d_2.i.fromJson(reader,
            customZalreNix)
        8 -> severity = d_2.j.fromJson(reader, customZalreNix)
        9 -> startTime = d_2.b(g5.a_2.a).fromJson(reader,
            customZalreNix)
        10 -> templateName = d_2.i.fromJson(reader, customZalreNix)
        11 -> totalAnswers = d_2.j.fromJson(reader, customZalreNix)
        // type is read with UrlAdapter despite its model type being AssetEventType2; toJson uses
        // the same adapter so both sides stay symmetric.
        12 -> type = d_2.b(UrlAdapter).fromJson(reader, customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnInspectionResponseEvent2(
      assetId = assetId,
      createdAt = createdAt,
      customerId = customerId,
      endTime = endTime,
      failedAnswers = failedAnswers,
      inspectionResponseId = inspectionResponseId,
      machineName = machineName,
      performedByOperatorId = performedByOperatorId,
      severity = severity,
      startTime = startTime,
      templateName = templateName,
      totalAnswers = totalAnswers,
      type = type
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnInspectionResponseEvent2
  ) {
    // Every field is written with its name even when null, in the same order as FIELD_NAMES.
    writer.Y("assetId")
    d_2.i.toJson(writer, customZalreNix, value.assetId)

    writer.Y("createdAt")
    d_2.b(g5.a_2.a).toJson(writer, customZalreNix,
        value.createdAt)

    writer.Y("customerId")
    d_2.j.toJson(writer, customZalreNix, value.customerId)

    writer.Y("endTime")
    d_2.b(g5.a_2.a).toJson(writer, customZalreNix,
        value.endTime)

    writer.Y("failedAnswers")
    d_2.j.toJson(writer, customZalreNix, value.failedAnswers)

    writer.Y("inspectionResponseId")
    d_2.i.toJson(writer, customZalreNix, value.inspectionResponseId)

    writer.Y("machineName")
    d_2.i.toJson(writer, customZalreNix, value.machineName)

    writer.Y("performedByOperatorId")
    d_2.i.toJson(writer, customZalreNix, value.performedByOperatorId)

    writer.Y("severity")
    d_2.j.toJson(writer, customZalreNix, value.severity)

    writer.Y("startTime")
    d_2.b(g5.a_2.a).toJson(writer, customZalreNix,
        value.startTime)

    writer.Y("templateName")
    d_2.i.toJson(writer, customZalreNix, value.templateName)

    writer.Y("totalAnswers")
    d_2.j.toJson(writer, customZalreNix, value.totalAnswers)

    writer.Y("type")
    d_2.b(UrlAdapter).toJson(writer, customZalreNix, value.type)
  }
}
