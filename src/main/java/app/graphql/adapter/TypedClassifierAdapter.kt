/*
 * Reads a classifier of the latest ixraVel query whose shape depends on __typename. The adapter
 * first scans for __typename and fails if it is absent. It then rewinds and re-reads the same
 * object with IdentifierAdapter or TypeIdentifierAdapter when the type matches
 * AdvancedSensorCanClassifier or AdvancedSensorReportMessageClassifier. Writing emits __typename,
 * then the fields of whichever fragment value is set.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import ixravel.query.GetLatestIxraVelQuery

object TypedClassifierAdapter : Adapter<GetLatestIxraVelQuery.Classifier2> {
    private val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.Classifier2 {
        var __typename: String? = null
        var onAdvancedSensorCanClassifier: GetLatestIxraVelQuery.OnAdvancedSensorCanClassifier2? = null
        var onAdvancedSensorReportMessageClassifier: GetLatestIxraVelQuery.OnAdvancedSensorReportMessageClassifier2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename decides which fragments apply, so a missing one throws IllegalStateException
        // with this message rather than yielding a classifier with no type.
        check(__typename != null) {
            "__typename was not found"
        }

        if (possibleTypes("AdvancedSensorCanClassifier").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
            // The loop above has already consumed the object's fields, so rewind returns the
            // reader to the start of the object before the fragment adapter reads them again.
            reader.rewind()
            onAdvancedSensorCanClassifier = IdentifierAdapter.fromJson(reader, customScalarAdapters)
        }

        // Each possibleTypes check stands alone. For __typename
        // AdvancedSensorReportMessageClassifier only this branch fills its fragment, and a type
        // that matches neither leaves both fragments null, keeping only the type name.
        if (possibleTypes("AdvancedSensorReportMessageClassifier").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onAdvancedSensorReportMessageClassifier = TypeIdentifierAdapter.fromJson(reader,
                customScalarAdapters)
        }

        return GetLatestIxraVelQuery.Classifier2(
            typename = __typename, onAdvancedSensorCanClassifier = onAdvancedSensorCanClassifier,
            onAdvancedSensorReportMessageClassifier = onAdvancedSensorReportMessageClassifier
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.Classifier2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment adapters write their fields straight into the current object with no name of
        // their own, and a null fragment writes nothing.
        if (value.onAdvancedSensorCanClassifier != null) {
            IdentifierAdapter.toJson(writer, customScalarAdapters, value.onAdvancedSensorCanClassifier)
        }
        if (value.onAdvancedSensorReportMessageClassifier != null) {
            TypeIdentifierAdapter.toJson(writer, customScalarAdapters, value.onAdvancedSensorReportMessageClassifier)
        }
    }
}
