/*
 * Converts asset event query results into the shared event models. The entry point toEvent maps
 * one EventFragment and hands its details to toDetails, which calls one private mapper per event
 * subtype. Each subtype mapper returns null when its part of the fragment is absent, so only the
 * subtypes present in the response are filled. Enum-like fields go through safeValueOf on a
 * string, and a null source reaches it as the text "null" because toString on a null value yields
 * that. Both paginated converters at the end share one shape: page info goes through the common
 * toPageInfo mapper, and each edge node goes through toEvent.
 */
package app.apollo.mapping

import ixravel.query.GetAssetEventsQuery
import app.adapters.EventFragment
import com.calbenex.trackunitgoappshared.apollo.models.AlertTypeDescription
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.CriteriaType
import com.calbenex.trackunitgoappshared.apollo.models.Criterium
import com.calbenex.trackunitgoappshared.apollo.models.CurrentDistance
import com.calbenex.trackunitgoappshared.apollo.models.Details
import com.calbenex.trackunitgoappshared.apollo.models.Dismiss
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitgoappshared.apollo.models.EventsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.Image
import com.calbenex.trackunitgoappshared.apollo.models.IssueState
import com.calbenex.trackunitgoappshared.apollo.models.OnAlertEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnDamageReportEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnFluctuatingCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnInspectionResponseEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnIssueEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnMachineFaultEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnPrecheckEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceCalendarEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceHourEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceKMEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceManagementEvent
import com.calbenex.trackunitgoappshared.apollo.models.ServiceDistance
import com.calbenex.trackunitgoappshared.apollo.models.ServiceState
import com.calbenex.trackunitgoappshared.apollo.models.Trigger
import com.calbenex.trackunitgoappshared.apollo.models.UnitSi

/**
 * active falls back to false when absent. type and state are read by rawValue, but criticality is
 * read by value. state may be null, in which case safeValueOf receives "null". A null triggers
 * list stays null, while a null entry inside the list still becomes a Trigger, because toTrigger
 * accepts null.
 */
fun EventFragment.toEvent(): Event = Event(
    id = this.id,
    active = this.active ?: false,
    type = AssetEventType.safeValueOf(this.type.rawValue),
    desc = this.desc,
    resolution = this.resolution,
    timeOn = this.timeOn,
    timeOff = this.timeOff,
    dismiss = this.dismiss.toDismiss(),
    criticality = AssetCriticalityState.safeValueOf(this.criticality.value),
    state = AssetEventState.safeValueOf(this.state?.rawValue.toString()),
    details = this.details.toDetails(),
    triggers = this.triggers?.map { it.toTrigger() }
)

/**
 * Returns null only when the whole Details is null. Otherwise all twelve subtype mappers run, and
 * each leaves its field null when that inline fragment is missing.
 */
private fun EventFragment.Details?.toDetails(): Details? {
    return this?.let {
        Details(
            onServiceManagementEvent = this.onServiceManagementEvent.toOnServiceManagementEvent(),
            onIssueEvent = this.onIssueEvent.toOnIssueEvent(),
            onPrecheckEvent = this.onPrecheckEvent.toOnPrecheckEvent(),
            onServiceKMEvent = this.onServiceKMEvent.toOnServiceKMEvent(),
            onServiceHourEvent = this.onServiceHourEvent.toOnServiceHourEvent(),
            onServiceCalendarEvent = this.onServiceCalendarEvent.toOnServiceCalendarEvent(),
            onAlertEvent = this.onAlertEvent.toOnAlertEvent(),
            onMachineFaultEvent = this.onMachineFaultEvent.toOnMachineFaultEvent(),
            onCanErrorEvent = this.onCanErrorEvent.toOnCanErrorEvent(),
            onDamageReportEvent = this.onDamageReportEvent.toOnDamageReportEvent(),
            onInspectionResponseEvent = this.onInspectionResponseEvent.toOnInspectionResponseEvent(),
            onFluctuatingCanErrorEvent = this.onFluctuatingCanErrorEvent.toOnFluctuatingCanErrorEvent(),
        )
    }
}

/**
 * The receiver is non-nullable, so every fragment must carry a Dismiss object. Only the dismissed
 * flag is copied.
 */
private fun EventFragment.Dismiss.toDismiss(): Dismiss {
    return Dismiss(this.dismissed)
}

/**
 * Copies every field one to one, including the occurrence count and the first and last seen times.
 * No field is derived or defaulted.
 */
