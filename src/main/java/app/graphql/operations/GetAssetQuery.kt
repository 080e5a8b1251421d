/*
 * Declares a GraphQL query that fetches one asset by id and maps the JSON reply onto typed
 * objects. A caller builds GetAssetQuery from an id, three optional Input values and three Boolean
 * flags. The variables object exposes these both as a map and through a marshaller, and
 * OperationRequestBodyComposer uses them with the shared query document to build the request body.
 * On the way back, every parse overload ends in SimpleOperationResponseParser, which calls
 * Data.read through responseFieldMapper; Data reads Asset2, which reads the nullable Error and
 * Payload, and Payload reads its fragment from the same object. Each nested class keeps a private
 * RESPONSE_FIELDS array whose indexes its read and marshaller share.
 */
package app.graphql.operations

import app.asset.fragment.AssetBasicFragment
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
import com.calbenex.net.graphql.type.AssetPayloadErrorType
import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.RelativeToLocationInput
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

public data class GetAssetQuery(
  public val id: String,
  public val relativeToLocation: Input<RelativeToLocationInput>,
  public val clientLocation: Input<CoordinatesInput>,
  public val imageInput: Input<ImageInput>,
  public val includeTelematicsDevices: Boolean,
  public val relayedByAsset: Boolean,
  public val skipExtentedAssetEventDetails: Boolean
) : Query<GetAssetQuery.Data, GetAssetQuery.Data, Operation.Variables> {
  /**
   * Marking the field transient keeps this anonymous Variables object out of Java serialization of
   * the query; valueMap and marshaller read the constructor properties each time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. id and the three flags are always present, while an
    // optional input is added only when defined, so a defined Input holding null gives a key
    // mapped to null and an undefined one leaves the key out. Example: with only
    // relativeToLocation defined, the map holds five keys: id, relativeToLocation and the three
    // flags.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so keys come out in the order the document declares
      // its variables.
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      if(relativeToLocation.defined) {
        result["relativeToLocation"] = relativeToLocation.value
      }
      if(clientLocation.defined) {
        result["clientLocation"] = clientLocation.value
      }
      if(imageInput.defined) {
        result["imageInput"] = imageInput.value
      }
      result["includeTelematicsDevices"] = includeTelematicsDevices
      result["relayedByAsset"] = relayedByAsset
      result["skipExtentedAssetEventDetails"] = skipExtentedAssetEventDetails

      return result
    }

    // Mirrors valueMap field for field with the same defined checks, so the map and the written
    // request body always list the same variables. A nested input object is written through its
    // own marshaller.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("id", id)

        // Optional inputs are only written when they were defined
        if(relativeToLocation.defined) {
          // When the Input is defined but its value is null, the safe call hands writeObject a
          // null marshaller instead of skipping the field.
          writer.writeObject("relativeToLocation", relativeToLocation.value?.marshaller())
        }
        if(clientLocation.defined) {
          writer.writeObject("clientLocation", clientLocation.value?.marshaller())
        }
        if(imageInput.defined) {
          writer.writeObject("imageInput", imageInput.value?.marshaller())
        }
        // The flags are written unconditionally because the document declares them non-null.
        writer.writeBoolean("includeTelematicsDevices", includeTelematicsDevices)
        writer.writeBoolean("relayedByAsset", relayedByAsset)
        writer.writeBoolean("skipExtentedAssetEventDetails", skipExtentedAssetEventDetails)
      }
    }
  }

  /**
   * Returns the same fixed identifier for every instance, whatever the variables are.
   */
  public override fun operationId(): String =
      "368df1cd205d19c52ee0587b78a0415e3da9516708d3107251e72961138bc263"

  /**
   * The document text is built and minified once in the companion object and shared by all
   * instances.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The four parse overloads form a chain: the ByteString forms wrap the bytes in an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT. All of them reach this call,
   * which reads the reply with this operation's responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetAssetQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetAssetQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both shorthand overloads pass autoPersistQueries = false and withQueryDocument = true, so the
   * full document text is sent. The one without an argument also uses the default scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The general form lets the caller choose whether to use automatic persisted queries and whether
   * to include the document text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The response parser calls this mapper with a reader positioned on the root data object, and it
   * hands that reader to Data.read.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
          Data.read(reader = it)
      }

  /**
   * The parsed and wrapped data types are both Data, so the value passes through unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the single non-null root field asset.
   */
  public class Data(
    public val asset: Asset2
  ) : Operation.Data {
      /**
       * Writes asset with the same ResponseField that read uses, so the field name and arguments
       * match in both directions.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], asset.marshaller())
      }
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetAssetQuery.Data) return false
      if (asset != other.asset) return false
      return true
    }

    public override fun hashCode(): Int = asset.hashCode()

    public override fun toString(): String = "Data(asset=$asset)"

    public companion object {
      /**
       * The asset field carries two arguments given as variable references, id and
       * relativeToLocation, which are looked up by name in the operation variables. The other
       * variables are used inside fragments rather than on this field. The false marks the field
       * as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("asset", "asset", mapOf(
              "id" to mapOf<String, String>("kind" to "Variable", "variableName" to "id"),
  "relativeToLocation" to mapOf<String, String>("kind" to "Variable", "variableName" to
                  "relativeToLocation")), false, null)
      )

      /**
       * The !! makes reading fail with a NullPointerException when the reply has no asset object,
       * in line with the field being declared non-null.
       */
      public fun read(reader: ResponseReader): Data {
        val asset = reader.readObject<Asset2>(RESPONSE_FIELDS[0]) { reader ->
            Asset2.read(reader = reader)
        }!!
        return Data(asset = asset)
      }
    }
  }

  /**
   * Result wrapper for the asset field: error and payload are both nullable, so a reply can carry
   * either one, both or neither.
   */
  public class Asset2(
    public val __typename: String,
    public val error: Error?,
    public val payload: Payload?
  ) {
      /**
       * A null error or payload is passed to writeObject as a null marshaller through the safe
       * calls.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], payload?.marshaller())
      }
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetAssetQuery.Asset2) return false
      if (__typename != other.__typename) return false
      if (error != other.error) return false
      if (payload != other.payload) return false
      return true
    }

    /**
     * Combines fields with the usual multiplier of 31, and a null field adds 0. Example: with
     * error and payload both null, the result is 31 * 31 * __typename.hashCode().
     */
    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (error?.hashCode() ?: 0)
      __result = 31 * __result + (payload?.hashCode() ?: 0)
      return __result
    }

    public override fun toString(): String =
        "Asset(__typename=$__typename, error=$error, payload=$payload)"

    /**
     * Indexes 0, 1 and 2 stand for __typename, error and payload, the order that read and
     * marshaller rely on.
     */
    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("error", "error", null, true, null),
          ResponseField.forObject("payload", "payload", null, true, null)
      )

      /**
       * Only __typename is forced non-null; error and payload stay null when the reader yields
       * nothing for them, and each present object is built by its own read.
       */
      public fun read(reader: ResponseReader): Asset2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val error = reader.readObject<Error>(RESPONSE_FIELDS[1]) { reader ->
            Error.read(reader = reader)
        }
        val payload = reader.readObject<Payload>(RESPONSE_FIELDS[2]) { reader ->
            Payload.read(reader = reader)
        }
        return Asset2(__typename = __typename, error = error, payload = payload)
      }
    }
  }

  /**
   * Carries the payload's __typename and the asset fields selected by AssetBasicFragment, both
   * read from the same JSON object.
   */
  public class Payload(
    public val __typename: String,
    public val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields are written into the same writer, so they sit flat beside
          // __typename instead of under a nested key.
          fragments.marshaller().marshal(writer)
      }
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetAssetQuery.Payload) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    public override fun toString(): String = "Payload(__typename=$__typename, fragments=$fragments)"

    public companion object {
      /**
       * read and marshaller only use index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reading __typename first and then passing the same reader to Fragments.read is needed
       * because the fragment's fields belong to this object, not to a child object.
       */
      public fun read(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment data is read from the same response object
        val fragments = Fragments.read(reader = reader)
        return Payload(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Wraps the one fragment selected on payload. Its equals and hashCode compare only
     * assetBasicFragment.
     */
    public class Fragments(
      public val assetBasicFragment: AssetBasicFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(assetBasicFragment.marshaller())
        }
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAssetQuery.Payload.Fragments) return false
        if (assetBasicFragment != other.assetBasicFragment) return false
        return true
      }

      public override fun hashCode(): Int = assetBasicFragment.hashCode()

      public override fun toString(): String = "Fragments(assetBasicFragment=$assetBasicFragment)"

      public companion object {
        /**
         * The fragment entry is keyed by __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Hands the reader to AssetBasicFragment.map. The !! makes a null fragment result fail
         * with a NullPointerException.
         */
        public fun read(reader: ResponseReader): Fragments {
          val assetBasicFragment = reader.readFragment<AssetBasicFragment>(RESPONSE_FIELDS[0]) { reader ->
              AssetBasicFragment.map(reader = reader)
          }!!
          return Fragments(assetBasicFragment = assetBasicFragment)
        }
      }
    }
  }

  /**
   * Error detail for the asset lookup. All three fields are non-null, and read enforces that with
   * !!.
   */
  public class Error(
    public val __typename: String,
    public val message: String,
    public val type: AssetPayloadErrorType
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], message)
          // The enum is written as its rawValue string, the same form read takes in.
          writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      }
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetAssetQuery.Error) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      if (type != other.type) return false
      return true
    }

    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + message.hashCode()
      __result = 31 * __result + type.hashCode()
      return __result
    }

    public override fun toString(): String =
        "Error(__typename=$__typename, message=$message, type=$type)"

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null)
      )

      public fun read(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        // The raw string must be present because of !!. Turning it into an AssetPayloadErrorType
        // is left to safeValueOf.
        val type = AssetPayloadErrorType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return Error(__typename = __typename, message = message, type = type)
      }
    }
  }

  /**
   * Holds the constants that every instance shares through name() and queryDocument().
   */
  public companion object {
    /**
     * Returns "GetAsset", the same name the document gives its query.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetAsset"
    }

    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetAsset(${'$'}id: String!, ${'$'}relativeToLocation: RelativeToLocationInput, ${'$'}clientLocation: CoordinatesInput, ${'$'}imageInput: ImageInput, ${'$'}includeTelematicsDevices: Boolean!, ${'$'}relayedByAsset: Boolean!, ${'$'}skipExtentedAssetEventDetails: Boolean!) {
        |  asset(id: ${'$'}id, relativeToLocation: ${'$'}relativeToLocation) {
        |    __typename
        |    error {
        |      __typename
        |      message
        |      type
        |    }
        |    payload {
        |      __typename
        |      ...AssetBasicFragment
        |    }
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
        """.trimMargin()
    )
  }
}
