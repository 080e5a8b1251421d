/*
 * Implements an Apollo GraphQL mutation that sends an asset update and maps the server's reply
 * into typed Kotlin objects. On the way out, `variables()` supplies the arguments both as a map
 * and as a marshaller, and the `composeRequestBody` overloads put them together with the minified
 * document. On the way back, each `parse` overload ends in `SimpleOperationResponseParser`, which
 * calls `responseFieldMapper()`. That mapper walks `Data.map`, then `UpdateAsset.map`, then
 * `Payload.map`, then `Fragments.map`, and hands the asset fields to `AssetBasicFragment`. The
 * nested `marshaller()` functions write the same objects back out in the same field order.
 */
package app.graphql.operations

import app.asset.fragment.AssetBasicFragment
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
import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.UpdateAssetErrorType
import com.calbenex.net.graphql.type.UpdateAssetInput
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class UpdateAssetMutation(
    val input: UpdateAssetInput,
    val imageInput: Input<ImageInput> = Input.absent(),
    val includeTelematicsDevices: Boolean,
    val relayedByAsset: Boolean,
    val clientLocation: Input<CoordinatesInput?> = Input.absent(),
    val skipExtentedAssetEventDetails: Boolean
) : Mutation<UpdateAssetMutation.Data, UpdateAssetMutation.Data, Operation.Variables> {

    /**
     * This is marked transient, so Java serialization skips it. The anonymous object reads the
     * outer properties each time it is called instead of copying them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps keys in insertion order, matching the variable order of the
        // document. The required values are always present. An optional Input is added only when
        // it is defined, so a defined Input holding null yields a key mapped to null, while an
        // absent Input yields no key.
        override fun valueMap(): MutableMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["input"] = this@UpdateAssetMutation.input
            // For example, with the default `Input.absent()` the map has five keys at most. With a
            // defined image input it gets `imageInput` as well.
            if (this@UpdateAssetMutation.imageInput.defined) this["imageInput"] = this@UpdateAssetMutation.imageInput.value
            this["includeTelematicsDevices"] = this@UpdateAssetMutation.includeTelematicsDevices
            this["relayedByAsset"] = this@UpdateAssetMutation.relayedByAsset
            if (this@UpdateAssetMutation.clientLocation.defined) this["clientLocation"] = this@UpdateAssetMutation.clientLocation.value
            this["skipExtentedAssetEventDetails"] = this@UpdateAssetMutation.skipExtentedAssetEventDetails
        }

        // Writes the same keys in the same order as `valueMap`, and must be changed together with
        // it. Nested input objects are written through their own marshallers.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("input", this@UpdateAssetMutation.input.marshaller())
                // When the Input is defined but its value is null, `writeObject` is handed a null
                // marshaller, which sends an explicit null for the variable.
                if (this@UpdateAssetMutation.imageInput.defined) writer.writeObject("imageInput", this@UpdateAssetMutation.imageInput.value?.marshaller())
                writer.writeBoolean("includeTelematicsDevices", this@UpdateAssetMutation.includeTelematicsDevices)
                writer.writeBoolean("relayedByAsset", this@UpdateAssetMutation.relayedByAsset)
                if (this@UpdateAssetMutation.clientLocation.defined) writer.writeObject("clientLocation", this@UpdateAssetMutation.clientLocation.value?.marshaller())
                writer.writeBoolean("skipExtentedAssetEventDetails", this@UpdateAssetMutation.skipExtentedAssetEventDetails)
            }
        }
    }

    /**
     * Returns the single instance built at construction, so repeated calls share one object.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The ByteString overload wraps its bytes in an okio Buffer and delegates here. The overloads
     * without adapters pass `ScalarTypeAdapters.DEFAULT`, so every path ends in
     * `SimpleOperationResponseParser`.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAssetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAssetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UpdateAssetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UpdateAssetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short overloads turn off automatic persisted queries and include the full query
     * document, so the server receives the whole text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the flags. With `autoPersistQueries` on, the composer can identify
     * the operation by `operationId()`, and `withQueryDocument` decides whether the text is sent
     * too.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Mapping starts at the root `Data`. The reader passed in is positioned on the response's data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data.map(responseReader)
    }

    /**
     * Data and wrapped data are the same type here, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Result of the updateAsset field. `success` is always present, while `payload` and `error`
     * may each be null, as the optional flags in `FIELDS` declare.
     */
    data class UpdateAsset(
        val __typename: String,
        val success: Boolean,
        val payload: Payload?,
        val error: UpdateAssetErrorType?
    ) {
        /**
         * Writes in `FIELDS` order. The enum is written back as its raw string, and a null error
         * writes null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], success)
            writer.writeObject(FIELDS[2], payload?.marshaller())
            writer.writeString(FIELDS[3], error?.rawValue)
        }
        companion object {
            /**
             * The fourth argument marks a field optional. It is false for `__typename` and
             * `success`, which `map` reads with `!!`, so a missing value throws
             * NullPointerException.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forEnum("error", "error", null, true, null)
            )

            /**
             * Only the error string is converted, through `UpdateAssetErrorType.safeValueOf`. A
             * null string leaves `error` null without calling it.
             */
            fun map(reader: ResponseReader) = reader.run {
                UpdateAsset(
                    __typename = readString(FIELDS[0])!!,
                    success = readBoolean(FIELDS[1])!!,
                    payload = readObject<Payload>(FIELDS[2]) {
                        // Receives a reader scoped to the nested payload object, and is called
                        // only when the payload is present.
                        Payload.map(it)
                    },
                    error = readString(FIELDS[3])?.let { UpdateAssetErrorType.safeValueOf(it) }
                )
            }
        }
    }

    /**
     * Pairs the payload's runtime type name with the fragment data read from that same object.
     */
    data class Payload(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so the asset fields sit beside
            // `__typename` instead of in a nested object.
            fragments.marshaller().marshal(writer)
        }
        companion object {
            /**
             * `map` reads only the first entry.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader) = reader.run {
                // `__typename` is read first. Then `Fragments.map(this)` passes the same reader,
                // so the fragment fields are read from the payload object itself.
                val __typenameValue = readString(FIELDS[0])!!
                Payload(
                    __typename = __typenameValue,
                    fragments = Fragments.map(this)
                )
            }
        }

        /**
         * Holds the asset fields selected by the `...AssetBasicFragment` spread in the payload
         * selection.
         */
        data class Fragments(
            val assetBasicFragment: AssetBasicFragment
        ) {
            /**
             * `writeFragment` merges the fragment's fields into the enclosing object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(assetBasicFragment.marshaller())
            }
            companion object {
                /**
                 * A fragment field keyed on `__typename` makes `readFragment` decide from the
                 * object's type name whether the fragment applies.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The `!!` means a payload whose fragment is not read throws, so every payload is
                 * expected to be an Asset.
                 */
                fun map(reader: ResponseReader) = reader.run {
                    Fragments(
                        assetBasicFragment = readFragment(FIELDS[0]) { AssetBasicFragment.map(it) }!!
                    )
                }
            }
        }
    }

    /**
     * Root of the response. It implements `Operation.Data` so Apollo can marshal it and pass it
     * through `wrapData`.
     */
    data class Data(
        val updateAsset: UpdateAsset
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], updateAsset.marshaller())
        }
        companion object {
            /**
             * The argument map binds `assetInput` to a reference of kind Variable named `input`.
             * This matches `updateAsset(assetInput: $input)`, so the value is resolved from the
             * variables instead of being stored here.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "updateAsset", "updateAsset", mapOf(
                        "assetInput" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ), false, null
                )
            )

            /**
             * `updateAsset` is declared non-optional, and `!!` makes a missing result throw
             * instead of producing a Data with a null field.
             */
            fun map(reader: ResponseReader) = reader.run {
                Data(
                    updateAsset = readObject<UpdateAsset>(FIELDS[0]) {
                        UpdateAsset.map(it)
                    }!!
                )
            }
        }
    }

    /**
     * Returns the shared name object from the companion.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier returned for this operation. The composer uses it when automatic
     * persisted queries are enabled.
     */
    override fun operationId(): String = "c66676693c5a996da16fc16ecb0f9e8d8e11815a8dbae5c98eca0e4c9ed9ff51"

    companion object {
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateAsset(\$input: UpdateAssetInput!, \$imageInput: ImageInput, \$includeTelematicsDevices: Boolean!, \$relayedByAsset: Boolean!, \$clientLocation: CoordinatesInput, \$skipExtentedAssetEventDetails: Boolean!) {\n" + "  updateAsset(assetInput: \$input) {\n" + "    __typename\n" + "    success\n" + "    payload {\n" + "      __typename\n" + "      ...AssetBasicFragment\n" + "    }\n" + "    error\n" + "  }\n" + "}\n" + "fragment AssetBasicFragment on Asset {\n" + "  __typename\n" + "  id\n" + "  type\n" + "  followed\n" + "  editable\n" + "  ...AssetMetaDataFragment\n" + "  currentLocation(clientLocation: \$clientLocation) {\n" + "    __typename\n" + "    ...CoordinateFragment\n" + "    ...AddressFragment\n" + "    direction\n" + "    accuracyMetersRadial\n" + "    distanceToClient\n" + "    timestamp\n" + "  }\n" + "  topCriticalEvent {\n" + "    __typename\n" + "    ...AssetEventFragment\n" + "  }\n" + "  ...StatusFragment\n" + "  ...TelematicsDevicesFragment @include(if: \$includeTelematicsDevices)\n" + "  ...RelayedByAssetFragment @include(if: \$relayedByAsset)\n" + "}\n" + "fragment AssetMetaDataFragment on Asset {\n" + "  __typename\n" + "  metadata {\n" + "    __typename\n" + "    name\n" + "    category\n" + "    brand\n" + "    model\n" + "    productionYear\n" + "    serialNumber\n" + "    externalReference\n" + "    createdAt\n" + "    image(ImageInput: \$imageInput) {\n" + "      __typename\n" + "      id\n" + "      url\n" + "    }\n" + "  }\n" + "}\n" + "fragment StatusFragment on Asset {\n" + "  __typename\n" + "  status {\n" + "    __typename\n" + "    activity\n" + "    criticality\n" + "  }\n" + "}\n" + "fragment TelematicsDevicesFragment on Asset {\n" + "  __typename\n" + "  telematicsDevices {\n" + "    __typename\n" + "    type\n" + "    serialNumber\n" + "    tagId\n" + "    companyId\n" + "    createdAt\n" + "  }\n" + "}\n" + "fragment RelayedByAssetFragment on Asset {\n" + "  __typename\n" + "  relayedByAsset {\n" + "    __typename\n" + "    id\n" + "    name\n" + "  }\n" + "}\n" + "fragment CoordinateFragment on Location {\n" + "  __typename\n" + "  coordinates {\n" + "    __typename\n" + "    latitude\n" + "    longitude\n" + "  }\n" + "}\n" + "fragment AddressFragment on Location {\n" + "  __typename\n" + "  address {\n" + "    __typename\n" + "    streetAddress\n" + "    zipCode\n" + "    city\n" + "    country\n" + "  }\n" + "}\n" + "fragment AssetEventFragment on AssetEvent {\n" + "  __typename\n" + "  id\n" + "  type\n" + "  description\n" + "  timeOn\n" + "  dismiss {\n" + "    __typename\n" + "    dismissed\n" + "  }\n" + "  criticality\n" + "  state\n" + "  details {\n" + "    __typename\n" + "    ... on IssueEvent {\n" + "      title\n" + "    }\n" + "    ... on PrecheckEvent {\n" + "      count\n" + "      failedCount\n" + "    }\n" + "    ... on ServiceKMEvent {\n" + "      serviceDistance {\n" + "        __typename\n" + "        unit\n" + "        value\n" + "      }\n" + "      currentDistance {\n" + "        __typename\n" + "        value\n" + "        unit\n" + "      }\n" + "      servicePlanId\n" + "    }\n" + "    ... on ServiceHourEvent {\n" + "      serviceRun\n" + "      currentRun\n" + "      servicePlanId\n" + "    }\n" + "    ... on ServiceCalendarEvent {\n" + "      serviceDate\n" + "      servicePlanId\n" + "    }\n" + "    ... on AlertEvent {\n" + "      typeDescription\n" + "    }\n" + "    ... on MachineFaultEvent {\n" + "      faultCode\n" + "      resolution @skip(if: \$skipExtentedAssetEventDetails)\n" + "      descriptionPoweredByOem @skip(if: \$skipExtentedAssetEventDetails)\n" + "    }\n" + "    ... on CanErrorEvent {\n" + "      faultCode\n" + "      resolution\n" + "      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n" + "      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n" + "      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n" + "      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n" + "    }\n" + "    ... on DamageReportEvent {\n" + "      title\n" + "      status @skip(if: \$skipExtentedAssetEventDetails)\n" + "      reportedBy @skip(if: \$skipExtentedAssetEventDetails)\n" + "      imageUrls @skip(if: \$skipExtentedAssetEventDetails)\n" + "      images @skip(if: \$skipExtentedAssetEventDetails) {\n" + "        __typename\n" + "        id\n" + "        url\n" + "      }\n" + "    }\n" + "    ... on FluctuatingCanErrorEvent {\n" + "      faultCode\n" + "      resolution\n" + "      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n" + "      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n" + "      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n" + "      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n" + "    }\n" + "    ... on InspectionResponseEvent {\n" + "      performedByOperatorId\n" + "      templateName\n" + "      totalAnswers\n" + "      failedAnswers\n" + "    }\n" + "  }\n" + "}")
        /**
         * The name must match the operation name in the mutation header of `QUERY_DOCUMENT`.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "UpdateAsset"
        }
    }
}
