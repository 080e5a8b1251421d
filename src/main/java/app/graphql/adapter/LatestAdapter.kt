/*
 * Reads and writes the ixraVel object of the latest ixraVel query by handing its latest field to
 * ConnectionAdapter4. The call is wrapped by obj() for the object boundaries and by nullable() for
 * a JSON null, and IxraVelAdapter reaches this adapter through the same wrapping.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetLatestIxraVelQuery

/**
 * Maps the ixraVel object, whose only field is a nullable latest connection.
 */
object LatestAdapter : Adapter<GetLatestIxraVelQuery.IxraVel> {
    private val responseNames = listOf("latest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.IxraVel {
        var latest: GetLatestIxraVelQuery.Latest2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> latest = ConnectionAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without latest still produces an IxraVel with latest left null, since nothing
        // here forces the field.
        return GetLatestIxraVelQuery.IxraVel(
            latest = latest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.IxraVel
    ) {
        writer.name("latest")
        ConnectionAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.latest)
    }
}
