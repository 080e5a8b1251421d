/*
 * Converts between JSON and an Identifier with an optional integer variable id, an optional sensor
 * name and a required type name. fromJson fills its local variables in whatever order the keys
 * arrive and builds the Identifier when the object ends. toJson writes all three keys, with null
 * where a value is missing.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery.Identifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SensorVariableAdapter : Adapter<Identifier> {
    private val RESPONSE_NAMES = listOf("variableId", "sensorName", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Identifier {
        var variableId: Int? = null
        var sensorName: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter accepts JSON null, so "variableId": null and a missing
                // variableId both leave it null.
                0 -> variableId =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> sensorName =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is checked with !!, so an object such as {"__typename": "X"} is enough to
        // build an Identifier with both other fields null.
        return Identifier(
            variableId = variableId,
            sensorName = sensorName,
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Identifier
    ) {
        writer.name("variableId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.variableId)
        writer.name("sensorName")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.sensorName
        )
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
