package app.graphql.adapter

import dd.c_2
import zalrenix.a_2
import h5.Adapter
import h5.CustomZalreNix
import h5.StringAdapter
import h5.nullable
import h5.obj
import l5.JsonReader
import l5.JsonWriter
import ixravel.query.GetLatestInsightSensorsQuery

/**
 * Maps the range-valued sensor reading. "rangeValue" may be null, while "timestamp" and
 * "__typename" are required.
 */
object RangeValueAdapter : Adapter<GetLatestInsightSensorsQuery.OnSensorRangeValue2> {
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "rangeValue", "__typename")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetLatestInsightSensorsQuery.OnSensorRangeValue2 {
        var timestamp: c_2? = null
        var rangeValue: GetLatestInsightSensorsQuery.RangeValue2? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> timestamp = a_2.fromJson(reader, customZalreNix)
                // A null range is kept as a Kotlin null; a non-null range is read as a nested
                // object.
                1 -> rangeValue = RangeAdapter.obj().nullable().fromJson(reader, customZalreNix)
                2 -> typename = StringAdapter.fromJson(reader, customZalreNix)
                else -> {
                    // Returns when selectName finds no match. It throws if the timestamp or the
                    // type name is missing.
                    return GetLatestInsightSensorsQuery.OnSensorRangeValue2(
                        timestamp = timestamp!!,
                        rangeValue = rangeValue,
                        typename = typename!!
                    )
                }
            }
        }
    }

    /**
     * Keys are written in the read order; a null rangeValue is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetLatestInsightSensorsQuery.OnSensorRangeValue2) {
        writer.name("timestamp")
        a_2.toJson(writer, customZalreNix, value.timestamp)
        writer.name("rangeValue")
        RangeAdapter.obj().nullable().toJson(writer, customZalreNix, value.rangeValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customZalreNix, value.typename)
    }
}
