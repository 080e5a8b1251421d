/*
 * Decodes and encodes the thirteen fields of EventFragment.OnInspectionResponseEvent, inside a
 * JSON object that the caller opens and closes. fromJson walks the object's names through
 * selectName and uses each name's index in FIELD_NAMES to route it to a string, double, Instant or
 * UrlAdapter decoder. It then builds the event from whatever was set. toJson writes every field
 * back in FIELD_NAMES order, with nulls as JSON null, so a decoded event re-encodes with all
 * thirteen keys present.
 */
package app.adapters

import adapter.UrlAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant

object InspectionAdapter : Adapter<EventFragment.OnInspectionResponseEvent> {
  /**
   * Indices 0 to 12 match the when branches one for one. For example, "severity" is index 8 and
   * ends up in severity. This list, the branch numbers and the writes in toJson must all agree.
   */
  private val FIELD_NAMES = listOf(
      "assetId", "createdAt", "customerId", "endTime", "failedAnswers", "inspectionResponseId",
      "machineName", "performedByOperatorId", "severity", "startTime", "templateName",
      "totalAnswers", "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnInspectionResponseEvent {
    var assetId: String? = null
    var createdAt: Instant? = null
    // customerId, failedAnswers, severity and totalAnswers are typed Double, so a whole number
    // such as 3 in the JSON is held as 3.0.
    var customerId: Double? = null
    var endTime: Instant? = null
    var failedAnswers: Double? = null
    var inspectionResponseId: String? = null
    var machineName: String? = null
    var performedByOperatorId: String? = null
    var severity: Double? = null
    var startTime: Instant? = null
    var templateName: String? = null
    var totalAnswers: Double? = null
    // UrlAdapter, wrapped with nullable(), decodes type and yields an app.model.AssetEventType2 or
    // null.
    var type: app.model.AssetEventType2? = null
    // The loop stops at the first selectName result outside 0..12. A repeated name overwrites the
    // earlier value.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The three timestamps createdAt, endTime and startTime all use KotlinxInstantAdapter and produce
        // Instant.
        1 -> createdAt = KotlinxInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> customerId = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = KotlinxInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        4 -> failedAnswers = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> inspectionResponseId = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        6 -> machineName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> performedByOperatorId = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        8 -> severity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        9 -> startTime = KotlinxInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        10 -> templateName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> totalAnswers = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        12 -> type = UrlAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Fields that the JSON never named reach the constructor as null.
    return EventFragment.OnInspectionResponseEvent(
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

  /**
   * Only writes name/value pairs; beginning and ending the surrounding object is left to the
   * caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnInspectionResponseEvent
  ) {
    writer.name("assetId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)

    writer.name("createdAt")
    KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.createdAt)

    writer.name("customerId")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.customerId)

    writer.name("endTime")
    KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.endTime)

    writer.name("failedAnswers")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.failedAnswers)

    writer.name("inspectionResponseId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.inspectionResponseId)

    writer.name("machineName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.machineName)

    writer.name("performedByOperatorId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.performedByOperatorId)

    writer.name("severity")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.severity)

    writer.name("startTime")
    KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.startTime)

    writer.name("templateName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateName)

    writer.name("totalAnswers")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAnswers)

    writer.name("type")
    // nullable() writes a null type as JSON null without calling UrlAdapter.
    UrlAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
  }
}
