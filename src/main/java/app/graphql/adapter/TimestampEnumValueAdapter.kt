/*
 * Reads and writes the enum-valued sensor reading of GetLatestIxraVelQuery: a required timestamp,
 * an optional nested enumValue object and the required __typename. The timestamp goes through
 * KotlinxInstantAdapter as an Instant, and enumValue is delegated to NumericValueAdapter inside
 * its own object. Keys are matched by their index in RESPONSE_NAMES, so their order in the JSON
 * does not matter.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimestampEnumValueAdapter : Adapter<GetLatestIxraVelQuery.OnSensorEnumValue2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.OnSensorEnumValue2 {
        var timestamp: Instant? = null
        var enumValue: GetLatestIxraVelQuery.EnumValue2? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
                // nullable() is applied outside obj(), so a JSON null returns null without opening
                // an object. Otherwise obj() opens and closes the nested object around
                // NumericValueAdapter.
                1 -> enumValue = NumericValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only timestamp and typename are forced with !!, and a missing enumValue simply stays
        // null.
        return GetLatestIxraVelQuery.OnSensorEnumValue2(
            timestamp = timestamp!!,
            enumValue = enumValue,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.OnSensorEnumValue2) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("enumValue")
        NumericValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.enumValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    private val RESPONSE_NAMES = listOf("timestamp", "enumValue", "__typename")
}
