/*
 * Defines a GraphQL mutation that sends one CreateAccessKeyInput variable and turns the JSON reply
 * into typed Kotlin objects. On the way out, the variables object writes the input under the
 * "input" key, and OperationRequestBodyComposer combines it with the minified query document, the
 * operation name and the operation id into a request body. On the way back, every parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper so that Data,
 * CreateAccessKey and Payload each read their own fields through their RESPONSE_FIELDS array. Each
 * nested class also has a marshaller that writes the same fields back in the same order, so the
 * readers, the writers and the field arrays must match the selection set in QUERY_DOCUMENT.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AccessType
import com.calbenex.net.graphql.type.CreateAccessKeyInput
import com.calbenex.net.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Being a data class, equality, hashCode and copy depend only on input, so two mutations built
 * from equal inputs compare equal.
 */
data class CreateAccessKeyMutation(public val `input`: CreateAccessKeyInput) : Mutation<CreateAccessKeyMutation.Data, CreateAccessKeyMutation.Data, Operation.Variables> {
    /**
     * Marked transient so that Java serialization skips the anonymous Variables object, which
     * holds no data of its own and reads input from this instance on each call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The nested object is written through the input's own marshaller, so the field layout
        // inside it is decided by CreateAccessKeyInput.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", input.marshaller())
        }

        // The key here must stay "input" to match both the marshaller above and the $input
        // variable name in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["input"] = input
        }
    }

    /**
     * The parser calls this once with a reader that is positioned at the response's "data" object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The other parse overloads all delegate here: ByteString input is wrapped in an okio Buffer,
     * and omitted adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateAccessKeyMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateAccessKeyMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<CreateAccessKeyMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<CreateAccessKeyMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The positional arguments match the named overload below: autoPersistQueries is false and
     * withQueryDocument is true, so these bodies always carry the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The raw Data type and the wrapped result type are the same, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed string that is sent or matched when queries are persisted; keep it in step with the
     * query text if the server checks the two against each other.
     */
    override fun operationId(): String = OPERATION_ID

    public data class Data(
        public val createAccessKey: CreateAccessKey
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createAccessKey.marshaller())
        }
        public companion object {
            /**
             * The arguments map points createAccessKey's input argument at the operation variable
             * named "input" instead of a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "createAccessKey", 
                    fieldName = "createAccessKey", 
                    arguments = 
                        mapOf(
                            "input" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "input"
                            )
                        )
                    , 
                    optional = false, 
                    conditions = null
                )
            )

            public operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The field is non-optional, so a null createAccessKey in the reply throws at the
                // !! instead of producing a Data with no content.
                val createAccessKey = readObject<CreateAccessKey>(RESPONSE_FIELDS[0]) { reader ->
                    CreateAccessKey(reader)
                }!!
                Data(createAccessKey)
            }
        }
    }

    /**
     * Only __typename is required here; payload may be absent or null, and callers must handle
     * that.
     */
    public data class CreateAccessKey(
        public val __typename: String,
        public val payload: Payload?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null payload writes a null object instead of skipping the field.
            writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
        }
        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename", 
                    fieldName = "__typename", 
                    arguments = null, 
                    optional = false, 
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "payload", 
                    fieldName = "payload", 
                    arguments = null, 
                    optional = true, 
                    conditions = null
                )
            )

            /**
             * Fields are read in RESPONSE_FIELDS order, index 0 for __typename and index 1 for
             * payload, and that order must match the marshaller above.
             */
            public operator fun invoke(reader: ResponseReader): CreateAccessKey = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val payload = readObject<Payload>(RESPONSE_FIELDS[1]) { reader ->
                    Payload(reader)
                }
                CreateAccessKey(__typename, payload)
            }
        }
    }

    /**
     * Only __typename and accessType are non-null; code, description and assetId mirror the
     * optional flags in RESPONSE_FIELDS.
     */
    public data class Payload(
        public val __typename: String,
        public val accessType: AccessType,
        public val code: String?,
        public val description: String?,
        public val assetId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], accessType.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeString(RESPONSE_FIELDS[3], description)
            // Index 4 must stay the forCustomType entry; if it were moved, this cast would throw
            // ClassCastException at runtime.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, assetId)
        }
        public companion object {
            /**
             * Array positions are shared by invoke and marshaller: 0 __typename, 1 accessType, 2
             * code, 3 description, 4 assetId.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename", 
                    fieldName = "__typename", 
                    arguments = null, 
                    optional = false, 
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "accessType", 
                    fieldName = "accessType", 
                    arguments = null, 
                    optional = false, 
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "code", 
                    fieldName = "code", 
                    arguments = null, 
                    optional = true, 
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "description", 
                    fieldName = "description", 
                    arguments = null, 
                    optional = true, 
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "assetId", 
                    fieldName = "assetId", 
                    arguments = null, 
                    optional = true, 
                    scalarType = CustomType.ID, 
                    conditions = null
                )
            )

            public operator fun invoke(reader: ResponseReader): Payload = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The enum travels as a plain string, so it is read with readString and mapped
                // through AccessType.safeValueOf; a missing value throws at the !!.
                val accessType = readString(RESPONSE_FIELDS[1])!!.let {
                    AccessType.Companion.safeValueOf(it)
                }
                val code = readString(RESPONSE_FIELDS[2])
                val description = readString(RESPONSE_FIELDS[3])
                // assetId uses the ID scalar, so it is decoded through the scalar adapter for
                // CustomType.ID, and that decoding must yield a String.
                val assetId = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                Payload(__typename, accessType, code, description, assetId)
            }
        }
    }

    public companion object {
        public const val OPERATION_ID: String =
                "bcee7867c0a1da4832fb3c319b000a7495e584b4caadfdb1524770321984a14a"

        /**
         * trimMargin removes everything up to each leading "|", ${'$'} produces a literal dollar
         * sign instead of a Kotlin template, and minify then compacts the whitespace before the
         * text is sent.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation CreateAccessKey(${'$'}input: CreateAccessKeyInput!) {
            |  createAccessKey(input: ${'$'}input) {
            |    __typename
            |    payload {
            |      __typename
            |      accessType
            |      code
            |      description
            |      assetId
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns the operation name declared after the mutation keyword in QUERY_DOCUMENT, and
         * the two should stay the same.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateAccessKey"
        }
    }
}
