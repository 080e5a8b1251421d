/*
 * Describes one GraphQL query that fetches the service history for a single id and turns the JSON
 * response into nested Kotlin value types. A HistoricalServicesQuery carries the id as its only
 * variable, and composeRequestBody sends it with the minified query text. The parse overloads pass
 * the response through ResponseMapper into Data.readData, which reads down through
 * GetHistoricalServices, Payload, the performed and skipped service entries and then their
 * documents. Each value type keeps a private FIELDS array whose positions must line up with both
 * its read function and its marshaller, which writes the same fields back out in the same order.
 * Required fields are enforced with !!, so a missing required value ends parsing with an
 * exception.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import java.util.Date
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

/**
 * The id is the only input, and because this is a data class, two queries built with the same id
 * compare equal.
 */
data class HistoricalServicesQuery(val id: String) :
    Query<HistoricalServicesQuery.Data, HistoricalServicesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables into the request. The key "id" must match the $id declared in
        // QUERY_DOCUMENT and the variable reference in Data's FIELDS.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("id", id)
                }
            }
        }

        // Gives the same variables as a map. A LinkedHashMap keeps insertion order, so for id "A1"
        // the result is {"id"="A1"}.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            valueMap.put("id", id)
            return valueMap
        }
    }

    /**
     * Returns the shared OPERATION_NAME, "GetHistoricalServices", which matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Constant identifier handed to the library for this operation. It is a literal and is not
     * computed from QUERY_DOCUMENT at runtime.
     */
    override fun operationId(): String {
        return "119022ca12039bdc187e45606fc9e45dcb074c0af72e05d68c520937f603dae2"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Every parse overload ends here. ByteString input is first written into an okio Buffer, and
     * the overloads without adapters use ScalarTypeAdapters.DEFAULT. SimpleOperationResponseParser
     * then uses this query's responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<HistoricalServicesQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<HistoricalServicesQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<HistoricalServicesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<HistoricalServicesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The one-argument and no-argument forms pass autoPersistQueries false and withQueryDocument
     * true, so the full query text goes into the body rather than relying on operationId alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. For example, (true, false) asks the composer to build the
     * body without the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the same Variables instance on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Builds a fresh ResponseMapper on each call. The mapper holds no state, so instances are
     * interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    // The operation result is the response data itself.
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Top-level result object. payload is a nullable list, so a JSON null gives payload = null
     * while [] gives an empty list.
     */
    data class GetHistoricalServices(val __typename: String, val payload: List<Payload>?) {
        /**
         * Writes __typename and then payload in FIELDS order. When payload is null, the item
         * lambda writes no items.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * Index 0 is __typename and index 1 is payload. The fourth argument marks each as
             * required (false) or optional (true), which matches the !! being applied only to
             * __typename in read.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "payload",
                    "payload",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads each payload element as an object through Payload.read. ?.map { it!! } turns
             * List<Payload?> into List<Payload>, so a list such as [p1, null] throws a
             * NullPointerException instead of keeping the null.
             */
            fun read(reader: ResponseReader): GetHistoricalServices {
                return GetHistoricalServices(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readList(FIELDS.get(1)) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<Payload> { reader: ResponseReader ->
                            readPayload(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readPayload(reader: ResponseReader): Payload {
                return Payload.read(reader)
            }
        }
    }

    /**
     * distance and operatingHours are read as Int and serviceTime as Date. Every field except the
     * two service lists must be present and non-null.
     */
    data class Payload(
        val __typename: String,
        val id: String,
        val assetId: String,
        val distance: Int,
        val operatingHours: Int,
        val servicePlanId: String,
        val servicePlanName: String,
        val servicesPerformed: List<ServicesPerformed>?,
        val servicesSkipped: List<ServicesSkipped>?,
        val serviceTime: Date,
        val registrationType: String
    ) {
        /**
         * Output order follows FIELDS indices 0 to 10. Keep the marshaller, FIELDS and read in
         * step when adding or moving a field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], assetId)
            writer.writeInt(FIELDS[3], distance)
            writer.writeInt(FIELDS[4], operatingHours)
            writer.writeString(FIELDS[5], servicePlanId)
            writer.writeString(FIELDS[6], servicePlanName)
            writer.writeList(FIELDS[7], servicesPerformed) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeList(FIELDS[8], servicesSkipped) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            // serviceTime is written through the custom-scalar path, so FIELDS[9] must stay a
            // CustomTypeField or this cast fails.
            writer.writeCustom(FIELDS[9] as ResponseField.CustomTypeField, serviceTime)
            writer.writeString(FIELDS[10], registrationType)
        }
        companion object {
            /**
             * Only servicesPerformed and servicesSkipped are marked optional. serviceTime at index
             * 9 is declared as CustomType.DATETIME, which is why read and the marshaller cast that
             * entry.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("assetId", "assetId", null, false, null),
                ResponseField.forInt("distance", "distance", null, false, null),
                ResponseField.forInt("operatingHours", "operatingHours", null, false, null),
                ResponseField.forString("servicePlanId", "servicePlanId", null, false, null),
                ResponseField.forString("servicePlanName", "servicePlanName", null, false, null),
                ResponseField.forList(
                    "servicesPerformed",
                    "servicesPerformed",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "servicesSkipped",
                    "servicesSkipped",
                    null,
                    true,
                    null
                ),
                ResponseField.forCustomType(
                    "serviceTime",
                    "serviceTime",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString("registrationType", "registrationType", null, false, null)
            )

            /**
             * Values are passed to the constructor by position, so FIELDS index n feeds the nth
             * parameter. A null in any of the nine required fields fails at its !!, while a null
             * service list stays null.
             */
            fun read(reader: ResponseReader): Payload {
                return Payload(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readString(FIELDS.get(1))!!,
                    reader.readString(FIELDS.get(2))!!,
                    reader.readInt(FIELDS.get(3))!!,
                    reader.readInt(FIELDS.get(4))!!,
                    reader.readString(FIELDS.get(5))!!,
                    reader.readString(FIELDS.get(6))!!,
                    reader.readList(FIELDS.get(7)) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<ServicesPerformed> { reader: ResponseReader ->
                            readServicesPerformed(reader)
                        }
                    }?.map { it!! },
                    reader.readList(FIELDS.get(8)) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<ServicesSkipped> { reader: ResponseReader ->
                            readServicesSkipped(reader)
                        }
                    }?.map { it!! },
                    reader.readCustomType<Date>(FIELDS.get(9) as ResponseField.CustomTypeField)!!,
                    reader.readString(FIELDS.get(10))!!
                )
            }

            private fun readServicesPerformed(reader: ResponseReader): ServicesPerformed {
                return ServicesPerformed.read(reader)
            }

            private fun readServicesSkipped(reader: ResponseReader): ServicesSkipped {
                return ServicesSkipped.read(reader)
            }
        }
    }

    /**
     * ServicesSkipped has the same shape and FIELDS as ServicesPerformed. Its documents use
     * SkippedDocument rather than PerformedDocument, giving each selection set its own type.
     */
    data class ServicesSkipped(
        val __typename: String,
        val plannedServiceId: String?,
        val plannedServiceName: String?,
        val note: String?,
        val documents: List<SkippedDocument>?
    ) {
        /**
         * The nullable strings are passed to writeString as they are, so a null note is handed on
         * as null rather than being left out.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], plannedServiceId)
            writer.writeString(FIELDS[2], plannedServiceName)
            writer.writeString(FIELDS[3], note)
            writer.writeList(FIELDS[4], documents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * Unlike Payload, only __typename is required here. plannedServiceId,
             * plannedServiceName, note and documents are all optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("plannedServiceId", "plannedServiceId", null, true, null),
                ResponseField.forString("plannedServiceName", "plannedServiceName", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forList(
                    "documents",
                    "documents",
                    null,
                    true,
                    null
                )
            )

            /**
             * The three nullable strings are read without !!, so a null note gives note = null.
             * Only a null __typename or a null item inside documents raises an exception.
             */
            fun read(reader: ResponseReader): ServicesSkipped {
                return ServicesSkipped(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readString(FIELDS.get(1)),
                    reader.readString(FIELDS.get(2)),
                    reader.readString(FIELDS.get(3)),
                    reader.readList(FIELDS.get(4)) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<SkippedDocument> { reader: ResponseReader ->
                            readDocument(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readDocument(reader: ResponseReader): SkippedDocument {
                return SkippedDocument.read(reader)
            }
        }
    }

    /**
     * SkippedDocument is a duplicate of PerformedDocument for the documents list under servicesSkipped.
     */
    data class SkippedDocument(val __typename: String, val id: String, val name: String, val path: String) {
        /**
         * Writes the four strings in FIELDS order, and read expects them back in that same order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], name)
            writer.writeString(FIELDS[3], path)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("path", "path", null, false, null)
            )

            /**
             * Each of the four reads uses !!, so a document missing any of id, name or path ends
             * the parse with an exception.
             */
            fun read(reader: ResponseReader): SkippedDocument {
                return SkippedDocument(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readString(FIELDS.get(1))!!,
                    reader.readString(FIELDS.get(2))!!,
                    reader.readString(FIELDS.get(3))!!
                )
            }
        }
    }

    /**
     * Entry for a performed service. It has the same shape as ServicesSkipped, but its documents
     * are typed as PerformedDocument.
     */
    data class ServicesPerformed(
        val __typename: String,
        val plannedServiceId: String?,
        val plannedServiceName: String?,
        val note: String?,
        val documents: List<PerformedDocument>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], plannedServiceId)
            writer.writeString(FIELDS[2], plannedServiceName)
            writer.writeString(FIELDS[3], note)
            writer.writeList(FIELDS[4], documents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * Mirrors ServicesSkipped.FIELDS because QUERY_DOCUMENT selects the same fields under
             * servicesPerformed and servicesSkipped. If one selection changes, only the matching
             * class should change with it.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("plannedServiceId", "plannedServiceId", null, true, null),
                ResponseField.forString("plannedServiceName", "plannedServiceName", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forList(
                    "documents",
                    "documents",
                    null,
                    true,
                    null
                )
            )

            /**
             * Example: __typename "S", plannedServiceId null, plannedServiceName null, note "ok"
             * and documents null read as ServicesPerformed("S", null, null, "ok", null).
             */
            fun read(reader: ResponseReader): ServicesPerformed {
                return ServicesPerformed(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readString(FIELDS.get(1)),
                    reader.readString(FIELDS.get(2)),
                    reader.readString(FIELDS.get(3)),
                    reader.readList(FIELDS.get(4)) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<PerformedDocument> { reader: ResponseReader ->
                            readDocument(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readDocument(reader: ResponseReader): PerformedDocument {
                return PerformedDocument.read(reader)
            }
        }
    }

    /**
     * Leaf of the result tree. It has no nested lists, so reading ends here.
     */
    data class PerformedDocument(val __typename: String, val id: String, val name: String, val path: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], name)
            writer.writeString(FIELDS[3], path)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("path", "path", null, false, null)
            )

            /**
             * Applies the same rule as SkippedDocument.read: all four strings are required and
             * each is checked with !!.
             */
            fun read(reader: ResponseReader): PerformedDocument {
                return PerformedDocument(
                    reader.readString(FIELDS.get(0))!!,
                    reader.readString(FIELDS.get(1))!!,
                    reader.readString(FIELDS.get(2))!!,
                    reader.readString(FIELDS.get(3))!!
                )
            }
        }
    }

    /**
     * Root value handed back by parse. Its marshaller writes the whole tree back out by calling
     * each child's marshaller in turn.
     */
    data class Data(val getHistoricalServices: GetHistoricalServices) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], getHistoricalServices.marshaller())
        }
        companion object {
            /**
             * The argument map does not hold the id value itself. Instead it refers to the
             * operation variable named "id", which is looked up in variables() whenever the
             * field's arguments are needed.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "getHistoricalServices",
                    "getHistoricalServices",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null
                )
            )

            /**
             * The trailing !! turns a null getHistoricalServices into a NullPointerException,
             * because Data cannot hold a null there.
             */
            fun readData(reader: ResponseReader): Data {
                return Data(
                    reader.readObject<GetHistoricalServices>(FIELDS.get(0)) { reader: ResponseReader ->
                        readHistoricalServices(reader)
                    }!!
                )
            }

            private fun readHistoricalServices(reader: ResponseReader): GetHistoricalServices {
                return GetHistoricalServices.read(reader)
            }
        }
    }

    /**
     * Connects the library's ResponseFieldMapper interface to Data.readData, which builds the
     * whole result from the reader it is given.
     */
    private class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.readData(responseReader)
        }
    }

    /**
     * Delegates to wrapData, so it returns its argument unchanged, including null.
     */
    fun d(data: Data?): Data? {
        return wrapData(data)
    }

    companion object {
        /**
         * The text keeps its indentation and \n characters for readability and is minified once,
         * when the companion is initialised. \$ escapes Kotlin string templates so that $id
         * reaches the document literally. The selection sets here must match the FIELDS arrays of
         * the nested types.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetHistoricalServices(\$id: String!) {\n  getHistoricalServices(id: \$id) {\n    __typename\n    payload {\n      __typename\n      id\n      assetId\n      distance\n      operatingHours\n      servicePlanId\n      servicePlanName\n      servicesPerformed {\n        __typename\n        plannedServiceId\n        plannedServiceName\n        note\n        documents {\n          __typename\n          id\n          name\n          path\n        }\n      }\n      servicesSkipped {\n        __typename\n        plannedServiceId\n        plannedServiceName\n        note\n        documents {\n          __typename\n          id\n          name\n          path\n        }\n      }\n      serviceTime\n      registrationType\n    }\n  }\n}"
        )
        /**
         * A single shared instance that name() returns for every query object.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetHistoricalServices"
            }
        }
    }
}
