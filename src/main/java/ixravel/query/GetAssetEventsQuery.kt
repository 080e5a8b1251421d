/*
 * Defines one GraphQL query that reads an asset's events as two connections: a short "active"
 * slice sized by activeSize, and a paged "list" slice sized by pageSize that resumes after cursor.
 * Variables are written by QueryVariablesAdapter2 and responses are parsed by the adapter from
 * AssetFieldAdapter.obj(), while rootField pairs the operation with the compiled selection tree
 * from AssetEventsSelections. The nested data classes follow the response shape: Data to Asset2 to
 * Events, then Active or EventList, then edges holding a node and its cursor, plus page info.
 * Nodes carry EventFragment and page info carries PageInfoFragment, both defined in the text that
 * document() returns.
 */
package ixravel.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.AssetFieldAdapter
import app.graphql.adapter.QueryVariablesAdapter2
import app.adapters.EventFragment
import app.adapters.PageInfoFragment
import com.apollographql.apollo3.api.json.JsonWriter
import app.assets.graphql.AssetEventsSelections
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType

/**
 * Each property feeds the variable of the same name. cursor and language are Apollo Optionals, so
 * leaving one Absent omits it from the variables, while Present(null) sends an explicit null. Both
 * are nullable in the document ($cursor: Cursor, $language: String).
 */
data class GetAssetEventsQuery(
  val assetId: String,
  val pageSize: Int,
  val cursor: Optional<Any?>,
  val activeSize: Int,
  val skipExtendedEventDetails: Boolean,
  val language: Optional<String?>,
) : Query<GetAssetEventsQuery.Data> {
    override fun adapter(): Adapter<Data> = AssetFieldAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        QueryVariablesAdapter2.toJson(writer, customScalarAdapters, this)
    }
    override fun document(): String = QueryDocument.document()
    /**
     * Roots the selections at "data" under the schema's Query type, matching the top-level asset
     * field in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(AssetEventsSelections.INSTANCE.selections).build()
    /**
     * Fixed operation identifier, kept separate from the plain name below.
     */
    override fun id(): String = "public-v1-GetAssetEvents"
    override fun name(): String = "GetAssetEvents"
    data class Data(
        val asset: Asset2?,
    ) : Query.Data
    data class Asset2(
        val events: Events?,
    )
    data class Events(
        val active: Active?,
        val list: EventList?,
    )
    /**
     * Requested with first: $activeSize and no after argument, so it always starts from the first
     * active event.
     */
    data class Active(
        val edges: kotlin.collections.List<ActiveEdge>,
        val pageInfo: ActivePageInfo?,
    )
    /**
     * Requested with first: $pageSize, after: $cursor. To fetch the next page, pass the endCursor
     * from this pageInfo's PageInfoFragment as cursor.
     */
    data class EventList(
        val edges: kotlin.collections.List<ListEdge>,
        val pageInfo: ListPageInfo?,
    )
    /**
     * Typed Any to match the Cursor scalar, so a value read here can be passed back as the cursor
     * variable unchanged.
     */
    data class ActiveEdge(
        val node: ActiveNode,
        val cursor: Any,
    )
    data class ListEdge(
        val node: ListNode,
        val cursor: Any,
    )
    /**
     * typename holds the __typename requested next to the fragment. The concrete event type
     * decides which "... on" block of details the server fills.
     */
    data class ActiveNode(
        val typename: String,
        val eventFragment: EventFragment,
    )
    data class ListNode(
        val typename: String,
        val eventFragment: EventFragment,
    )
    data class ActivePageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    )
    data class ListPageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    )
    companion object QueryDocument {
        fun document() = "query GetAssetEvents(\$assetId: ID!, \$pageSize: Int!, \$cursor: Cursor, \$activeSize: Int!, \$skipExtendedEventDetails: Boolean!, \$language: String) { asset(id: \$assetId) { events { active(first: \$activeSize) { edges { node { __typename ...EventFragment } cursor } pageInfo { __typename ...PageInfoFragment } } list(first: \$pageSize, after: \$cursor) { edges { node { __typename ...EventFragment } cursor } pageInfo { __typename ...PageInfoFragment } } } } }  fragment EventFragment on Event { id active type desc: description(language: \$language) descriptionPoweredByOem(language: \$language) resolution(language: \$language) timeOn timeOff dismiss { dismissed } triggers { name value } criticality state details { __typename ... on ServiceManagementEvent { id type criticality created serviceType serviceState servicePlanId assetId serviceNetworkId plannedServiceId serviceProviderAccountId accountId serviceRegistrationId criteria { criteriaType warning numberValue __typename } __typename } ... on IssueEvent { title } ... on InspectionResponseEvent { assetId createdAt customerId endTime failedAnswers inspectionResponseId machineName performedByOperatorId severity startTime templateName totalAnswers type } ... on PrecheckEvent { count failedCount reportedBy } ... on ServiceKMEvent { serviceDistance { unit value } currentDistance { value unit } servicePlanId } ... on ServiceHourEvent { serviceRun currentRun servicePlanId } ... on ServiceCalendarEvent { serviceDate servicePlanId serviceNote } ... on AlertEvent { generatedBy @skip(if: \$skipExtendedEventDetails) typeDescription desc: description } ... on MachineFaultEvent { faultCode resolution @skip(if: \$skipExtendedEventDetails) desc: description } ... on CanErrorEvent { faultCode resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) } ... on DamageReportEvent { title status @skip(if: \$skipExtendedEventDetails) reportedBy @skip(if: \$skipExtendedEventDetails) imageUrls @skip(if: \$skipExtendedEventDetails) images @skip(if: \$skipExtendedEventDetails) { id url } } ... on FluctuatingCanErrorEvent { faultCode firstSeen @skip(if: \$skipExtendedEventDetails) lastSeen @skip(if: \$skipExtendedEventDetails) numberOfOccurrences @skip(if: \$skipExtendedEventDetails) resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"
    }
}
