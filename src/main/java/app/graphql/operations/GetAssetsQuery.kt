/*
 * Builds and reads one paged GraphQL query that fetches a list of assets with its page info,
 * summary counts and error status, using the Apollo client runtime. The constructor values become
 * the operation's variables: the marshaller writes them into the request body, and valueMap
 * exposes the same set as a map; optional ones appear only when their Input is defined. On a
 * response, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to call Data.invoke; that descends into Assets and then into Payload,
 * PageInfo and Summary, each handing its body to a fragment mapper. Every nested type also has a
 * marshaller that writes the same fields back in its RESPONSE_FIELDS order, so the read and write
 * paths stay in step.
 */
package app.graphql.operations

import app.asset.fragment.AssetBasicFragment
import app.asset.fragment.AssetSummaryFragment
import app.asset.fragment.PageInfoFragment
import com.calbenex.net.graphql.type.AssetFiltersInput
import com.calbenex.net.graphql.type.AssetSortInput
import com.calbenex.net.graphql.type.AssetsPayloadErrorType
import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.RelativeToLocationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

@Suppress(
    "unused",
    "RegExpRedundantEscape"
)
/**
 * Being a data class, two queries with equal arguments compare equal and hash alike. page,
 * pageSize and the three Booleans are plain values because the document declares them non-null
 * (Int!, Boolean!). The other values are wrapped in Input, which separates an absent variable from
 * one explicitly set, possibly to null.
 */
