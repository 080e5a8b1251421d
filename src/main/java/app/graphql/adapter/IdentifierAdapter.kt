/*
 * Converts the advanced-sensor variant of a classifier between JSON and
 * OnAdvancedSensorCanClassifier2. The type is read through ObjectKeyAdapter, the identifier object
 * through SensorVariableAdapter, and __typename as a string. All three fields are required: no
 * read is wrapped in nullable(), and each one is unwrapped with !! when the object ends.
 */
package app.graphql.adapter

import adapter.ObjectKeyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AdvancedSensorType2
import ixravel.query.GetLatestIxraVelQuery

object IdentifierAdapter : Adapter<GetLatestIxraVelQuery.OnAdvancedSensorCanClassifier2> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "identifier", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.OnAdvancedSensorCanClassifier2 {
        var type: AdvancedSensorType2? = null
        var identifier: GetLatestIxraVelQuery.Identifier? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ObjectKeyAdapter.fromJson(reader, customScalarAdapters)
                // The identifier uses plain obj(), not the buffered obj(true) that
                // ClassifiedDataAdapter applies to its classifier. This object is therefore read
                // straight from the stream.
                1 -> identifier = SensorVariableAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The !! checks run in argument order. If both type and identifier are absent,
                    // the NullPointerException therefore arises at type.
                    return GetLatestIxraVelQuery.OnAdvancedSensorCanClassifier2(
                        type = type!!,
                        identifier = identifier!!,
                        typename = typename!!
                    )
                }
            }
        }
    }

    /**
     * The three keys are written in RESPONSE_NAMES order; the braces come from whichever obj()
     * wrapper calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.OnAdvancedSensorCanClassifier2) {
        writer.name("type")
        ObjectKeyAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("identifier")
        SensorVariableAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
