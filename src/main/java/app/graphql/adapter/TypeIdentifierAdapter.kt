/*
 * Converts the classifier variant of an advanced-sensor report in GetLatestIxraVelQuery, with a
 * required "type" and a required "identifier" object. type goes through adapter.ObjectKeyAdapter
 * into app.model.AdvancedSensorType2. identifier goes through SensorTypeAdapter wrapped by obj(),
 * so it is read and written as a nested JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypeIdentifierAdapter: Adapter<ixravel.query.GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2> {
  private val RESPONSE_NAMES = listOf("type",
      "identifier")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2 {
    var type: app.model.AdvancedSensorType2? = null
    var identifier: ixravel.query.GetLatestIxraVelQuery.SensorIdentifier? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = adapter.ObjectKeyAdapter.fromJson(reader, customScalarAdapters)
        // No nullable() wrapper is used for either key, so both are required. A missing key leaves
        // its local null, and the !! below throws NullPointerException.
        1 -> identifier = SensorTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ixravel.query.GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2(
        type = type!!,
        identifier = identifier!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Keys are written as type then identifier, while reading accepts either order.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2) {
    writer.name("type")
    adapter.ObjectKeyAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("identifier")
    SensorTypeAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
  }
}
