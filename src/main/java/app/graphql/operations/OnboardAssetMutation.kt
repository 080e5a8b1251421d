/*
 * Defines the GraphQL mutation that onboards an asset, built on the Apollo Android runtime: it
 * holds the variables, supplies the minified operation document, and turns the JSON response into
 * typed objects. Outgoing data goes from the constructor properties through `valueMap` or
 * `VariablesMarshaller` into the request body composer. Optional `Input` values are written only
 * when defined. Incoming data goes from `ResponseParser` to `Data`, then `OnboardAsset`, then
 * `Payload`, which hands the same reader to `Fragments` so that `AssetBasicFragment` parses the
 * asset fields. The three Boolean variables drive the `@include` and `@skip` directives in the
 * document and so decide which fields the server returns.
 */
package app.graphql.operations

import app.asset.fragment.AssetBasicFragment
import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.OnboardAssetError
import com.calbenex.net.graphql.type.OnboardAssetInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

/**
 * `Input.absent()` as a default means the variable is left out of the map and of the request body
 * entirely. `Input.optional(null)` would still send an explicit null. Equality and hashing come
 * only from these six constructor properties.
 */
data class OnboardAssetMutation(
  val input: OnboardAssetInput,
  val imageInput: Input<ImageInput> = Input.absent(),
  val includeTelematicsDevices: Boolean,
  val relayedByAsset: Boolean,
  val clientLocation: Input<CoordinatesInput> = Input.absent(),
  val skipExtentedAssetEventDetails: Boolean
) : Mutation<OnboardAssetMutation.Data, OnboardAssetMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    // A `LinkedHashMap` keeps keys in insertion order. For example, with `imageInput` absent and
    // `clientLocation` defined as null, the map holds five keys: `input`,
    // `includeTelematicsDevices`, `relayedByAsset`, `clientLocation` mapped to null, and
    // `skipExtentedAssetEventDetails`.
    override fun valueMap(): Map<String, Any?>  {
      val result = LinkedHashMap<String, Any?>()
        result["input"] = input
        // Checking `defined` separates "not given" from "given as null", so only the latter puts a
        // null entry in the map.
        if (imageInput.defined) {
          result["imageInput"] = imageInput.value
        }
        result["includeTelematicsDevices"] = includeTelematicsDevices
        result["relayedByAsset"] = relayedByAsset
        if (clientLocation.defined) {
          result["clientLocation"] = clientLocation.value
        }
        result["skipExtentedAssetEventDetails"] = skipExtentedAssetEventDetails
      return result
    }

    // Each call returns a fresh inner marshaller that reads the outer mutation's properties when
    // it marshals.
    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller()
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = OPERATION_DOCUMENT

  /**
   * A fixed identifier string. The body composer uses it for the persisted-query hash when
   * automatic persisted queries are requested.
   */
  override fun operationId(): String = "3e7cd672fca4378a2e8a1ea1694279f0c38339d235eff292a5828b96ec7b7c49"

  /**
   * The raw data type and the wrapped data type are the same, so the parsed data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseParser()
  }

  /**
   * The `parse` overloads chain together: a `ByteString` is copied into a `Buffer`, the calls
   * without adapters fall back to `ScalarTypeAdapters.DEFAULT`, and every path ends in
   * `SimpleOperationResponseParser`, which uses `responseFieldMapper`.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardAssetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardAssetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<OnboardAssetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<OnboardAssetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Passing `false` and `true` means no persisted-query extension and the full query document in
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  internal companion object {
        
    // The document is minified once when the companion is initialised. `$input` feeds the
    // `onboardAssetInput` argument, `$clientLocation` feeds `currentLocation`, and `$imageInput`
    // feeds `image`. When `includeTelematicsDevices` is false the server omits the telematics
    // fragment, and when `skipExtentedAssetEventDetails` is true fields such as `resolution` and
    // `images` are dropped.
    internal val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("mutation OnboardAsset(\$input: OnboardAssetInput!, \$imageInput: ImageInput, \$includeTelematicsDevices: Boolean!, \$relayedByAsset: Boolean!, \$clientLocation: CoordinatesInput, \$skipExtentedAssetEventDetails: Boolean!) {\n  onboardAsset(onboardAssetInput: \$input) {\n    __typename\n    payload {\n      __typename\n      ...AssetBasicFragment\n    }\n    error\n  }\n}\nfragment AssetBasicFragment on Asset {\n  __typename\n  id\n  type\n  followed\n  editable\n  ...AssetMetaDataFragment\n  currentLocation(clientLocation: \$clientLocation) {\n    __typename\n    ...CoordinateFragment\n    ...AddressFragment\n    direction\n    accuracyMetersRadial\n    distanceToClient\n    timestamp\n  }\n  topCriticalEvent {\n    __typename\n    ...AssetEventFragment\n  }\n  ...StatusFragment\n  ...TelematicsDevicesFragment @include(if: \$includeTelematicsDevices)\n  ...RelayedByAssetFragment @include(if: \$relayedByAsset)\n}\nfragment AssetMetaDataFragment on Asset {\n  __typename\n  metadata {\n    __typename\n    name\n    category\n    brand\n    model\n    productionYear\n    serialNumber\n    externalReference\n    createdAt\n    image(ImageInput: \$imageInput) {\n      __typename\n      id\n      url\n    }\n  }\n}\nfragment StatusFragment on Asset {\n  __typename\n  status {\n    __typename\n    activity\n    criticality\n  }\n}\nfragment TelematicsDevicesFragment on Asset {\n  __typename\n  telematicsDevices {\n    __typename\n    type\n    serialNumber\n    tagId\n    companyId\n    createdAt\n  }\n}\nfragment RelayedByAssetFragment on Asset {\n  __typename\n  relayedByAsset {\n    __typename\n    id\n    name\n  }\n}\nfragment CoordinateFragment on Location {\n  __typename\n  coordinates {\n    __typename\n    latitude\n    longitude\n  }\n}\nfragment AddressFragment on Location {\n  __typename\n  address {\n    __typename\n    streetAddress\n    zipCode\n    city\n    country\n  }\n}\nfragment AssetEventFragment on AssetEvent {\n  __typename\n  id\n  type\n  description\n  timeOn\n  dismiss {\n    __typename\n    dismissed\n  }\n  criticality\n  state\n  details {\n    __typename\n    ... on IssueEvent {\n      title\n    }\n    ... on PrecheckEvent {\n      count\n      failedCount\n    }\n    ... on ServiceKMEvent {\n      serviceDistance {\n        __typename\n        unit\n        value\n      }\n      currentDistance {\n        __typename\n        value\n        unit\n      }\n      servicePlanId\n    }\n    ... on ServiceHourEvent {\n      serviceRun\n      currentRun\n      servicePlanId\n    }\n    ... on ServiceCalendarEvent {\n      serviceDate\n      servicePlanId\n    }\n    ... on AlertEvent {\n      typeDescription\n    }\n    ... on MachineFaultEvent {\n      faultCode\n      resolution @skip(if: \$skipExtentedAssetEventDetails)\n      descriptionPoweredByOem @skip(if: \$skipExtentedAssetEventDetails)\n    }\n    ... on CanErrorEvent {\n      faultCode\n      resolution\n      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n    }\n    ... on DamageReportEvent {\n      title\n      status @skip(if: \$skipExtentedAssetEventDetails)\n      reportedBy @skip(if: \$skipExtentedAssetEventDetails)\n      imageUrls @skip(if: \$skipExtentedAssetEventDetails)\n      images @skip(if: \$skipExtentedAssetEventDetails) {\n        __typename\n        id\n        url\n      }\n    }\n    ... on FluctuatingCanErrorEvent {\n      faultCode\n      resolution\n      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n    }\n    ... on InspectionResponseEvent {\n      performedByOperatorId\n      templateName\n      totalAnswers\n      failedAnswers\n    }\n  }\n}")
            
    // This name matches the operation name declared in the document.
    internal val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OnboardAsset"
    }
  }

  /**
   * Root of the response. Marshalling writes the single `onboardAsset` object back through the
   * nested marshallers.
   */
  public data class Data(public val onboardAsset: OnboardAsset) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], onboardAsset.marshaller())
      }

    internal companion object {
            
      /**
       * The argument map refers to the variable `input` by name (`kind` `Variable`), so the value
       * is resolved from this operation's variables and not fixed here. The `false` marks the
       * field as non-nullable.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("onboardAsset", "onboardAsset", mapOf<String, Any>(
          "onboardAssetInput" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")),
          false, null)
      )
            
      /**
       * `!!` throws a `NullPointerException` if the response lacks `onboardAsset` or it is null,
       * so a parsed `Data` always carries one.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val onboardAsset = readObject<OnboardAsset>(RESPONSE_FIELDS[0]) { reader ->
          OnboardAsset.invoke(reader)
        }!!
        Data(
          onboardAsset = onboardAsset)
      }
    }
  }

  /**
   * Either `payload` or `error` may be null. The result of the mutation is read by checking both.
   */
  public data class OnboardAsset(
    public val __typename: String,
    public val payload: Payload?,
    public val error: OnboardAssetError?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null `payload` or `error` is written as a null field, not skipped.
          writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
          writer.writeString(RESPONSE_FIELDS[2], error?.rawValue)
      }

    internal companion object {
            
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("payload", "payload", null, true, null),
        ResponseField.forEnum("error", "error", null, true, null)
      )
            
      /**
       * Fields are read in the order of the `RESPONSE_FIELDS` indexes. Only `__typename` is forced
       * non-null.
       */
      public operator fun invoke(reader: ResponseReader): OnboardAsset = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val payload = readObject<Payload>(RESPONSE_FIELDS[1]) { reader ->
          Payload.invoke(reader)
        }
        // The enum arrives as a raw string and is converted only when present, so a missing error
        // stays null.
        val error = readString(RESPONSE_FIELDS[2])?.let { OnboardAssetError.safeValueOf(it) }
        OnboardAsset(
          __typename = __typename,
          payload = payload,
          error = error)
      }
    }
  }

  public data class Payload(
    public val __typename: String,
    public val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }

    public companion object {
            
      /**
       * `invoke` reads only index 0 here. The fragment data is read by `Fragments` from the same
       * reader.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
            
      /**
       * The same reader is passed to `Fragments`, so the fragment fields are read at the payload's
       * own object level and not from a nested object.
       */
      public operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Payload(
          __typename = __typename,
          fragments = fragments)
      }
    }
  }

  public data class Fragments(
    public val assetBasicFragment: AssetBasicFragment
  ) {
      /**
       * `writeFragment` merges the fragment's fields into the payload's object instead of nesting
       * them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(assetBasicFragment.marshaller())
      }

    public companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * `readFragment` uses the `__typename` fragment field to hand the reader to
       * `AssetBasicFragment.map`. `!!` throws if no fragment is produced.
       */
      public operator fun invoke(reader: ResponseReader): Fragments {
        return reader.run {
          val assetBasicFragment = readFragment<AssetBasicFragment>(RESPONSE_FIELDS[0]) { reader ->
          reader.run {
            AssetBasicFragment.map(reader)
        }
      }!!
          Fragments(
            assetBasicFragment = assetBasicFragment)
        }
      }
    }
  }

  /**
   * This mirrors `valueMap` in the same key order. Absent `Input` values are skipped, while a
   * defined null writes a null object through `?.marshaller()`. It is an inner class so it can
   * read the outer constructor properties.
   */
  public inner class VariablesMarshaller : InputFieldMarshaller {
    override public fun marshal(writer: InputFieldWriter) {
      writer.writeObject("input", input.marshaller())
      if (imageInput.defined) {
        writer.writeObject("imageInput", (imageInput.value)?.marshaller())
      }
      writer.writeBoolean("includeTelematicsDevices", includeTelematicsDevices)
      writer.writeBoolean("relayedByAsset", relayedByAsset)
      if (clientLocation.defined) {
        writer.writeObject("clientLocation", (clientLocation.value)?.marshaller())
      }
      writer.writeBoolean("skipExtentedAssetEventDetails", skipExtentedAssetEventDetails)
    }
  }

  /**
   * A new parser is created on each `responseFieldMapper` call. It holds no state and delegates to
   * `Data.invoke`.
   */
  private class ResponseParser : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }
}