private fun EventFragment.OnFluctuatingCanErrorEvent?.toOnFluctuatingCanErrorEvent(): OnFluctuatingCanErrorEvent? {
    return this?.let {
        OnFluctuatingCanErrorEvent(
            faultCode = this.faultCode,
            firstSeen = this.firstSeen,
            lastSeen = this.lastSeen,
            resolution = this.resolution,
            numberOfOccurrences = this.numberOfOccurrences,
            suspectParameterNumber = this.suspectParameterNumber,
            failureModeIdentifier = this.failureModeIdentifier,
            sourceAddress = this.sourceAddress
        )
    }
}

/**
 * type is converted from its rawValue string, so a missing type becomes safeValueOf("null"). All
 * other fields, including the answer counts, are copied unchanged.
 */
private fun EventFragment.OnInspectionResponseEvent?.toOnInspectionResponseEvent(): OnInspectionResponseEvent? {
    return this?.let {
        OnInspectionResponseEvent(
            assetId = this.assetId,
            createdAt = this.createdAt,
            customerId = this.customerId,
            endTime = this.endTime,
            failedAnswers = this.failedAnswers,
            inspectionResponseId = this.inspectionResponseId,
            machineName = this.machineName,
            performedByOperatorId = this.performedByOperatorId,
            severity = this.severity,
            startTime = this.startTime,
            templateName = this.templateName,
            totalAnswers = this.totalAnswers,
            type = AssetEventType.safeValueOf(this.type?.rawValue.toString())
        )
    }
}

/**
 * status is mapped through IssueState by rawValue. Each image goes through the local toImage and
 * is then asserted non-null with !!. Because toImage returns null only for a null entry, a null
 * element in images throws NullPointerException at this point.
 */
private fun EventFragment.OnDamageReportEvent?.toOnDamageReportEvent(): OnDamageReportEvent? {
    return this?.let {
        OnDamageReportEvent(
            title = this.title,
            status = IssueState.safeValueOf(this.status?.rawValue.toString()),
            reportedBy = this.reportedBy,
            imageUrls = this.imageUrls,
            images = this.images?.map { it.toImage()!! }
        )
    }
}

/**
 * Unlike the common ImageFragment.toImage, which sets an empty id, this keeps the fragment's id.
 * The arguments are positional, so their order must match the order of Image's constructor
 * parameters.
 */
private fun EventFragment.Image?.toImage(): Image? {
    return this?.let { Image(it.id, it.url) }
}

/**
 * Holds the same fault fields as the fluctuating variant, minus the occurrence count and the seen
 * times.
 */
private fun EventFragment.OnCanErrorEvent?.toOnCanErrorEvent(): OnCanErrorEvent? {
    return this?.let {
        OnCanErrorEvent(
            faultCode = this.faultCode,
            resolution = this.resolution,
            suspectParameterNumber = this.suspectParameterNumber,
            sourceAddress = this.sourceAddress,
            failureModeIdentifier = this.failureModeIdentifier
        )
    }
}

/**
 * Copies only the fault code, the resolution and the description.
 */
private fun EventFragment.OnMachineFaultEvent?.toOnMachineFaultEvent(): OnMachineFaultEvent? {
    return this?.let {
        OnMachineFaultEvent(
            faultCode = this.faultCode,
            resolution = this.resolution,
            desc = this.desc
        )
    }
}

/**
 * typeDescription is read by value rather than rawValue. A missing description reaches
 * AlertTypeDescription.safeValueOf as "null".
 */
private fun EventFragment.OnAlertEvent?.toOnAlertEvent(): OnAlertEvent? {
    return this?.let {
        OnAlertEvent(
            desc = this.desc,
            typeDescription = AlertTypeDescription.safeValueOf(this.typeDescription?.value.toString()),
            generatedBy = this.generatedBy
        )
    }
}

/**
 * Unlike the hour-based and distance-based mappers, this one keeps the service note supplied by
 * the fragment.
 */
private fun EventFragment.OnServiceCalendarEvent?.toOnServiceCalendarEvent(): OnServiceCalendarEvent? {
    return this?.let {
        OnServiceCalendarEvent(
            serviceDate = this.serviceDate,
            serviceNote = this.serviceNote,
            servicePlanId = this.servicePlanId,
        )
    }
}

/**
 * serviceNote is always set to null here, because this fragment provides no note.
 */
private fun EventFragment.OnServiceHourEvent?.toOnServiceHourEvent(): OnServiceHourEvent? {
    // serviceRun and currentRun are copied unchanged, so no difference between them is computed
    // here.
    return this?.let {
        OnServiceHourEvent(
            serviceRun = this.serviceRun,
            currentRun = this.currentRun,
            servicePlanId = this.servicePlanId,
            serviceNote = null
        )
    }
}

/**
 * Distances are mapped only when present, and serviceNote is always null, as in the hour-based
 * mapper.
 */
