/*
 * Builds and decodes the GraphQL query that fetches terms and conditions for an app language and
 * app name. On the request side, the two constructor values become variables through valueMap and
 * TermsAndConditionsVariablesMarshaller, and composeRequestBody hands this object, with
 * QUERY_DOCUMENT and OPERATION_ID, to the library composer. On the response side, parse feeds the
 * bytes to the library parser, and responseFieldMapper leads to Data.map, which reads
 * TermsAndConditions and then each Item. Every nested class keeps a FIELDS array whose positions
 * are shared by its map and its marshaller, so both directions handle the same fields in the same
 * order.
 */
package app.graphql.operations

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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class GetTermsAndConditionsQuery(
    val appLanguage: String,
    val appName: String
) : Query<GetTermsAndConditionsQuery.Data, GetTermsAndConditionsQuery.Data, Operation.Variables> {
    /**
     * Excluded from JVM serialization; as a body property it also stays out of the data class's
     * equals, hashCode and copy, which compare only appLanguage and appName.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The marshaller receives the outer query, not this variables object, and reads its
            // two properties when it runs.
            return TermsAndConditionsVariablesMarshaller(this@GetTermsAndConditionsQuery)
        }

        // Both variables are non-null and always present; for appLanguage "en" and appName "shop"
        // the map is {appLanguage=en, appName=shop}.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
                "appLanguage" to appLanguage,
                "appName" to appName
            )
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each call creates a new mapper, which only forwards the reader to Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = TermsAndConditionsResponseMapper()

    override fun variables(): Operation.Variables = variables

    /**
     * The other parse overloads all end here: a ByteString is copied into an okio Buffer, and a
     * call without adapters uses ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTermsAndConditionsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTermsAndConditionsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetTermsAndConditionsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetTermsAndConditionsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
     * is built with the query text included and automatic persistence off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The parsed Data is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Data class implementing [Operation.Data]
     * which contains data of the query request.
     */
    data class Data(
        val getTermsAndConditions: TermsAndConditions
    ) : Operation.Data {
        /**
         * Writes the root field at FIELDS[0] and hands the nested object's own marshaller to the
         * writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], getTermsAndConditions.marshaller())
        }
        companion object {
            /**
             * Each argument is declared as a reference to the operation variable of the same name,
             * mirroring the argument list in QUERY_DOCUMENT; the field is not optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "getTermsAndConditions",
                    fieldName = "getTermsAndConditions", arguments = mapOf(
                            "appLanguage" to mapOf("kind" to "Variable",
                                    "variableName" to "appLanguage"),
                            "appName" to
                                    mapOf("kind" to "Variable", "variableName" to "appName")
                        ), optional = false, conditions = null
                )
            )

            /**
             * The root object must be present: if the reader returns null, the !! throws
             * NullPointerException instead of producing Data.
             */
            fun map(reader: ResponseReader): Data = Data(
                getTermsAndConditions = reader.readObject<TermsAndConditions>(FIELDS[0]) { reader ->
                        GetTermsAndConditionsQuery.TermsAndConditions.map(reader)
                    }!!
            )
        }
    }

    /**
     * Data class containing data for a schema type
     *@property __typename String! schema type name
     */
    data class TermsAndConditions(
        val __typename: String,
        val id: Int?,
        val items: List<GetTermsAndConditionsQuery.Item>?,
        val version: String?
    ) {
        /**
         * Writes in FIELDS order (typename, id, items, version); reordering the array without
         * changing these indices would put values under the wrong field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], id)
            // A null items list reaches the lambda as null and writes no elements; otherwise each
            // Item is written through its own marshaller.
            writer.writeList(FIELDS[2], items) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeString(FIELDS[3], version)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename", arguments = null, optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id", fieldName = "id", arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forList(
                    responseName = "items", fieldName = "items", arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "version", fieldName = "version", arguments = null,
                    optional = true, conditions = null
                )
            )

            /**
             * The list is read element by element through Item.map. A null list stays null, but a
             * null element inside it makes the it!! mapping throw NullPointerException, and a
             * missing __typename throws as well.
             */
            fun map(reader: ResponseReader): TermsAndConditions = TermsAndConditions(
                __typename = reader.readString(FIELDS[0])!!, id =
                        reader.readInt(FIELDS[1]), items = reader.readList<Item>(FIELDS[2]) { reader ->
                    reader.readObject<Item> { reader ->
                        GetTermsAndConditionsQuery.Item.map(reader)
                    }
                }?.map { it!! }, version = reader.readString(FIELDS[3])
            )
        }
    }

    /**
     * Data class containing data for a schema type
     *@property __typename String! schema type name
     */
    data class Item(
        val __typename: String,
        val header: String?,
        val body: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], header)
            writer.writeString(FIELDS[2], body)
        }
        companion object {
            /**
             * Indices 0 to 2 are shared with marshaller and map below; only __typename is
             * required, so header and body may come back null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename", arguments = null, optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "header", fieldName = "header", arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "body", fieldName = "body", arguments = null,
                    optional = true, conditions = null
                )
            )

            /**
             * Only __typename is forced non-null; header and body pass through as read, including
             * null.
             */
            fun map(reader: ResponseReader): Item = Item(
                __typename = reader.readString(FIELDS[0])!!, header = reader.readString(FIELDS[1]),
                body = reader.readString(FIELDS[2])
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); as a constant it does not follow edits to
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String =
                "c97d3dc1fc5a2a5bf07e89f35cf60278b132dc303b7e26cbb4a02124030c2952"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
         * Kotlin template. trimMargin strips each line up to its | margin, and the result is
         * minified once, when the companion is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query GetTermsAndConditions(${'$'}appLanguage: String!, ${'$'}appName: String!) {
          |  getTermsAndConditions(appLanguage: ${'$'}appLanguage, appName: ${'$'}appName) {
          |    __typename
          |    id
          |    items {
          |      __typename
          |      header
          |      body
          |    }
          |    version
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Returns the same name as the query declaration in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetTermsAndConditions"
        }
    }
}
