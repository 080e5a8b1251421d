/*
 * Models a GraphQL mutation that takes a list of asset ids, using the same Apollo operation
 * pattern. Variables are written from assetIds, the minified document plus its name and fixed id
 * feed request composition, and parse sends bytes through SimpleOperationResponseParser into Data.
 * Data reads one UnFollowAssetResult, which in turn reads a nullable list of UnFollowPayload
 * objects and a nullable UnFollowError. Each nested type keeps a FIELDS array that both its invoke
 * reader and its marshaller index into, so the array order must match the field order in
 * QUERY_DOCUMENT.
 */
package app.graphql.operations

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

import com.calbenex.net.graphql.type.UnfollowPayloadErrorType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class UnFollowAssetMutation(val assetIds: List<String>) :
    Mutation<UnFollowAssetMutation.Data, UnFollowAssetMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Each id becomes one string element, in list order. The Kotlin type List<String>
                // already rules out null elements, which matches [String!]! in the document.
                writer.writeList("assetIds") { listItemWriter ->
                    for (value in this@UnFollowAssetMutation.assetIds) {
                        listItemWriter.writeString(value)
                    }
                }
            }
        }

        // Stores the list object itself under the same key the marshaller uses.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["assetIds"] = this@UnFollowAssetMutation.assetIds
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The parsed Data is returned as is, since data and wrapped data share one type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Called by the response parser for the root object, and it delegates to Data's invoke
     * operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The other three parse overloads route here, wrapping a ByteString in a Buffer and defaulting
     * to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UnFollowAssetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UnFollowAssetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UnFollowAssetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UnFollowAssetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The short overloads pass withErrors = false and withDataCreators = true, while the
     * three-argument form below lets the caller choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withErrors: Boolean,
        withDataCreators: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, withErrors, withDataCreators, scalarTypeAdapters)

    companion object {
        private const val OPERATION_ID =
            "741e6ae12e54a57419619da79f7c7081dc1b43465c6b4d12ca15f66cadb2ffda"

        // The document asks for payload and error as sub-selections, each with its own __typename,
        // and the nested readers below follow that shape field for field.
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation UnFollowAsset(${'$'}assetIds: [String!]!) {
        |  unfollowAsset(assetIds: ${'$'}assetIds) {
        |    __typename
        |    payload {
        |      __typename
        |      unitId
        |      status
        |    }
        |    error {
        |      __typename
        |      message
        |      type
        |    }
        |  }
        |}
        """.trimMargin()
        )

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UnFollowAsset"
        }
    }

    /**
     * All three fields are declared non-optional in FIELDS, so invoke uses !! on every read, not
     * just on __typename.
     */
    data class UnFollowError(
        val __typename: String,
        val message: String,
        val type: UnfollowPayloadErrorType
    ) {
        /**
         * The enum goes out as its rawValue string, mirroring how invoke reads it back with
         * readString.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
            writer.writeString(FIELDS[2], type.rawValue)
        }
        /**
         * The printed label is Error, not the class name, so logs show Error(...).
         */
        override fun toString(): String =
            "Error(__typename=${__typename}, message=${message}, type=${type})"

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null)
            )

            /**
             * Reads in FIELDS order. A null for any field throws NullPointerException, and the
             * type string is mapped through UnfollowPayloadErrorType.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): UnFollowError {
                return UnFollowError(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readString(FIELDS[2])!!.let { UnfollowPayloadErrorType.safeValueOf(it) }
                )
            }
        }
    }

    data class Data(val unfollowAsset: UnFollowAssetResult) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], unfollowAsset.marshaller())
        }
        companion object {
            /**
             * Binds the field's assetIds argument to the assetIds variable. false marks
             * unfollowAsset as a required object.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "unfollowAsset",
                    "unfollowAsset",
                    mapOf(
                        "assetIds" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetIds"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Because of the !!, a null unfollowAsset object throws NullPointerException rather
             * than yielding Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(FIELDS[0]) { reader ->
                        UnFollowAssetResult(reader)
                    }!!
                )
            }
        }
    }

    /**
     * One entry of the payload list. Only __typename is required, while unitId and status may each
     * be null.
     */
    data class UnFollowPayload(val __typename: String, val unitId: Int?, val status: Boolean?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], unitId)
            writer.writeBoolean(FIELDS[2], status)
        }
        override fun toString(): String =
            "Payload(__typename=${__typename}, unitId=${unitId}, status=${status})"

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("unitId", "unitId", null, true, null),
                ResponseField.forBoolean("status", "status", null, true, null)
            )

            /**
             * Only __typename is forced with !!. A null unitId or status simply passes through.
             */
            operator fun invoke(reader: ResponseReader): UnFollowPayload {
                return UnFollowPayload(
                    reader.readString(FIELDS[0])!!,
                    reader.readInt(FIELDS[1]),
                    reader.readBoolean(FIELDS[2])
                )
            }
        }
    }

    /**
     * Either payload or error may be absent, since both are nullable here and optional in FIELDS.
     */
    data class UnFollowAssetResult(
        val __typename: String,
        val payload: List<UnFollowPayload>?,
        val error: UnFollowError?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The ?. skips the loop when payload is null. Otherwise each element is written as a
            // nested object through its own marshaller, so two payload entries produce a
            // two-object list in the same order.
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            // A null error writes a null object instead of calling a marshaller.
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        override fun toString(): String =
            "UnfollowAsset(__typename=${__typename}, payload=${payload}, error=${error})"

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "payload",
                    "payload",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject("error", "error", null, true, null)
            )

            /**
             * Each list item is read as an object into UnFollowPayload. The map { it!! } turns
             * List<UnFollowPayload?> into List<UnFollowPayload> and throws if any element is null,
             * so a payload of one object followed by null fails. A null list stays null because of
             * the ?. before map.
             */
            operator fun invoke(reader: ResponseReader): UnFollowAssetResult {
                return UnFollowAssetResult(
                    reader.readString(FIELDS[0])!!,
                    reader.readList(FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            UnFollowPayload(reader)
                        }
                    }?.map { it!! },
                    reader.readObject(FIELDS[2]) { reader ->
                        UnFollowError(reader)
                    }
                )
            }
        }
    }
}
