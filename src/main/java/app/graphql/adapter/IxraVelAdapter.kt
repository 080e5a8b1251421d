package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetLatestIxraVelQuery

/**
 * Wraps the nullable ixraVel field of an asset in the latest advanced sensors query.
 */
object IxraVelAdapter : Adapter<GetLatestIxraVelQuery.Asset2> {
    private val responseNames = listOf("ixraVel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.Asset2 {
        var ixraVel: GetLatestIxraVelQuery.IxraVel? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // This delegates to LatestAdapter, which in turn reads the nullable latest
                // connection.
                0 -> ixraVel = LatestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent ixraVel field gives a null value instead of an error.
        return GetLatestIxraVelQuery.Asset2(
            ixraVel = ixraVel
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.Asset2
    ) {
        writer.name("ixraVel")
        // A null value is written as JSON null, so toJson accepts whatever fromJson produced.
        LatestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ixraVel)
    }
}
