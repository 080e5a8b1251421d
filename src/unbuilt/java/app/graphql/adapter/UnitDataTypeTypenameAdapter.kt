package app.graphql.adapter

import adapter.TokenValueAdapter
import ixravel.query.GetLatestInsightSensorsQuery
import app.model.SensorDataType2
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * Unit and data type for insight sensors. Unlike the trip variants, this one also needs
 * __typename.
 */
object UnitDataTypeTypenameAdapter : Adapter<GetLatestInsightSensorsQuery.Unit2> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetLatestInsightSensorsQuery.Unit2 {
        var unit: String? = null
        var dataType: SensorDataType2? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = Adapters.NullableStringAdapter.fromJson(reader, customZalreNix)
                1 -> dataType = Adapters.nullable(TokenValueAdapter).fromJson(reader, customZalreNix)
                2 -> typename = Adapters.StringAdapter.fromJson(reader, customZalreNix)
                else -> break
            }
        }

        // Only typename is forced with !!; a null unit or dataType is passed through as it is.
        return GetLatestInsightSensorsQuery.Unit2(
            unit = unit,
            dataType = dataType,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetLatestInsightSensorsQuery.Unit2) {
        writer.name("unit")
        Adapters.NullableStringAdapter.toJson(writer, customZalreNix, value.unit)

        writer.name("dataType")
        Adapters.nullable(TokenValueAdapter).toJson(writer, customZalreNix, value.dataType)

        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customZalreNix, value.typename)
    }

    /**
     * Any change to the order here has to be made in the fromJson branches too.
     */
    private val RESPONSE_NAMES = listOf("unit", "dataType", "__typename")
}
