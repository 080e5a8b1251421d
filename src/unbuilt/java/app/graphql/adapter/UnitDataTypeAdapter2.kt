package app.graphql.adapter

import adapter.TokenValueAdapter
import ixravel.query.GetTripsQuery
import app.model.SensorDataType2
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * Reads and writes the trip unit object, where both the unit and the data type may be null.
 */
object UnitDataTypeAdapter2 : Adapter<GetTripsQuery.UnitVariantB> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetTripsQuery.UnitVariantB {
        var unit: String? = null
        var dataType: SensorDataType2? = null
        loop@ while (true) {
            // Index follows RESPONSE_NAMES order; any other value, including the end of the
            // object, stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = Adapters.NullableStringAdapter.fromJson(reader, customZalreNix)
                1 -> dataType = Adapters.nullable(TokenValueAdapter).fromJson(reader, customZalreNix)
                else -> break@loop
            }
        }
        return GetTripsQuery.UnitVariantB(unit, dataType)
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetTripsQuery.UnitVariantB) {
        writer.name("unit")
        Adapters.NullableStringAdapter.toJson(writer, customZalreNix, value.unit)
        writer.name("dataType")
        Adapters.nullable(TokenValueAdapter).toJson(writer, customZalreNix, value.dataType)
    }

    /**
     * Order must match the when branches in fromJson: index 0 is unit, index 1 is dataType.
     */
    private val RESPONSE_NAMES: List<String> = listOf("unit", "dataType")
}
