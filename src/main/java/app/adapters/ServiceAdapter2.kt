/*
 * Parses and writes a whole event as EventFragment. Scalar fields use Apollo's built-in adapters;
 * model-typed fields go through adapter.UrlAdapter, adapter.CursorAdapter and
 * adapter.ColorAdapter; nested objects are handed to DismissedAdapter, NameValueAdapter and
 * EventUnionAdapter. fromJson fills thirteen locals in whatever order the names arrive, then
 * checks the four required ones while building the result. toJson writes the same thirteen names
 * in list order.
 */
package app.adapters

import adapter.UrlAdapter
import app.model.AssetEventState2 as AssetEventState
import app.model.AssetEventType2 as AssetEventType
import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

object ServiceAdapter2: Adapter<EventFragment> {
    /**
     * A when branch's index must equal the name's position here. For example, "criticality" is at
     * position 10 and "details" at 12.
     */
    private val RESPONSE_NAMES = listOf("id", "active", "type", "desc", "descriptionPoweredByOem", "resolution", "timeOn", "timeOff", "dismiss", "triggers", "criticality", "state", "details")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment {
        var id: String? = null
        var active: Boolean? = null
        var type: AssetEventType? = null
        var desc: String? = null
        var descriptionPoweredByOem: String? = null
        var resolution: String? = null
        var timeOn: Timestamp? = null
        var timeOff: Timestamp? = null
        var dismiss: EventFragment.Dismiss? = null
        var triggers: List<EventFragment.Trigger>? = null
        var criticality: app.model.AssetCriticalityState2? = null
        var state: AssetEventState? = null
        var details: EventFragment.Details? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = UrlAdapter.fromJson(reader, customScalarAdapters)
                3 -> desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> descriptionPoweredByOem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> resolution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // timeOn and timeOff come back from KotlinxInstantAdapter as kotlinx.datetime
                // Instant values, imported under the alias Timestamp. nullable() lets either one
                // be JSON null.
                6 -> timeOn = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> timeOff = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() consumes the braces of the dismiss object, so DismissedAdapter sees only
                // its field names.
                8 -> dismiss = DismissedAdapter.obj().fromJson(reader, customScalarAdapters)
                // The chain reads a nullable JSON array of objects, each parsed by
                // NameValueAdapter. The cast restates the element type as EventFragment.Trigger.
                // triggers stays null when the field is absent or JSON null.
                9 -> triggers = NameValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters) as List<EventFragment.Trigger>?
                10 -> criticality = adapter.CursorAdapter.fromJson(reader, customScalarAdapters)
                11 -> state = adapter.ColorAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the details object in memory. That buffering lets
                // EventUnionAdapter rewind and read it again for each matching type.
                12 -> details = EventUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, type, dismiss and criticality must be present, and any of them missing throws a
        // NullPointerException; the other nine stay null. criticality is read here without
        // nullable(), whereas CriticalityActivityAdapter accepts a null for the same model type.
        return EventFragment(
            id = id!!,
            active = active,
            type = type!!,
            desc = desc,
            descriptionPoweredByOem = descriptionPoweredByOem,
            resolution = resolution,
            timeOn = timeOn,
            timeOff = timeOff,
            dismiss = dismiss!!,
            triggers = triggers,
            criticality = criticality!!,
            state = state,
            details = details
        )
    }

    /**
     * Writes every name, null values included, so the output carries all thirteen fields in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("type")
        UrlAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("desc")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
        writer.name("descriptionPoweredByOem")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionPoweredByOem)
        writer.name("resolution")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)
        writer.name("timeOn")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.timeOn)
        writer.name("timeOff")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.timeOff)
        writer.name("dismiss")
        DismissedAdapter.obj().toJson(writer, customScalarAdapters, value.dismiss)
        writer.name("triggers")
        NameValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.triggers)
        writer.name("criticality")
        adapter.CursorAdapter.toJson(writer, customScalarAdapters, value.criticality)
        writer.name("state")
        adapter.ColorAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
        writer.name("details")
        // The wrappers match those in fromJson. details is written as an object whose content
        // EventUnionAdapter builds from __typename and the matched type's fields, or as null.
        EventUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
    }
}
