/*
 * Describes a GraphQL query that asks the server for the service entries of one asset and turns
 * the JSON reply into typed Kotlin objects. The asset id is the only input, and it feeds the
 * variables, equality, hashing and the request body built by OperationRequestBodyComposer. On the
 * way back, parse hands the reply to SimpleOperationResponseParser, which uses ResponseMapper to
 * descend from Data through GetUnitServices to each Payload. Each nested class keeps a FIELDS
 * array whose positions are shared by its reader and its marshaller, so a field must be added or
 * moved at the same index in both.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.UnitServicesErrorType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetUnitServicesQuery(val assetId: String) :
    Query<GetUnitServicesQuery.Data, GetUnitServicesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The input name written here must match the $assetId: String! variable declared in
            // QUERY_DOCUMENT, or the server cannot bind the argument.
            return InputFieldMarshaller { writer ->
                writer.writeString("assetId", assetId)
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order; with a single entry the result is just
            // {"assetId" to assetId}.
            val map = LinkedHashMap<String, Any?>()
            map["assetId"] = assetId
            return map
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()
    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * The other parse overloads all end here: a ByteString is first wrapped in an okio Buffer, and
     * a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUnitServicesQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUnitServicesQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetUnitServicesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetUnitServicesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The flags false and true send the full query document without automatic persisted queries;
     * the three-argument overload below lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The wrapped result type is Data itself, so the data passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Only assetId takes part, so two queries for the same asset are equal and, matching hashCode,
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUnitServicesQuery) return false
        if (assetId != other.assetId) return false
        return true
    }

    override fun hashCode() = assetId.hashCode()
    override fun name() = OPERATION_NAME
    /**
     * The same fixed identifier is returned for every instance, whatever the assetId.
     */
    override fun operationId() =
        "ab7e880fffe1972444291cc0b12503e571183dc823337db588e3d5884ff8b1a4"

    override fun toString() = "GetUnitServicesQuery(assetId=$assetId)"

    override fun variables() = variables

    private class ResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Delegates to Data.readData, the entry point of the reading chain.
         */
        override fun map(reader: ResponseReader): Data = Data.readData(reader)
    }

    /**
     * Holds the single root field, which is declared non-null both in the type and in FIELDS.
     */
    data class Data(
        val getUnitServices: GetUnitServices
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], getUnitServices.marshaller())
        }
        companion object {
            /**
             * The argument map with kind Variable binds the field's assetId argument to the
             * operation variable of that name instead of a literal value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getUnitServices",
                    "getUnitServices",
                    mapOf(
                        "assetId" to mapOf("kind" to "Variable", "variableName" to "assetId")
                    ),
                    false,
                    null
                )
            )

            fun readData(reader: ResponseReader): Data {
                // The !! makes parsing throw a NullPointerException if the server returns null for
                // getUnitServices.
                val getUnitServices = reader.readObject<GetUnitServices>(FIELDS[0]) { reader2 ->
                    GetUnitServices.readGetUnitServices(
                        reader2
                    )
                }!!
                return Data(getUnitServices)
            }
        }
    }

    /**
     * Either payload or error, or both, may be null; callers must handle each case, since nothing
     * here requires one of them.
     */
    data class GetUnitServices(
        val __typename: String,
        val payload: List<Payload>?,
        /**
         * Error information if any
         */
        val error: UnitServicesErrorType?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null payload is written as null; otherwise each item is written through its own
            // marshaller.
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            // The enum is written back as its raw string, so a round trip through
            // readGetUnitServices yields the same value.
            writer.writeString(FIELDS[2], error?.rawValue)
        }
        companion object {
            /**
             * Index 0 is __typename, 1 payload and 2 error; the true flag on payload and error
             * marks them nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null),
                ResponseField.forEnum("error", "error", null, true, null)
            )

            /**
             * Reads one list element as an object and maps it with Payload.map.
             */
            private fun readPayloadItem(reader: ResponseReader.ListItemReader): Payload =
                reader.readObject {
                    Payload.map(it)
                }

            fun readGetUnitServices(reader: ResponseReader): GetUnitServices {
                val __typename =
                    reader.readString(FIELDS[0])!!
                // readList gives null when payload is null; map { it!! } turns List<Payload?> into
                // List<Payload> and throws if any element is null.
                val payload = reader.readList(FIELDS[1]) {
                    readPayloadItem(it)
                }?.map { it!! }
                // The error string is converted to UnitServicesErrorType only when present; a null
                // string stays a null error.
                val error = reader.readString(FIELDS[2])
                return GetUnitServices(
                    __typename,
                    payload,
                    error?.let { UnitServicesErrorType.safeValueOf(it) }
                )
            }
        }
    }

    /**
     * The date-like fields are kept as plain strings; nothing here parses or checks their format.
     */
    data class Payload(
        val __typename: String,
        val id: String,
        val now: String?,
        val nextService: String?,
        val expectedDate: String?,
        /**
         * Date for nextService
         */
        val nextServiceDate: String?,
        val serviceType: String,
        /**
         * Indicates if the service is overdue
         */
        val overdue: Boolean,
        val unitId: String,
        val pending: Boolean,
        val hasError: Boolean,
        val serviceNote: String
    ) {
        /**
         * Writes the twelve fields in FIELDS order, index 0 through 11, each with the writer
         * matching its declared kind.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], now)
            writer.writeString(FIELDS[3], nextService)
            writer.writeString(FIELDS[4], expectedDate)
            writer.writeString(FIELDS[5], nextServiceDate)
            writer.writeString(FIELDS[6], serviceType)
            writer.writeBoolean(FIELDS[7], overdue)
            writer.writeString(FIELDS[8], unitId)
            writer.writeBoolean(FIELDS[9], pending)
            writer.writeBoolean(FIELDS[10], hasError)
            writer.writeString(FIELDS[11], serviceNote)
        }
        companion object {
            /**
             * Eight fields are flagged false (non-null); only now, nextService, expectedDate and
             * nextServiceDate are flagged true and may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("now", "now", null, true, null),
                ResponseField.forString("nextService", "nextService", null, true, null),
                ResponseField.forString("expectedDate", "expectedDate", null, true, null),
                ResponseField.forString("nextServiceDate", "nextServiceDate", null, true, null),
                ResponseField.forString("serviceType", "serviceType", null, false, null),
                ResponseField.forBoolean("overdue", "overdue", null, false, null),
                ResponseField.forString("unitId", "unitId", null, false, null),
                ResponseField.forBoolean("pending", "pending", null, false, null),
                ResponseField.forBoolean("hasError", "hasError", null, false, null),
                ResponseField.forString("serviceNote", "serviceNote", null, false, null)
            )

            /**
             * Each !! matches a false flag in FIELDS, so a null in any of those eight fields fails
             * the whole parse with a NullPointerException.
             */
            fun map(reader: ResponseReader): Payload {
                val __typename =
                    reader.readString(FIELDS[0])!!
                val id = reader.readString(FIELDS[1])!!
                val now =
                    reader.readString(FIELDS[2])
                val nextService =
                    reader.readString(FIELDS[3])
                val expectedDate =
                    reader.readString(FIELDS[4])
                val nextServiceDate =
                    reader.readString(FIELDS[5])
                val serviceType = reader.readString(FIELDS[6])!!
                // readBoolean returns Boolean?, and the !! unboxes it to the non-null Boolean the
                // constructor needs.
                val overdue = reader.readBoolean(FIELDS[7])!!
                val unitId = reader.readString(FIELDS[8])!!
                val pending = reader.readBoolean(FIELDS[9])!!
                val hasError = reader.readBoolean(FIELDS[10])!!
                val serviceNote = reader.readString(FIELDS[11])!!
                return Payload(
                    __typename,
                    id,
                    now,
                    nextService,
                    expectedDate,
                    nextServiceDate,
                    serviceType,
                    overdue,
                    unitId,
                    pending,
                    hasError,
                    serviceNote
                )
            }
        }
    }

    companion object {
        /**
         * The name must stay equal to the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "GetUnitServices"
        }
        /**
         * Minified once when the companion object loads; the selection set must list every field
         * named in the FIELDS arrays, or the readers find those fields missing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetUnitServices(${'$'}assetId: String!) {\n  getUnitServices(assetId: ${'$'}assetId) {\n    __typename\n    payload {\n      __typename\n      id\n      now\n      nextService\n      expectedDate\n      nextServiceDate\n      serviceType\n      overdue\n      unitId\n      pending\n      hasError\n      serviceNote\n    }\n    error\n  }\n}"
        )
    }
}
