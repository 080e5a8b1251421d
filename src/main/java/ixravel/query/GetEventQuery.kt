/*
 * Describes the GetEvent GraphQL operation, which fetches one event by id, optionally in a given
 * system of measurement and language, and returns it as __typename plus an EventFragment. Apollo
 * writes the four variables through EventInputAdapter, sends the document text, and parses the
 * reply with EventDataAdapter into Data, whose event may be null. skipExtendedEventDetails turns
 * off a set of per-type fields through @skip directives in the fragment. language is passed as the
 * argument to the description, descriptionPoweredByOem and resolution fields.
 */
package ixravel.query

import app.model.SystemOfMeasurement2 as SystemOfMeasurement
import app.adapters.EventFragment
import app.assets.graphql.EventQuerySelections
import app.graphql.adapter.EventDataAdapter
import app.graphql.adapter.EventInputAdapter
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * eventId and skipExtendedEventDetails are plain types because the document declares them String!
 * and Boolean!. systemOfMeasurement and language are Optional, so each can be omitted or sent as
 * an explicit null.
 */
class GetEventQuery(
  val eventId: String,
  val systemOfMeasurement: Optional<SystemOfMeasurement?>,
  val skipExtendedEventDetails: Boolean,
  val language: Optional<String?>,
) : Query<GetEventQuery.Data> {
  /**
   * obj() adapts EventDataAdapter to read the response object, and it must produce the Data shape
   * declared below.
   */
  override fun adapter(): Adapter<Data> = EventDataAdapter.obj()

  /**
   * EventInputAdapter receives this query and writes its variables. Their names must match
   * $eventId, $systemOfMeasurement, $skipExtendedEventDetails and $language in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      EventInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = Companion.document()

  // Root "data" field with the selections of this query
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(
    EventQuerySelections.INSTANCE.selections
  ).build()

  /**
   * Compares all four variables. Since the Optional wrappers are compared, leaving language Absent
   * is not equal to passing Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetEventQuery) return false
    if (eventId != other.eventId) return false
    if (systemOfMeasurement != other.systemOfMeasurement) return false
    if (skipExtendedEventDetails != other.skipExtendedEventDetails) return false
    if (language != other.language) return false
    return true
  }

  /**
   * Hashes the same four fields in the same order as equals. Example: flipping
   * skipExtendedEventDetails from true to false raises the result by 31 times 6, which is 186,
   * because language is still folded in after it.
   */
  override fun hashCode(): Int {
    var result = eventId.hashCode()
    result = 31 * result + systemOfMeasurement.hashCode()
    result = 31 * result + skipExtendedEventDetails.hashCode()
    result = 31 * result + language.hashCode()
    return result
  }

  /**
   * This id is fixed and shared by every GetEvent instance, whatever its variables.
   */
  override fun id(): String = "public-v1-GetEvent"

  override fun name(): String = "GetEvent"

  override fun toString(): String =
      "GetEventQuery(eventId=$eventId, systemOfMeasurement=$systemOfMeasurement, skipExtendedEventDetails=$skipExtendedEventDetails, language=$language)"

  /**
   * When the response carries no event, Data holds null here and hashCode returns 0.
   */
  class Data(
    val event: Event2?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (event != other.event) return false
      return true
    }

    override fun hashCode(): Int = event?.hashCode() ?: 0

    override fun toString(): String = "Data(event=$event)"
  }

  /**
   * The event as returned: its concrete type name plus the EventFragment fields. Which inline type
   * branch of the fragment is filled depends on that __typename.
   */
  class Event2(
    val __typename: String,
    val eventFragment: EventFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Event2) return false
      if (__typename != other.__typename) return false
      if (eventFragment != other.eventFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + eventFragment.hashCode()
      return result
    }

    override fun toString(): String = "Event(__typename=$__typename, eventFragment=$eventFragment)"
  }

  companion object {
    // Full GraphQL text of the operation, including the fragments it uses
    fun document(): String = "query GetEvent(\$eventId: String!, \$systemOfMeasurement: SystemOfMeasurement, \$skipExtendedEventDetails: Boolean!, \$language: String) { event(eventId: \$eventId, systemOfMeasurement: \$systemOfMeasurement) { __typename ...EventFragment } }  fragment EventFragment on Event { id active type desc: description(language: \$language) descriptionPoweredByOem(language: \$language) resolution(language: \$language) timeOn timeOff dismiss { dismissed } triggers { name value } criticality state details { __typename ... on ServiceManagementEvent { id type criticality created serviceType serviceState servicePlanId assetId serviceNetworkId plannedServiceId serviceProviderAccountId accountId serviceRegistrationId criteria { criteriaType warning numberValue __typename } __typename } ... on IssueEvent { title } ... on InspectionResponseEvent { assetId createdAt customerId endTime failedAnswers inspectionResponseId machineName performedByOperatorId severity startTime templateName totalAnswers type } ... on PrecheckEvent { count failedCount reportedBy } ... on ServiceKMEvent { serviceDistance { unit value } currentDistance { value unit } servicePlanId } ... on ServiceHourEvent { serviceRun currentRun servicePlanId } ... on ServiceCalendarEvent { serviceDate servicePlanId serviceNote } ... on AlertEvent { generatedBy @skip(if: \$skipExtendedEventDetails) typeDescription desc: description } ... on MachineFaultEvent { faultCode resolution @skip(if: \$skipExtendedEventDetails) desc: description } ... on CanErrorEvent { faultCode resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) } ... on DamageReportEvent { title status @skip(if: \$skipExtendedEventDetails) reportedBy @skip(if: \$skipExtendedEventDetails) imageUrls @skip(if: \$skipExtendedEventDetails) images @skip(if: \$skipExtendedEventDetails) { id url } } ... on FluctuatingCanErrorEvent { faultCode firstSeen @skip(if: \$skipExtendedEventDetails) lastSeen @skip(if: \$skipExtendedEventDetails) numberOfOccurrences @skip(if: \$skipExtendedEventDetails) resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) } } }"
  }
}
