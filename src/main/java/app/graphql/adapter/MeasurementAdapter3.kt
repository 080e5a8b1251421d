/*
 * Maps a sensor node of the latest insight sensors query, made of an optional unit object, a
 * required data object and a required identifier object. fromJson hands each sub-object to its own
 * adapter and assembles SensorNode2 once the last known field has been read. toJson writes unit,
 * data and identifier in that order through the same adapters.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery.Identifier
import ixravel.query.GetLatestInsightSensorsQuery.SensorData2
import ixravel.query.GetLatestInsightSensorsQuery.SensorNode2
import ixravel.query.GetLatestInsightSensorsQuery.Unit2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeasurementAdapter3 : Adapter<SensorNode2> {
    private val RESPONSE_NAMES = listOf("unit", "data", "identifier")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SensorNode2 {
        var unit: Unit2? = null
        var data: SensorData2? = null
        var identifier: Identifier? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit =
                    UnitDataTypeTypenameAdapter.obj().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )
                // obj(true) buffers the whole data object before SensorValueAdapter runs, which
                // lets that adapter rewind and read the same fields more than once.
                1 -> data = SensorValueAdapter.obj(true)
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
                2 -> identifier =
                    InsightAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // data and identifier must both have appeared, or !! throws; unit may be missing or null.
        return SensorNode2(
            unit = unit,
            data = data!!,
            identifier = identifier!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SensorNode2
    ) {
        writer.name("unit")
        // A null unit is still written as "unit": null, so the key is always present in the
        // output.
        UnitDataTypeTypenameAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.unit
        )
        writer.name("data")
        SensorValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.data)
        writer.name("identifier")
        InsightAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
    }
}
