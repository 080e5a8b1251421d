/*
 * Converts one node of the latest-values query between JSON and GetLatestIxraVelQuery.Node. The
 * unit field goes to MeasurementAdapter, data to SensorValueAdapter2 and classifier to
 * TypedClassifierAdapter. The data and classifier objects are wrapped with obj(true), which
 * buffers each whole object in memory before the inner adapter reads it, and toJson uses the same
 * wrappers.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestIxraVelQuery

object ClassifiedDataAdapter : Adapter<GetLatestIxraVelQuery.Node> {
    private val RESPONSE_NAMES: List<String> = listOf("unit", "data", "classifier")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.Node {
        var unit: GetLatestIxraVelQuery.Unit2? = null
        var data: GetLatestIxraVelQuery.SensorValue? = null
        var classifier: GetLatestIxraVelQuery.Classifier2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = MeasurementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> data = SensorValueAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The classifier field has no nullable() wrapper, so unlike unit and data it has
                // no path that maps a JSON null to null.
                2 -> classifier = TypedClassifierAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    // The unit and data fields may be null in the result, but a node without a
                    // classifier key makes the !! throw NullPointerException.
                    return GetLatestIxraVelQuery.Node(
                        unit = unit,
                        data = data,
                        classifier = classifier!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.Node) {
        writer.name("unit")
        MeasurementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.unit)
        writer.name("data")
        SensorValueAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
        writer.name("classifier")
        TypedClassifierAdapter.obj(true).toJson(writer, customScalarAdapters, value.classifier)
    }
}