private fun EventFragment.OnServiceKMEvent?.toOnServiceKMEvent(): OnServiceKMEvent? {
    // The safe calls keep a missing serviceDistance or currentDistance as null. Because of that,
    // the 0.0 fallback inside toServiceDistance and toCurrentDistance is never reached from this
    // call.
    return this?.let {
        OnServiceKMEvent(
            serviceDistance = this.serviceDistance?.toServiceDistance(),
            currentDistance = this.currentDistance?.toCurrentDistance(),
            servicePlanId = this.servicePlanId,
            serviceNote = null
        )
    }
}

/**
 * type is read by rawValue, while criticality and serviceState are read by value. Any of them that
 * is absent becomes safeValueOf("null"). A null criteria list stays null, and each present
 * criterium is mapped through toCriterium.
 */
private fun EventFragment.OnServiceManagementEvent?.toOnServiceManagementEvent(): OnServiceManagementEvent? {
    return this?.let {
        OnServiceManagementEvent(
            id = this.id,
            type = AssetEventType.safeValueOf(this.type?.rawValue.toString()),
            criticality = AssetCriticalityState.safeValueOf(this.criticality?.value.toString()),
            created = this.created,
            serviceType = this.serviceType,
            serviceState = ServiceState.safeValueOf(this.serviceState?.value.toString()),
            servicePlanId = this.servicePlanId,
            assetId = this.assetId,
            serviceNetworkId = this.serviceNetworkId,
            plannedServiceId = this.plannedServiceId,
            serviceProviderAccountId = this.serviceProviderAccountId,
            accountId = this.accountId,
            serviceRegistrationId = this.serviceRegistrationId,
            criteria = this.criteria?.map { it.toCriterium() }
        )
    }
}

/**
 * The return type is non-nullable, so a null trigger becomes a Trigger with a null name and value
 * rather than being dropped. This keeps the triggers list at its original length.
 */
private fun EventFragment.Trigger?.toTrigger(): Trigger {
    return Trigger(this?.name, this?.value)
}

/**
 * For a null receiver, value becomes 0.0 and unit becomes UnitSi.safeValueOf("null"). For example,
 * a fragment with value 1500.0 and a present unit keeps 1500.0 and that unit.
 */
private fun EventFragment.CurrentDistance?.toCurrentDistance(): CurrentDistance {
    return CurrentDistance(
        value = this?.value ?: 0.0,
        unit = UnitSi.safeValueOf(this?.unit?.value.toString())
    )
}

/**
 * Follows the same null rules as toCurrentDistance. The arguments are named, so listing unit
 * before value has no effect.
 */
private fun EventFragment.ServiceDistance?.toServiceDistance(): ServiceDistance {
    return ServiceDistance(
        unit = UnitSi.safeValueOf(this?.unit?.value.toString()),
        value = this?.value ?: 0.0
    )
}

/**
 * Only the issue title is carried over.
 */
private fun EventFragment.OnIssueEvent?.toOnIssueEvent(): OnIssueEvent? {
    return this?.let {
        OnIssueEvent(
            title = this.title
        )
    }
}

/**
 * count and failedCount are copied as they are, with no ratio or difference derived from them.
 */
private fun EventFragment.OnPrecheckEvent?.toOnPrecheckEvent(): OnPrecheckEvent? {
    return this?.let {
        OnPrecheckEvent(
            count = this.count,
            failedCount = this.failedCount,
            reportedBy = this.reportedBy
        )
    }
}

/**
 * criteriaType is read by value, and a missing type becomes safeValueOf("null"). warning and
 * numberValue pass through unchanged.
 */
private fun EventFragment.Criterium.toCriterium(): Criterium {
    return Criterium(
        criteriaType = CriteriaType.safeValueOf(criteriaType?.value.toString()),
        warning = warning,
        numberValue = numberValue
    )
}

/**
 * Extension function to convert GetAssetEventsQuery.EventList to EventsPaginatedResult model.
 */
fun GetAssetEventsQuery.EventList.toEventsPaginatedResult(): EventsPaginatedResult =
    EventsPaginatedResult(
        pageInfo = pageInfo?.pageInfoFragment?.toPageInfo(),
        list = edges.map { it.node.eventFragment.toEvent() }
    )

/**
 * Extension function to convert GetAssetEventsQuery.Active to EventsPaginatedResult model.
 */
fun GetAssetEventsQuery.Active.toEventsPaginatedResult(): EventsPaginatedResult =
    EventsPaginatedResult(
        pageInfo = pageInfo?.pageInfoFragment?.toPageInfo(),
        list = edges.map { it.node.eventFragment.toEvent() }
    )
