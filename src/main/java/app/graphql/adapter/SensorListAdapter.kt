/*
 * Maps the events object of the asset events query, which holds two optional connections:
 * ConnectionAdapter reads active and ConnectionAdapter2 reads list. Each is wrapped in obj() for
 * its braces and in nullable(), so a JSON null or an absent field leaves it null. Writing emits
 * active before list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetAssetEventsQuery

object SensorListAdapter : Adapter<GetAssetEventsQuery.Events> {
    private val responseNames = listOf("active", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.Events {
        var active: GetAssetEventsQuery.Active? = null
        var list: GetAssetEventsQuery.EventList? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> active = ConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> list = ConnectionAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field here uses !!, so a missing key is not an error at this level; a response with
        // only list yields active = null.
        return GetAssetEventsQuery.Events(
            active = active,
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.Events) {
        writer.name("active")
        ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.active)
        writer.name("list")
        ConnectionAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.list)
    }
}
