/*
 * Reads and writes a SensorIdentifier from the latest query, made of a sensor type code, an
 * optional custom name and a type name. The sensor type goes through CodeValueAdapter, which
 * yields a ReportMessageSensorType2, while the two strings use the standard string adapters.
 * fromJson gathers the fields in any order, and toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery.SensorIdentifier
import adapter.CodeValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model.ReportMessageSensorType2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SensorTypeAdapter : Adapter<SensorIdentifier> {
    private val RESPONSE_NAMES = listOf("sensorType", "customSensorName", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SensorIdentifier {
        var sensorType: ReportMessageSensorType2? = null
        var customSensorName: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied here, so any handling of a JSON null for
                // sensorType rests with CodeValueAdapter itself.
                0 -> sensorType = CodeValueAdapter.fromJson(reader, customScalarAdapters)
                1 -> customSensorName =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // sensorType and typename are required, and !! throws if either key was absent;
        // customSensorName stays null when missing.
        return SensorIdentifier(
            sensorType = sensorType!!,
            customSensorName = customSensorName,
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SensorIdentifier
    ) {
        writer.name("sensorType")
        CodeValueAdapter.toJson(writer, customScalarAdapters, value.sensorType)
        writer.name("customSensorName")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.customSensorName
        )
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
