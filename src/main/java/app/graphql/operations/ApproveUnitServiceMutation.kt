/*
 * Defines the ApproveUnitService GraphQL mutation: a request carrying serviceId and serviceInput,
 * and typed result classes that read back __typename, success and an optional error. An instance
 * gives OperationRequestBodyComposer its minified query text, variables and operation name to
 * build the request body. The parse overloads hand the response to SimpleOperationResponseParser,
 * which reaches ApproveUnitServiceData.parse and then ApproveUnitService.parse through the mapper
 * returned by responseFieldMapper(). Variable names in valueMap, in
 * ApproveUnitServiceVariablesMarshaller and in the document have to agree, and instances compare
 * by their two inputs.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ApproveUnitServiceInput
import com.calbenex.net.graphql.type.UnitServicesErrorType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Both variables are non-null, matching the String! and ApproveUnitServiceInput! declarations in
 * document. The generic parameters make the parsed data and the wrapped data the same
 * ApproveUnitServiceData type.
 */
class ApproveUnitServiceMutation(
    val serviceId: String,
    val serviceInput: ApproveUnitServiceInput
) : Mutation<ApproveUnitServiceMutation.ApproveUnitServiceData, ApproveUnitServiceMutation.ApproveUnitServiceData, Operation.Variables> {
    override fun name(): OperationName {
        return operationName
    }

    /**
     * Returns the same fixed identifier for every instance, whatever the variables.
     */
    override fun operationId(): String = "8f117c0ebd629b5f4882fb56df34c0b8749b6d2cb86251cc7f58291fabe59c48"

    override fun queryDocument(): String {
        return document
    }

    /**
     * The other three parse overloads all end here. ByteString input is first written into a fresh
     * okio Buffer, and overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ApproveUnitServiceMutation.ApproveUnitServiceData> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ApproveUnitServiceMutation.ApproveUnitServiceData> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<ApproveUnitServiceMutation.ApproveUnitServiceData> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<ApproveUnitServiceMutation.ApproveUnitServiceData> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short forms pass autoPersist = false and withQueryDocument = true, in the argument
     * order of the three-parameter overload below, so the default body carries the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> =
        mutableMapOf<String, Any?>().apply {
            
            // The keys must match the $serviceId and $serviceInput names declared in document,
            // because GraphQL binds variables by name.
            put("serviceId", serviceId)
            put("serviceInput", serviceInput)
        }
    // Writes the same two values as valueMap, through ApproveUnitServiceVariablesMarshaller, so a
    // new variable has to be added here, in valueMap and in document.
    override fun marshaller(): InputFieldMarshaller = ApproveUnitServiceVariablesMarshaller(this@ApproveUnitServiceMutation)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a new mapper on each call; the mapper holds no state and only forwards to
     * ApproveUnitServiceData.parse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<ApproveUnitServiceData> {
        return ApproveUnitServiceResponseMapper()
    }

    /**
     * Two mutations are equal when serviceId matches and serviceInput is equal by its own equals;
     * the identity check is a shortcut only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApproveUnitServiceMutation) {
            return false
        }
        if (serviceId != other.serviceId) {
            return false
        }
        if (serviceInput != other.serviceInput) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * h(serviceId) + h(serviceInput) in wrapping Int arithmetic. For serviceId
        // "a" (hash 97) and an input hashing to 5, the result is 97 * 31 + 5 = 3012. It uses the
        // same two values as equals.
        var result = serviceId.hashCode()
        result = result * 31 + serviceInput.hashCode()
        return result
    }

    override fun toString(): String = "ApproveUnitServiceMutation(serviceId=$serviceId, serviceInput=$serviceInput)"

    /**
     * Root of the response data. Its single field is non-null, so a response without
     * approveUnitService fails in parse rather than producing null.
     */
    class ApproveUnitServiceData(
        val approveUnitService: ApproveUnitService
    ) : Operation.Data {
        /**
         * Reverses parse by writing the nested object under fields[0] with that object's own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], approveUnitService.marshaller())
        }
        companion object {
            /**
             * Declares approveUnitService as a non-optional object field. Its serviceId and
             * serviceInput arguments refer to the operation variables of those names rather than
             * to literal values.
             */
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject("approveUnitService", "approveUnitService", mapOf<String, Any?>("serviceId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "serviceId"), "serviceInput" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "serviceInput")), false, null)
            )

            fun parse(reader: ResponseReader): ApproveUnitServiceData {
                // readObject passes a nested reader to readApproveUnitService. The !! turns a null
                // or absent object into a NullPointerException.
                val approveUnitService: ApproveUnitService = reader.readObject<ApproveUnitService>(field = fields[0], block = ::readApproveUnitService)!!
                return ApproveUnitServiceData(
                   approveUnitService = approveUnitService
                   )
            }
            private fun readApproveUnitService(reader: ResponseReader): ApproveUnitService {
                return ApproveUnitService.parse(reader)
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ApproveUnitServiceData) {
                return false
            }
            if (approveUnitService != other.approveUnitService) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = approveUnitService.hashCode()
            return result
        }

        /**
         * Prints as Data(...) rather than under the class name.
         */
        override fun toString(): String = "Data(approveUnitService=$approveUnitService)"
    }

    /**
     * Result object. The fields array declares __typename and success as non-optional and error as
     * optional.
     */
    class ApproveUnitService(
        val __typename: String,
        val success: Boolean,
        val error: UnitServicesErrorType?
    ) {
        /**
         * Writes in the same index order that parse reads, since both address fields by position.
         * error is written as its rawValue string, or null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], success)
            writer.writeString(fields[2], error?.rawValue)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("success", "success", null, false, null), ResponseField.forEnum("error", "error", null, true, null)
            )

            fun parse(reader: ResponseReader): ApproveUnitService {
                val __typename: String = reader.readString(field = fields[0])!!
                // The !! makes a missing __typename or success throw NullPointerException instead
                // of taking a default value.
                val success: Boolean = reader.readBoolean(field = fields[1])!!
                // A null error string skips the ?.let and leaves error null. A present string is
                // converted with UnitServicesErrorType.safeValueOf.
                val error: UnitServicesErrorType? = reader.readString(field = fields[2])?.let { UnitServicesErrorType.safeValueOf(it)  }
                return ApproveUnitService(
                   __typename = __typename, 
                   success = success, 
                   error = error
                   )
            }

        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ApproveUnitService) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (success != other.success) {
                return false
            }
            if (error != other.error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + success.hashCode()
            // When error is null, Kotlin's nullable hashCode yields 0, so an absent error still
            // hashes without throwing.
            result = result * 31 + error.hashCode()
            return result
        }

        override fun toString(): String = "ApproveUnitService(__typename=$__typename, success=$success, error=$error)"
    }
    companion object {
        /**
         * ${'$'} produces a literal dollar sign so Kotlin does not read $serviceId as a template.
         * The text is minified once, when the companion object initializes, and every instance
         * shares it.
         */
        private val document: String = QueryDocumentMinifier.minify("mutation ApproveUnitService(${'$'}serviceId: String!, ${'$'}serviceInput: ApproveUnitServiceInput!) {\n  approveUnitService(serviceId: ${'$'}serviceId, serviceInput: ${'$'}serviceInput) {\n    __typename\n    success\n    error\n  }\n}")

        private val operationName: OperationName = object : OperationName {
            // Uses the same name that follows the mutation keyword in document; name() returns it.
            override fun name(): String = "ApproveUnitService"
        }
    }

    /**
     * Returns data unchanged because the data and wrapped types are the same class; a null input
     * stays null.
     */
    override fun wrapData(`data`: ApproveUnitServiceData?): ApproveUnitServiceData? {
        return `data`
    }
}