data class GetAssetsQuery(
    val page: Int,
    val pageSize: Int,
    val assetIds: Input<List<String>>,
    val filters: Input<AssetFiltersInput>,
    val search: Input<String>,
    val sort: Input<AssetSortInput>,
    val relativeToLocation: Input<RelativeToLocationInput>,
    val clientLocation: Input<CoordinatesInput>,
    val imageInput: Input<ImageInput>,
    val includeTelematicsDevices: Boolean,
    val relayedByAsset: Boolean,
    val skipExtentedAssetEventDetails: Boolean
) : Query<GetAssetsQuery.Data, GetAssetsQuery.Data, Operation.Variables> {
  // Optional inputs are only sent when they are defined.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // page, pageSize and the three Booleans are written on every call. For each Input, a defined
    // value whose content is null still reaches the writer, as a null marshaller or list, so the
    // key is emitted rather than left out. Example: filters = Input.absent() leaves no filters
    // key, while a defined filters with a null value writes the key with null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("page", page)
      writer.writeInt("pageSize", pageSize)
      if (assetIds.defined) {
        // A null list gives writeList a null writer. Otherwise each id is written in list order,
        // with duplicates kept as given.
        writer.writeList("assetIds", assetIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach {
              listItemWriter.writeString(it)
            } } })
      }
      if (filters.defined) {
        // Input object types carry their own marshaller, so nested fields are serialized by that
        // type and not here.
        writer.writeObject("filters", filters.value?.marshaller())
      }
      if (search.defined) {
        writer.writeString("search", search.value)
      }
      if (sort.defined) {
        writer.writeObject("sort", sort.value?.marshaller())
      }
      if (relativeToLocation.defined) {
        writer.writeObject("relativeToLocation", relativeToLocation.value?.marshaller())
      }
      if (clientLocation.defined) {
        writer.writeObject("clientLocation", clientLocation.value?.marshaller())
      }
      if (imageInput.defined) {
        writer.writeObject("imageInput", imageInput.value?.marshaller())
      }
      // These three flags are always sent because the document's @include and @skip directives
      // read them. Without them the request would lack required variables.
      writer.writeBoolean("includeTelematicsDevices", includeTelematicsDevices)
      writer.writeBoolean("relayedByAsset", relayedByAsset)
      writer.writeBoolean("skipExtentedAssetEventDetails", skipExtentedAssetEventDetails)
    }

    // valueMap must follow the same keys and the same defined checks as the marshaller above, so
    // any new variable has to be added to both. Values are stored raw, not marshalled. Example:
    // only page = 1, pageSize = 20 and the three flags set, with every Input absent, gives a map
    // of exactly five keys.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["page"] = page
      result["pageSize"] = pageSize
      if (assetIds.defined) {
        result["assetIds"] = assetIds.value
      }
      if (filters.defined) {
        result["filters"] = filters.value
      }
      if (search.defined) {
        result["search"] = search.value
      }
      if (sort.defined) {
        result["sort"] = sort.value
      }
      if (relativeToLocation.defined) {
        result["relativeToLocation"] = relativeToLocation.value
      }
      if (clientLocation.defined) {
        result["clientLocation"] = clientLocation.value
      }
      if (imageInput.defined) {
        result["imageInput"] = imageInput.value
      }
      result["includeTelematicsDevices"] = includeTelematicsDevices
      result["relayedByAsset"] = relayedByAsset
      result["skipExtentedAssetEventDetails"] = skipExtentedAssetEventDetails
      return result
    }
  }

  /**
   * Each call returns a new mapper whose map goes straight to Data.invoke, the root of the
   * response reading chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The overloads funnel into this one. A ByteString is first wrapped in an okio Buffer, and a
   * missing ScalarTypeAdapters argument becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetAssetsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetAssetsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Going by the parameter names of the three-argument overload below, false turns automatic query
   * persisting off and true puts the full query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )
  }

  /**
   * The data type and the wrapped type are both Data, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The identifier is a fixed constant returned as is. It is not computed from QUERY_DOCUMENT at
   * runtime, so editing the document does not change it.
   */
  override fun operationId(): String =
      "87361214f1926129b080e9acc26ff7c892f2b6116fb33a782543d5a92e7ba339"
  /**
   * Data is the root of the response and holds one non-null assets object. Its marshaller writes
   * that object back under the same response field that invoke reads.
   */
  data class Data(val assets: Assets) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], assets.marshaller())
      }
    companion object {
      /**
       * Each argument is declared with kind Variable and a variableName, so the library resolves
       * the assets field's arguments from this operation's variables rather than from literals.
       * The seven names match the arguments of the assets call in QUERY_DOCUMENT. false marks the
       * field non-null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("assets", "assets", mapOf("page" to mapOf("kind" to "Variable",
          "variableName" to "page"), "pageSize" to mapOf("kind" to "Variable", "variableName" to
          "pageSize"), "assetIds" to mapOf("kind" to "Variable", "variableName" to "assetIds"),
          "filters" to mapOf("kind" to "Variable", "variableName" to "filters"), "search" to mapOf(
          "kind" to "Variable", "variableName" to "search"), "sort" to mapOf("kind" to "Variable",
          "variableName" to "sort"), "relativeToLocation" to mapOf("kind" to "Variable",
          "variableName" to "relativeToLocation")), false, null)
      )

      /**
       * The non-null assertion turns a missing or null assets object into a NullPointerException
       * instead of building a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val assets = reader.readObject<Assets>(RESPONSE_FIELDS[0]) { reader ->
          Assets.invoke(reader) }!!
        return Data(assets)
      }
    }
  }

  /**
   * Only __typename is required. payload, pageInfo, summary and error are all nullable, so a
   * response can carry an error value with no payload, or the reverse.
   */
  data class Assets(
    val __typename: String,
    val payload: List<Payload>?,
    val pageInfo: PageInfo?,
    val summary: Summary?,
    val error: AssetsPayloadErrorType?
  ) {
      /**
       * Fields are written in RESPONSE_FIELDS index order. error is written as its enum rawValue
       * string, and a null payload list reaches writeList as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[3], summary?.marshaller())
          writer.writeString(RESPONSE_FIELDS[4], error?.rawValue)
      }
    companion object {
      /**
       * Both invoke and marshaller address these entries by index 0 to 4, so reordering the array
       * changes which JSON key each property is read from.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("payload", "payload", null, true, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
          ResponseField.forObject("summary", "summary", null, true, null),
          ResponseField.forEnum("error", "error", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Assets {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as a Payload object. The trailing map with !! turns
        // List<Payload?> into List<Payload>, so a single null element throws. A null list stays
        // null, because of the safe call.
        val payload = reader.readList<Payload>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Payload> { reader ->
            Payload.invoke(reader) } }?.map { it!! }
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo.invoke(reader) }
        val summary = reader.readObject<Summary>(RESPONSE_FIELDS[3]) { reader ->
          Summary.invoke(reader) }
        // The enum arrives as a string and is converted with the enum's safeValueOf. A null string
        // leaves error null without calling safeValueOf.
        val error = reader.readString(RESPONSE_FIELDS[4])?.let { AssetsPayloadErrorType.safeValueOf(it) }
        return Assets(__typename, payload, pageInfo, summary, error)
      }
    }
  }

  /**
   * PageInfo only adds __typename around the PageInfoFragment data, which sits in the same JSON
   * object.
   */
  data class PageInfo(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment marshaller writes into the same writer, so its fields merge into this
          // object instead of being nested under a key.
          fragments.marshaller().marshal(writer)
      }
    companion object Mapper {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke is given the same reader, so the fragment's fields come from the same
       * JSON object that supplied __typename.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PageInfo(__typename, fragments)
      }
    }

    data class Fragments(val pageInfoFragment: PageInfoFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(pageInfoFragment.marshaller())
        }
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment fails the assertion, so every PageInfo must hold its
          // fragment.
          val pageInfoFragment =
              reader.readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                PageInfoFragment.map(reader) }!!
          return Fragments(pageInfoFragment)
        }
      }
    }
  }

  /**
   * Payload has the same wrapper layout as PageInfo and represents one asset in the page, with its
   * fields coming from AssetBasicFragment.
   */
  data class Payload(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
    companion object Mapper {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader feeds both __typename and the fragment, as in PageInfo.
       */
      operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Payload(__typename, fragments)
      }
    }

    data class Fragments(val assetBasicFragment: AssetBasicFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(assetBasicFragment.marshaller())
        }
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion makes a list entry without readable AssetBasicFragment data
          // fail the whole parse.
          val assetBasicFragment =
              reader.readFragment<AssetBasicFragment>(RESPONSE_FIELDS[0]) { reader ->
                AssetBasicFragment.map(reader) }!!
          return Fragments(assetBasicFragment)
        }
      }
    }
  }

  /**
   * Summary wraps AssetSummaryFragment, with __typename read first, as in the other wrappers.
   */
  data class Summary(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
    companion object Mapper {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Summary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Summary(__typename, fragments)
      }
    }

    data class Fragments(val assetSummaryFragment: AssetSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(assetSummaryFragment.marshaller())
        }
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // This one calls AssetSummaryFragment.read, while the other two wrappers call map on
          // their fragments. The non-null assertion still applies.
          val assetSummaryFragment =
              reader.readFragment<AssetSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
                AssetSummaryFragment.read(reader) }!!
          return Fragments(assetSummaryFragment)
        }
      }
    }
  }

  companion object {
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetAssets(${'$'}page: Int!, ${'$'}pageSize: Int!, ${'$'}assetIds: [String!], ${'$'}filters: AssetFiltersInput, ${'$'}search: String, ${'$'}sort: AssetSortInput, ${'$'}relativeToLocation: RelativeToLocationInput, ${'$'}clientLocation: CoordinatesInput, ${'$'}imageInput: ImageInput, ${'$'}includeTelematicsDevices: Boolean!, ${'$'}relayedByAsset: Boolean!, ${'$'}skipExtentedAssetEventDetails: Boolean!) {
        |  assets(page: ${'$'}page, pageSize: ${'$'}pageSize, assetIds: ${'$'}assetIds, filters: ${'$'}filters, search: ${'$'}search, sort: ${'$'}sort, relativeToLocation: ${'$'}relativeToLocation) {
        |    __typename
        |    payload {
        |      __typename
        |      ...AssetBasicFragment
        |    }
        |    pageInfo {
        |      __typename
        |      ...PageInfoFragment
        |    }
        |    summary {
        |      __typename
        |      ...AssetSummaryFragment
        |    }
        |    error
        |  }
        |}
        |fragment AssetBasicFragment on Asset {
        |  __typename
        |  id
        |  type
        |  followed
        |  editable
        |  ...AssetMetaDataFragment
        |  currentLocation(clientLocation: ${'$'}clientLocation) {
        |    __typename
        |    ...CoordinateFragment
        |    ...AddressFragment
        |    direction
        |    accuracyMetersRadial
        |    distanceToClient
        |    timestamp
        |  }
        |  topCriticalEvent {
        |    __typename
        |    ...AssetEventFragment
        |  }
        |  ...StatusFragment
        |  ...TelematicsDevicesFragment @include(if: ${'$'}includeTelematicsDevices)
        |  ...RelayedByAssetFragment @include(if: ${'$'}relayedByAsset)
        |}
        |fragment AssetMetaDataFragment on Asset {
        |  __typename
        |  metadata {
        |    __typename
        |    name
        |    category
        |    brand
        |    model
        |    productionYear
        |    serialNumber
        |    externalReference
        |    createdAt
        |    image(ImageInput: ${'$'}imageInput) {
        |      __typename
        |      id
        |      url
        |    }
        |  }
        |}
        |fragment StatusFragment on Asset {
        |  __typename
        |  status {
        |    __typename
        |    activity
        |    criticality
        |  }
        |}
        |fragment TelematicsDevicesFragment on Asset {
        |  __typename
        |  telematicsDevices {
        |    __typename
        |    type
        |    serialNumber
        |    tagId
        |    companyId
        |    createdAt
        |  }
        |}
        |fragment RelayedByAssetFragment on Asset {
        |  __typename
        |  relayedByAsset {
        |    __typename
        |    id
        |    name
        |  }
        |}
        |fragment CoordinateFragment on Location {
        |  __typename
        |  coordinates {
        |    __typename
        |    latitude
        |    longitude
        |  }
        |}
        |fragment AddressFragment on Location {
        |  __typename
        |  address {
        |    __typename
        |    streetAddress
        |    zipCode
        |    city
        |    country
        |  }
        |}
        |fragment AssetEventFragment on AssetEvent {
        |  __typename
        |  id
        |  type
        |  description
        |  timeOn
        |  dismiss {
        |    __typename
        |    dismissed
        |  }
        |  criticality
        |  state
        |  details {
        |    __typename
        |    ... on IssueEvent {
        |      title
        |    }
        |    ... on PrecheckEvent {
        |      count
        |      failedCount
        |    }
        |    ... on ServiceKMEvent {
        |      serviceDistance {
        |        __typename
        |        unit
        |        value
        |      }
        |      currentDistance {
        |        __typename
        |        value
        |        unit
        |      }
        |      servicePlanId
        |    }
        |    ... on ServiceHourEvent {
        |      serviceRun
        |      currentRun
        |      servicePlanId
        |    }
        |    ... on ServiceCalendarEvent {
        |      serviceDate
        |      servicePlanId
        |    }
        |    ... on AlertEvent {
        |      typeDescription
        |    }
        |    ... on MachineFaultEvent {
        |      faultCode
        |      resolution @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      descriptionPoweredByOem @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |    }
        |    ... on CanErrorEvent {
        |      faultCode
        |      resolution
        |      suspectParameterNumber @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      faultCode @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      sourceAddress @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      failureModeIdentifier @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |    }
        |    ... on DamageReportEvent {
        |      title
        |      status @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      reportedBy @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      imageUrls @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      images @skip(if: ${'$'}skipExtentedAssetEventDetails) {
        |        __typename
        |        id
        |        url
        |      }
        |    }
        |    ... on FluctuatingCanErrorEvent {
        |      faultCode
        |      resolution
        |      suspectParameterNumber @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      faultCode @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      failureModeIdentifier @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |      sourceAddress @skip(if: ${'$'}skipExtentedAssetEventDetails)
        |    }
        |    ... on InspectionResponseEvent {
        |      performedByOperatorId
        |      templateName
        |      totalAnswers
        |      failedAnswers
        |    }
        |  }
        |}
        |fragment PageInfoFragment on PageInfo {
        |  __typename
        |  totalCount
        |  totalPages
        |}
        |fragment AssetSummaryFragment on AssetSummary {
        |  __typename
        |  machines
        |  equipment
        |  attachments
        |  vehicles
        |  tools
        |  others
        |}
        """.trimMargin()
    )

    /**
     * This name matches the operation name GetAssets declared in QUERY_DOCUMENT and is what name()
     * returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAssets"
    }
  }
}
