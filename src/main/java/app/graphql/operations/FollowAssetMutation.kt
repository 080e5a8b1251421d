/*
 * Builds and runs a GraphQL mutation that follows a list of asset ids, and turns its JSON response
 * into typed objects. Outgoing, variables() hands the request body composer an adapter whose
 * marshaller writes assetIds through InputFieldsMarshaller and AssetIdsWriter, beside the minified
 * OPERATION_DOCUMENT. Incoming, every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper(), then Data.map, FollowAsset.map, and Payload.map and Error.map in
 * turn. Each nested type keeps one FIELDS array that both its map and its marshaller index, so
 * those indexes must stay in step with the document's selection set.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.FollowPayloadErrorType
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

data class FollowAssetMutation(
    val assetIds: List<String>,
) : Mutation<FollowAssetMutation.Data, FollowAssetMutation.Data, Operation.Variables> {

    @Transient
    private val variablesAdapter: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldsMarshaller(this@FollowAssetMutation)
        }

        // The key must match the $assetIds variable in OPERATION_DOCUMENT; the list is stored as
        // given, with no copy or deduplication.
        override fun valueMap(): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            map.put("assetIds", assetIds)
            return map
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return FollowAssetResponseMapper()
    }
    override fun queryDocument(): String = OPERATION_DOCUMENT
    /**
     * The ByteString and default-adapter overloads all delegate here, so a ByteString is first
     * wrapped in an okio Buffer and then read as a BufferedSource.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<FollowAssetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<FollowAssetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<FollowAssetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<FollowAssetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both no-flag overloads pass cacheable = false and normalized = true, the same as calling the
     * three-argument overload with those values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        cacheable: Boolean,
        normalized: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, cacheable, normalized, scalarTypeAdapters)

    override fun wrapData(data: Data?): Data? {
        // Null data, as in a response carrying only errors, is passed on as null.
        return data?.let { adaptData(it) }
    }

    /**
     * Identity mapping, so wrapData returns the very instance it was given.
     */
    fun adaptData(data: Data): Data = data

    override fun variables() = variablesAdapter

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "dc0d65a62c347fe16d13b1b052a9b4853b9289511b19290ff28005e23b95afa5"

    data class Data(
        val followAsset: FollowAsset,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], followAsset.marshaller())
        }
        companion object {
            /**
             * The argument map tells the reader that followAsset's assetIds argument comes from
             * the variable named assetIds; the false marks the field as non-null.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "followAsset",
                    "followAsset",
                    mapOf("assetIds" to mapOf("kind" to "Variable", "variableName" to "assetIds")),
                    false,
                    null,
                ),
            )

            fun map(reader: ResponseReader): Data {
                // readObject returns a nullable value; the !! throws NullPointerException when the
                // response lacks followAsset, which matches the non-null field above.
                val followAsset = reader.readObject(FIELDS[0]) { reader: ResponseReader ->
                    readFollowAsset(reader)
                }!! as FollowAsset
                return Data(
                    followAsset = followAsset,
                )
            }

            private fun readFollowAsset(reader: ResponseReader): FollowAsset {
                return FollowAsset.map(reader)
            }
        }
    }

    /**
     * payload and error are both nullable and read independently, so a response may fill either,
     * both or neither.
     */
    data class FollowAsset(
        val __typename: String,
        val payload: List<Payload>?,
        val error: Error?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // For a null payload the item lambda writes nothing, and the list field is written
            // from the null value itself.
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null),
            )

            fun map(reader: ResponseReader): FollowAsset {
                // __typename is declared non-null, so a missing value throws here instead of
                // producing a partial object.
                val typename = reader.readString(FIELDS[0])!!
                // Every entry of a present payload list is required
                val payload = reader.readList(FIELDS[1]) { reader: ResponseReader.ListItemReader ->
                    readPayloadItem(reader)
                }?.map { it!! }
                val error = reader.readObject(FIELDS[2]) { reader: ResponseReader ->
                    readError(reader)
                } as Error?
                return FollowAsset(
                    __typename = typename,
                    payload = payload,
                    error = error,
                )
            }

            private fun readPayloadItem(reader: ResponseReader.ListItemReader): Payload {
                // The cast to the non-null Payload type fails if the item reader yields null for
                // an entry.
                return reader.readObject { reader: ResponseReader ->
                    readPayloadObject(reader)
                } as Payload
            }

            private fun readPayloadObject(reader: ResponseReader): Payload {
                return Payload.map(reader)
            }

            private fun readError(reader: ResponseReader): Error {
                return Error.map(reader)
            }
        }
    }

    data class Payload(
        val __typename: String,
        val unitId: Int?,
        val status: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // writeInt and writeBoolean accept null, so absent unitId or status values are written
            // back as null.
            writer.writeInt(FIELDS[1], unitId)
            writer.writeBoolean(FIELDS[2], status)
        }
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("unitId", "unitId", null, true, null),
                ResponseField.forBoolean("status", "status", null, true, null),
            )

            fun map(reader: ResponseReader): Payload {
                val typename = reader.readString(FIELDS[0])!!
                // Both fields are nullable and stay null when the response omits them or sends
                // null.
                val unitId = reader.readInt(FIELDS[1])
                val status = reader.readBoolean(FIELDS[2])
                return Payload(
                    __typename = typename,
                    unitId = unitId,
                    status = status,
                )
            }
        }
    }

    data class Error(
        val __typename: String,
        val message: String,
        val type: FollowPayloadErrorType,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
            // The enum is written as its rawValue string, the reverse of the safeValueOf
            // conversion in map.
            writer.writeString(FIELDS[2], type.rawValue)
        }
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
            )

            fun map(reader: ResponseReader): Error {
                val typename = reader.readString(FIELDS[0])!!
                val message = reader.readString(FIELDS[1])!!
                // The enum arrives as a plain string; the !! requires it to be present before
                // safeValueOf converts it.
                val type = FollowPayloadErrorType.safeValueOf(reader.readString(FIELDS[2])!!)
                return Error(
                    __typename = typename,
                    message = message,
                    type = type,
                )
            }
        }
    }

    /**
     * Returned by responseFieldMapper(), so this is where the parser enters the Data, FollowAsset,
     * Payload and Error mapping chain.
     */
    class FollowAssetResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    class InputFieldsMarshaller(
        private val mutation: FollowAssetMutation,
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Items are not written here; the writer calls AssetIdsWriter back to emit each
            // element of the list.
            writer.writeList("assetIds", AssetIdsWriter(mutation))
        }
    }

    class AssetIdsWriter(
        private val mutation: FollowAssetMutation,
    ) : (InputFieldWriter.ListItemWriter) -> Unit {
        fun writeAssetIds(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Elements are written in list order, one string each; an empty assetIds list yields
            // an empty array.
            for (`item` in mutation.assetIds) {
                listItemWriter.writeString(`item`)
            }
        }

        /**
         * Implementing the function type lets an instance be passed straight to writeList as its
         * item callback.
         */
        override fun invoke(p1: InputFieldWriter.ListItemWriter) {
            writeAssetIds(p1)
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized; the \$ escapes keep Kotlin from
         * treating $assetIds as string interpolation, and the variable is declared as a non-null
         * list of non-null strings.
         */
        val OPERATION_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "mutation FollowAsset(\$assetIds: [String!]!) {\n" +
                    "  followAsset(assetIds: \$assetIds) {\n" +
                    "    __typename\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      unitId\n" +
                    "      status\n" +
                    "    }\n" +
                    "    error {\n" +
                    "      __typename\n" +
                    "      message\n" +
                    "      type\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name in OPERATION_DOCUMENT, which is also declared as
            // FollowAsset.
            override fun name(): String = "FollowAsset"
        }
    }
}
