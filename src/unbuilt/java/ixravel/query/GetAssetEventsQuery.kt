package ixravel.query

import h5.Adapter
import h5.CompiledField
import h5.CustomZalreNix
import h5.Optional
import h5.Query2
import h5.obj
import app.graphql.adapter.AssetFieldAdapter
import app.graphql.adapter.QueryVariablesAdapter2
import app.adapters.EventFragment
import app.adapters.PageInfo2
import l5.JsonWriter
import app.assets.graphql.AssetEventsSelections
import app.model.QueryType

/**
 * Query for one asset's events, split into an "active" slice sized by activeSize and a "list" page
 * sized by pageSize; only the list page takes the cursor, so paging never moves the active slice.
 */
data class GetAssetEventsQuery(
  val assetId: String,
  val pageSize: Int,
  val cursor: Optional<Any?>,
  val activeSize: Int,
  val skipExtendedEventDetails: Boolean,
  val language: Optional<String>,
) : Query2<GetAssetEventsQuery.Data> {
    override fun adapter(): Adapter<Data> = AssetFieldAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customZalreNix: CustomZalreNix) {
        QueryVariablesAdapter2.write(writer, customZalreNix, this)
    }
    override fun document(): String = QueryDocument.document()
    /**
     * Response parsing follows AssetEventsSelections, so any change to the document text must be
     * mirrored there.
     */
    override fun responseFields(): CompiledField = CompiledField.Builder("data", QueryType.queryType).selections(AssetEventsSelections.selections).build()
    /**
     * The id and name must match the operation name in the document text, or a server matching on
     * either will not resolve the query.
     */
    override fun id(): String = "public-v1-GetAssetEvents"
    override fun name(): String = "GetAssetEvents"
    data class Data(
        val asset: Asset?,
    ) : Query2.Data
    data class Asset(
        val events: Events?,
    )
    data class Events(
        val active: Active?,
        val list: List?,
    )
    /**
     * Active and List share one shape but stay separate types because each maps a different
     * selection in the response.
     */
    data class Active(
        val edges: kotlin.collections.List<Edge>,
        val pageInfo: PageInfo?,
    )
    data class List(
        val edges: kotlin.collections.List<Edge1>,
        val pageInfo: PageInfo1?,
    )
    /**
     * Each edge cursor can be passed back as the cursor variable to continue the list after that
     * edge.
     */
    data class Edge(
        val node: Node,
        val cursor: Any,
    )
    data class Edge1(
        val node: Node1,
        val cursor: Any,
    )
    /**
     * The __typename is kept beside the fragment so the event fragment's type-specific details can
     * be told apart.
     */
    data class Node(
        val __typename: String,
        val eventFragment: EventFragment,
    )
    data class Node1(
        val __typename: String,
        val eventFragment: EventFragment,
    )
    data class PageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfo2,
    )
    data class PageInfo1(
        val __typename: String,
        val pageInfoFragment: PageInfo2,
    )
    companion object QueryDocument {
        fun document() = "query GetAssetEvents(\$assetId: ID!, \$pageSize: Int!, \$cursor: Cursor, \$activeSize: Int!, \$skipExtendedEventDetails: Boolean!, \$language: String) { asset(id: \$assetId) { events { active(first: \$activeSize) { edges { node { __typename ...EventFragment } cursor } pageInfo { __typename ...PageInfoFragment } } list(first: \$pageSize, after: \$cursor) { edges { node { __typename ...EventFragment } cursor } pageInfo { __typename ...PageInfoFragment } } } } }  fragment EventFragment on Event { id active type desc: description(language: \$language) descriptionPoweredByOem(language: \$language) resolution(language: \$language) timeOn timeOff dismiss { dismissed } triggers { name value } criticality state details { __typename ... on ServiceManagementEvent { id type criticality created serviceType serviceState servicePlanId assetId serviceNetworkId plannedServiceId serviceProviderAccountId accountId serviceRegistrationId criteria { criteriaType warning numberValue __typename } __typename } ... on IssueEvent { title } ... on InspectionResponseEvent { assetId createdAt customerId endTime failedAnswers inspectionResponseId machineName performedByOperatorId severity startTime templateName totalAnswers type } ... on PrecheckEvent { count failedCount reportedBy } ... on ServiceKMEvent { serviceDistance { unit value } currentDistance { value unit } servicePlanId } ... on ServiceHourEvent { serviceRun currentRun servicePlanId } ... on ServiceCalendarEvent { serviceDate servicePlanId serviceNote } ... on AlertEvent { generatedBy @skip(if: \$skipExtendedEventDetails) typeDescription desc: description } ... on MachineFaultEvent { faultCode resolution @skip(if: \$skipExtendedEventDetails) desc: description } ... on CanErrorEvent { faultCode resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) } ... on DamageReportEvent { title status @skip(if: \$skipExtendedEventDetails) reportedBy @skip(if: \$skipExtendedEventDetails) imageUrls @skip(if: \$skipExtendedEventDetails) images @skip(if: \$skipExtendedEventDetails) { id url } } ... on FluctuatingCanErrorEvent { faultCode firstSeen @skip(if: \$skipExtendedEventDetails) lastSeen @skip(if: \$skipExtendedEventDetails) numberOfOccurrences @skip(if: \$skipExtendedEventDetails) resolution suspectParameterNumber @skip(if: \$skipExtendedEventDetails) faultCode @skip(if: \$skipExtendedEventDetails) failureModeIdentifier @skip(if: \$skipExtendedEventDetails) sourceAddress @skip(if: \$skipExtendedEventDetails) } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"
    }
}
