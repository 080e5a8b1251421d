/*
 * Sends a GraphQL query for the active-event summary of one asset, identified by the id string,
 * and turns the JSON reply into typed Kotlin objects. The id enters the request through the
 * variables object, both as a marshalled field and as a value map, while the query text comes from
 * OPERATION_DOCUMENT. On the way back, responseFieldMapper hands a ResponseReader to Data, which
 * reads activeEventsSummary and in turn builds Payload, Summary and Error from nested readers.
 * Each nested class reads its fields in the order of its FIELDS array and can write itself back
 * out through marshaller using the same array.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ActiveEventsSummaryError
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

/**
 * Instances are compared, hashed and printed by id alone, so two queries for the same asset id are
 * equal.
 */
class GetAssetEventSummaryQuery(
    val id: String
) : Query<GetAssetEventSummaryQuery.Data, GetAssetEventSummaryQuery.Data, Operation.Variables> {
    // Operation variables: a marshaller for the request and the plain value map
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
          // Writes id as the String variable named "id"; that key must match $id in
          // OPERATION_DOCUMENT and the variableName in Data.FIELDS.
          override fun marshaller(): InputFieldMarshaller {
              return InputFieldMarshaller { writer ->
                  writer.writeString("id", id)
              }
          }

          // Returns a fresh map on each call, holding only the id under the same key the
          // marshaller uses.
          override fun valueMap(): Map<String, Any> {
              return mutableMapOf<String, Any>().apply {
                  put("id", id)
              }
          }
      }

    // Maps a response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call builds a new mapper; the lambda delegates to Data.invoke, which starts reading
        // at the root data object.
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    // Query document
    override fun queryDocument(): String = OPERATION_DOCUMENT

    // Request body
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetEventSummaryQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer and defers to the BufferedSource overload, so every
     * parse variant ends in SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetEventSummaryQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; custom scalar
     * mappings are only used through the two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<GetAssetEventSummaryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetAssetEventSummaryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes false for automatic persisted queries and true for including the query document, so
     * this body carries the full query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller pick both flags; the shorter overloads fix them at
     * false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Data is passed through unchanged
    override fun wrapData(`data`: Data?): Data? {
        return data
    }

    /**
     * Returns the same variables object on each call, built once per instance from id.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Root of the result; activeEventsSummary is non-nullable, so a reply without it fails in
     * invoke rather than yielding a partial Data.
     */
    class Data constructor(
        val activeEventsSummary: ActiveEventsSummary
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], activeEventsSummary.marshaller())
        }
        companion object {
            /**
             * The single field carries the argument assetId, bound to the operation variable "id";
             * the false flag marks the field as non-optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "activeEventsSummary", "activeEventsSummary",
                    mapOf<String, Any>(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws a NullPointerException when the reader returns null for this
                // field, so a null activeEventsSummary aborts mapping.
                val activeEventsSummary = reader.readObject<ActiveEventsSummary>(FIELDS[0]) { reader -> ActiveEventsSummary(reader) }!!
                return Data(
                    activeEventsSummary
                )
            }
        }
        /**
         * Delegates to ActiveEventsSummary.equals, so two Data objects read from identical replies
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Data) return false
            if (activeEventsSummary != other.activeEventsSummary) return false
            return true
        }

        override fun hashCode(): Int {
            return activeEventsSummary.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                "activeEventsSummary=$activeEventsSummary)"
        }
    }

    /**
     * Holds a payload and an error, each nullable; nothing here requires exactly one of them to be
     * set, so both or neither may be present.
     */
    class ActiveEventsSummary internal constructor (
        val __typename: String,
        val payload: Payload?,
        val error: Error?
    ) {
        /**
         * A null payload or error is written as a null object, matching the optional flags in
         * FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], payload?.marshaller())
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forObject("payload", "payload", null, true, null),

                ResponseField.forObject("error", "error", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ActiveEventsSummary {
                // Only __typename is forced with !!; payload and error stay null when the reply
                // has null for them.
                val __typename = reader.readString(FIELDS[0])!!
                val payload = reader.readObject<Payload>(FIELDS[1]) { reader -> Payload(reader) }
                val error = reader.readObject<Error>(FIELDS[2]) { reader -> Error(reader) }
                return ActiveEventsSummary(
                    __typename = __typename,
                    payload = payload,
                    error = error
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActiveEventsSummary) return false
            if (__typename != other.__typename) return false
            if (payload != other.payload) return false
            if (error != other.error) return false
            return true
        }

        /**
         * Combines fields with the usual 31 multiplier and counts a null field as 0, keeping
         * hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActiveEventsSummary(" +
                "__typename=$__typename, " +
                "payload=$payload, " +
                "error=$error)"
        }
    }

    /**
     * assetId and summary are both nullable; only __typename is required here.
     */
    class Payload internal constructor (
        val __typename: String,
        val assetId: String?,
        val summary: Summary?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], assetId)
            writer.writeObject(FIELDS[2], summary?.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("assetId", "assetId", null, true, null),

                ResponseField.forObject("summary", "summary", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Payload {
                val __typename = reader.readString(FIELDS[0])!!
                val assetId = reader.readString(FIELDS[1])
                // Summary is built through Summary.invoke with a nested reader scoped to the
                // summary object.
                val summary = reader.readObject<Summary>(FIELDS[2]) { reader -> Summary(reader) }
                return Payload(
                    __typename = __typename,
                    assetId = assetId,
                    summary = summary
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Payload) return false
            if (__typename != other.__typename) return false
            if (assetId != other.assetId) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (assetId?.hashCode() ?: 0)
            result = 31 * result + (summary?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Payload(" +
                "__typename=$__typename, " +
                "assetId=$assetId, " +
                "summary=$summary)"
        }
    }

    /**
     * The three counts are nullable Ints; a missing count stays null rather than becoming 0, so
     * callers decide how to treat it.
     */
    class Summary internal constructor (
        val __typename: String,
        val low: Int?,
        val critical: Int?,
        val dismissed: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], low)
            writer.writeInt(FIELDS[2], critical)
            writer.writeInt(FIELDS[3], dismissed)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forInt("low", "low", null, true, null),

                ResponseField.forInt("critical", "critical", null, true, null),

                ResponseField.forInt("dismissed", "dismissed", null, true, null)
            )

            /**
             * Reads the counts in FIELDS order without !!, so a null count in the reply becomes a
             * null property instead of an error.
             */
            operator fun invoke(reader: ResponseReader): Summary {
                val __typename = reader.readString(FIELDS[0])!!
                val low = reader.readInt(FIELDS[1])
                val critical = reader.readInt(FIELDS[2])
                val dismissed = reader.readInt(FIELDS[3])
                return Summary(
                    __typename = __typename,
                    low = low,
                    critical = critical,
                    dismissed = dismissed
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Summary) return false
            if (__typename != other.__typename) return false
            if (low != other.low) return false
            if (critical != other.critical) return false
            if (dismissed != other.dismissed) return false
            return true
        }

        /**
         * For example low=null, critical=2, dismissed=null with typename hash h gives
         * ((h*31+0)*31+2)*31+0 = 29791h+62, wrapping silently on Int overflow; moving the 2 to
         * another slot changes the result.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (low?.hashCode() ?: 0)
            result = 31 * result + (critical?.hashCode() ?: 0)
            result = 31 * result + (dismissed?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Summary(" +
                "__typename=$__typename, " +
                "low=$low, " +
                "critical=$critical, " +
                "dismissed=$dismissed)"
        }
    }

    /**
     * Unlike the other nested types, every field here is required, so a present error object must
     * carry message and type or invoke throws.
     */
    class Error internal constructor (
        val __typename: String,
        val message: String,
        val type: ActiveEventsSummaryError
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
            // The enum is written back as its rawValue string, the reverse of the conversion done
            // in invoke.
            writer.writeString(FIELDS[2], type.rawValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("message", "message", null, false, null),

                ResponseField.forEnum("type", "type", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Error {
                val __typename = reader.readString(FIELDS[0])!!
                val message = reader.readString(FIELDS[1])!!
                // type is read as a plain string and only then converted by
                // ActiveEventsSummaryError.safeValueOf when the Error is built.
                val type = reader.readString(FIELDS[2])!!
                return Error(
                    __typename = __typename,
                    message = message,
                    type = ActiveEventsSummaryError.safeValueOf(type)
                )
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Error) return false
            if (__typename != other.__typename) return false
            if (message != other.message) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(" +
                "__typename=$__typename, " +
                "message=$message, " +
                "type=$type)"
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the same constant for every instance, whatever id holds.
     */
    override fun operationId(): String = "07d9a1e03473c622699b392598544e396ac7bd4b9a3a09a11068f450f319e1c7"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GetAssetEventSummaryQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GetAssetEventSummaryQuery(id=$id)"
    }

    companion object {
        /**
         * The text is passed through QueryDocumentMinifier.a before use, so the stored document may differ from the
         * literal here.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetAssetEventSummary(${'$'}id: String!) {
        |  activeEventsSummary(assetId:${'$'}id) {
        |    __typename
        |    payload {
        |      __typename
        |      assetId
        |      summary {
        |        __typename
        |        low
        |        critical
        |        dismissed
        |      }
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

        /**
         * Shared by all instances; the returned name is the one that follows "query" in
         * OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetAssetEventSummary"
            }
        }
    }
}
