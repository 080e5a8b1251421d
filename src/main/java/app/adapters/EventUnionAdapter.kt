/*
 * Decodes the polymorphic details object of an event in two passes. The first pass reads only
 * __typename; then, for each concrete event type that name matches, the reader is rewound and the
 * whole object is parsed again by that type's adapter. The result, EventFragment.Details, holds
 * the typename plus one nullable field per type. Rewinding needs a buffered reader, which is why
 * ServiceAdapter2 wraps this adapter in obj(true). toJson reverses the path: it writes __typename
 * and then lets each non-null type adapter add its own fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object EventUnionAdapter: Adapter<EventFragment.Details> {
    /**
     * Only __typename is listed, so the first pass skips every other field of the object. The type
     * adapters read those fields after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.Details {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no type condition can be evaluated, so the object is rejected
        // outright with an IllegalStateException.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        // Every type condition that matches re-reads the buffered object into its own fragment.
        var onServiceManagementEvent: EventFragment.OnServiceManagementEvent? = null
        // evaluate receives the query variables and the adapter context, but a possibleTypes
        // condition is decided by typeName alone. It succeeds only when typeName is one of the
        // listed names, and each check lists exactly one. So at most one of the twelve checks
        // succeeds: for typeName "IssueEvent" only onIssueEvent is filled and the other eleven
        // stay null.
        if(possibleTypes("ServiceManagementEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object, so rewind returns the reader to its
            // start before the type adapter reads it.
            reader.rewind()
            onServiceManagementEvent = ServiceAdapter.fromJson(reader, customScalarAdapters)
        }

        var onIssueEvent: EventFragment.OnIssueEvent? = null
        // The checks do not stop at the first match; every branch is evaluated for each object.
        // The adapter names do not mirror the type names (IssueEvent goes to TitleAdapter, for
        // example), so keep each pairing intact when adding or moving a branch.
        if(possibleTypes("IssueEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onIssueEvent = TitleAdapter.fromJson(reader, customScalarAdapters)
        }

        var onInspectionResponseEvent: EventFragment.OnInspectionResponseEvent? = null
        if(possibleTypes("InspectionResponseEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onInspectionResponseEvent = InspectionAdapter.fromJson(reader, customScalarAdapters)
        }

        var onPrecheckEvent: EventFragment.OnPrecheckEvent? = null
        if(possibleTypes("PrecheckEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onPrecheckEvent = CountReportAdapter.fromJson(reader, customScalarAdapters)
        }

        var onServiceKMEvent: EventFragment.OnServiceKMEvent? = null
        if(possibleTypes("ServiceKMEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onServiceKMEvent = ServiceDistanceAdapter.fromJson(reader, customScalarAdapters)
        }

        var onServiceHourEvent: EventFragment.OnServiceHourEvent? = null
        if(possibleTypes("ServiceHourEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onServiceHourEvent = ServiceRunAdapter.fromJson(reader, customScalarAdapters)
        }

        var onServiceCalendarEvent: EventFragment.OnServiceCalendarEvent? = null
        if(possibleTypes("ServiceCalendarEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onServiceCalendarEvent = ServiceRecordAdapter.fromJson(reader, customScalarAdapters)
        }

        var onAlertEvent: EventFragment.OnAlertEvent? = null
        if(possibleTypes("AlertEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onAlertEvent = GeneratedTypeAdapter.fromJson(reader, customScalarAdapters)
        }

        var onMachineFaultEvent: EventFragment.OnMachineFaultEvent? = null
        if(possibleTypes("MachineFaultEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onMachineFaultEvent = ErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        var onCanErrorEvent: EventFragment.OnCanErrorEvent? = null
        if(possibleTypes("CanErrorEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onCanErrorEvent = FaultResolutionAdapter.fromJson(reader, customScalarAdapters)
        }

        var onDamageReportEvent: EventFragment.OnDamageReportEvent? = null
        if(possibleTypes("DamageReportEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onDamageReportEvent = ReportAdapter.fromJson(reader, customScalarAdapters)
        }

        var onFluctuatingCanErrorEvent: EventFragment.OnFluctuatingCanErrorEvent? = null
        if(possibleTypes("FluctuatingCanErrorEvent").evaluate(customScalarAdapters.adapterContext.variables(), typeName, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onFluctuatingCanErrorEvent = FaultOccurrenceAdapter.fromJson(reader, customScalarAdapters)
        }

        // A typename that matches none of the twelve types still produces a Details object. It
        // holds only __typename, with every type field null.
        return EventFragment.Details(
            __typename = typeName,
            onServiceManagementEvent = onServiceManagementEvent,
            onIssueEvent = onIssueEvent,
            onInspectionResponseEvent = onInspectionResponseEvent,
            onPrecheckEvent = onPrecheckEvent,
            onServiceKMEvent = onServiceKMEvent,
            onServiceHourEvent = onServiceHourEvent,
            onServiceCalendarEvent = onServiceCalendarEvent,
            onAlertEvent = onAlertEvent,
            onMachineFaultEvent = onMachineFaultEvent,
            onCanErrorEvent = onCanErrorEvent,
            onDamageReportEvent = onDamageReportEvent,
            onFluctuatingCanErrorEvent = onFluctuatingCanErrorEvent
        )
    }

    /**
     * No writer.name is written for the type fragments. Each type adapter emits its fields
     * straight into the current object next to __typename, mirroring how fromJson read them from
     * that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.Details) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null field means its type did not match when the object was read. Skipping it
        // therefore writes only the fields of the matched type, if any.
        if (value.onServiceManagementEvent != null) {
            ServiceAdapter.toJson(writer, customScalarAdapters, value.onServiceManagementEvent)
        }
        if (value.onIssueEvent != null) {
            TitleAdapter.toJson(writer, customScalarAdapters, value.onIssueEvent)
        }
        if (value.onInspectionResponseEvent != null) {
            InspectionAdapter.toJson(writer, customScalarAdapters, value.onInspectionResponseEvent)
        }
        if (value.onPrecheckEvent != null) {
            CountReportAdapter.toJson(writer, customScalarAdapters, value.onPrecheckEvent)
        }
        if (value.onServiceKMEvent != null) {
            ServiceDistanceAdapter.toJson(writer, customScalarAdapters, value.onServiceKMEvent)
        }
        if (value.onServiceHourEvent != null) {
            ServiceRunAdapter.toJson(writer, customScalarAdapters, value.onServiceHourEvent)
        }
        if (value.onServiceCalendarEvent != null) {
            ServiceRecordAdapter.toJson(writer, customScalarAdapters, value.onServiceCalendarEvent)
        }
        if (value.onAlertEvent != null) {
            GeneratedTypeAdapter.toJson(writer, customScalarAdapters, value.onAlertEvent)
        }
        if (value.onMachineFaultEvent != null) {
            ErrorAdapter.toJson(writer, customScalarAdapters, value.onMachineFaultEvent)
        }
        if (value.onCanErrorEvent != null) {
            FaultResolutionAdapter.toJson(writer, customScalarAdapters, value.onCanErrorEvent)
        }
        if (value.onDamageReportEvent != null) {
            ReportAdapter.toJson(writer, customScalarAdapters, value.onDamageReportEvent)
        }
        if (value.onFluctuatingCanErrorEvent != null) {
            FaultOccurrenceAdapter.toJson(writer, customScalarAdapters, value.onFluctuatingCanErrorEvent)
        }
    }
}
