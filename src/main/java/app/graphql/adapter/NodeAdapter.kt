/*
 * Maps one edge of the latest insight sensors query; MeasurementAdapter3, inside obj(), reads and
 * writes its single required node.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ixravel.query.GetLatestInsightSensorsQuery

object NodeAdapter : Adapter<GetLatestInsightSensorsQuery.Edge> {
    private val responseNames = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.Edge {
        var node: GetLatestInsightSensorsQuery.SensorNode2? = null

        // The loop ends as soon as selectName gives any index other than 0.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> node = MeasurementAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // node has no nullable() wrapper and no default, so an edge without node throws
        // NullPointerException here.
        return GetLatestInsightSensorsQuery.Edge(
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.Edge) {
        writer.name("node")
        MeasurementAdapter3.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
