/*
 * Holds one event record as plain immutable values: the top-level fields shared by every event,
 * plus nested classes for its dismissal flag, triggers and type-specific details. Implementing
 * Apollo's Executable.Data marks the whole tree as data an Apollo executable can return. Details
 * groups one nullable slot per event variant next to a __typename string, so callers read
 * __typename or test which slot is non-null before using variant fields. Timestamps are
 * kotlinx.datetime Instant values, imported under the alias Timestamp.
 */
package app.adapters

import app.model.AlertTypeDescription2 as AlertTypeDescription
import app.model.AssetCriticalityState2 as AssetCriticalityState
import app.model.AssetEventState2 as AssetEventState
import app.model.AssetEventType2 as AssetEventType
import app.model.CriteriaType2 as CriteriaType
import app.model.IssueState2 as IssueState
import app.model.ServiceState2 as ServiceState
import app.model.SiUnit
import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.api.Executable

/**
 * Only id, type, dismiss and criticality are non-null, so they must always be supplied; every
 * other top-level field may be null.
 */
data class EventFragment(
    val id: String,
    val active: Boolean?,
    val type: AssetEventType,
    val desc: String?,
    val descriptionPoweredByOem: String?,
    val resolution: String?,
    val timeOn: Timestamp?,
    val timeOff: Timestamp?,
    val dismiss: Dismiss,
    val triggers: List<Trigger>?,
    val criticality: AssetCriticalityState,
    val state: AssetEventState?,
    val details: Details?
) : Executable.Data {
    /**
     * Each criterion keeps its own __typename string, which must be non-null even when all its
     * other fields are null.
     */
    data class Criterium(
        val criteriaType: CriteriaType?,
        val warning: Int?,
        val numberValue: Int?,
        val __typename: String
    )
    /**
     * Field order is value then unit, the reverse of ServiceDistance, so positional construction
     * and destructuring differ between the two.
     */
    data class CurrentDistance(
        val value: Double,
        val unit: SiUnit
    )
    /**
     * Each on-prefixed slot is nullable and typed to one event variant; nothing here stops several
     * slots being set at once, so __typename is the field that names the variant.
     */
    data class Details(
        val __typename: String,
        val onServiceManagementEvent: OnServiceManagementEvent?,
        val onIssueEvent: OnIssueEvent?,
        val onInspectionResponseEvent: OnInspectionResponseEvent?,
        val onPrecheckEvent: OnPrecheckEvent?,
        val onServiceKMEvent: OnServiceKMEvent?,
        val onServiceHourEvent: OnServiceHourEvent?,
        val onServiceCalendarEvent: OnServiceCalendarEvent?,
        val onAlertEvent: OnAlertEvent?,
        val onMachineFaultEvent: OnMachineFaultEvent?,
        val onCanErrorEvent: OnCanErrorEvent?,
        val onDamageReportEvent: OnDamageReportEvent?,
        val onFluctuatingCanErrorEvent: OnFluctuatingCanErrorEvent?
    )
    /**
     * Unlike most nested values this flag is non-null Boolean, so a dismissal state is always
     * present.
     */
    data class Dismiss(
        val dismissed: Boolean
    )
    data class Image(
        val id: String,
        val url: String
    )
    data class OnAlertEvent(
        val generatedBy: String?,
        val typeDescription: AlertTypeDescription?,
        val desc: String?
    )
    data class OnCanErrorEvent(
        val faultCode: String?,
        val resolution: String?,
        val suspectParameterNumber: Int?,
        val sourceAddress: Int?,
        val failureModeIdentifier: Int?
    )
    /**
     * Both imageUrls (bare strings) and images (id and url pairs) are kept, and either list may be
     * null or empty independently.
     */
    data class OnDamageReportEvent(
        val title: String?,
        val status: IssueState?,
        val reportedBy: String?,
        val imageUrls: List<String>?,
        val images: List<Image>?
    )
    /**
     * Unlike OnCanErrorEvent, this variant adds firstSeen, lastSeen and an occurrence count, and
     * its last two Int fields come in the opposite order.
     */
    data class OnFluctuatingCanErrorEvent(
        val faultCode: String?,
        val firstSeen: Timestamp?,
        val lastSeen: Timestamp?,
        val numberOfOccurrences: Int?,
        val resolution: String?,
        val suspectParameterNumber: Int?,
        val failureModeIdentifier: Int?,
        val sourceAddress: Int?
    )
    /**
     * The counts, customerId and severity are typed Double, so callers needing whole numbers must
     * convert them.
     */
    data class OnInspectionResponseEvent(
        val assetId: String?,
        val createdAt: Timestamp?,
        val customerId: Double?,
        val endTime: Timestamp?,
        val failedAnswers: Double?,
        val inspectionResponseId: String?,
        val machineName: String?,
        val performedByOperatorId: String?,
        val severity: Double?,
        val startTime: Timestamp?,
        val templateName: String?,
        val totalAnswers: Double?,
        val type: AssetEventType?
    )
    data class OnIssueEvent(
        val title: String?
    )
    data class OnMachineFaultEvent(
        val faultCode: String?,
        val resolution: String?,
        val desc: String?
    )
    data class OnPrecheckEvent(
        val count: Int?,
        val failedCount: Int?,
        val reportedBy: String?
    )
    data class OnServiceCalendarEvent(
        val serviceDate: Timestamp?,
        val servicePlanId: String?,
        val serviceNote: String?
    )
    data class OnServiceHourEvent(
        val serviceRun: Double?,
        val currentRun: Double?,
        val servicePlanId: String?
    )
    /**
     * Pairs the planned service distance with the current one, each a value with a unit.
     */
    data class OnServiceKMEvent(
        val serviceDistance: ServiceDistance?,
        val currentDistance: CurrentDistance?,
        val servicePlanId: String?
    )
    /**
     * Repeats id, type and criticality as nullable copies, separate from the non-null top-level
     * fields of EventFragment.
     */
    data class OnServiceManagementEvent(
        val id: String?,
        val type: AssetEventType?,
        val criticality: AssetCriticalityState?,
        val created: Timestamp?,
        val serviceType: String?,
        val serviceState: ServiceState?,
        val servicePlanId: String?,
        val assetId: String?,
        val serviceNetworkId: String?,
        val plannedServiceId: String?,
        val serviceProviderAccountId: String?,
        val accountId: String?,
        val serviceRegistrationId: String?,
        val criteria: List<Criterium>?,
        val __typename: String
    )
    /**
     * Field order is unit then value, so a positional call like ServiceDistance(unit, 5.0) cannot
     * be swapped with CurrentDistance's order.
     */
    data class ServiceDistance(
        val unit: SiUnit,
        val value: Double
    )
    /**
     * A name and value pair of strings, both nullable.
     */
    data class Trigger(
        val name: String?,
        val value: String?
    )
}
