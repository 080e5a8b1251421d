/*
 * Defines the DismissEvent GraphQL mutation: it sends one DismissEventInput as the $input variable
 * and reads back a dismissEvent object holding __typename and a succeeded flag. To build a
 * request, the client reads variables(), whose marshaller is a VariablesMarshaller over this
 * mutation, and composeRequestBody hands the whole operation to OperationRequestBodyComposer.
 * Responses go through SimpleOperationResponseParser, which uses the ResponseAdapter from
 * responseFieldMapper to call Data.invoke, and Data.invoke in turn reads the nested DismissEvent.
 * Each marshaller writes its fields back with the same FIELDS descriptors that its reader uses.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.DismissEventInput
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/** Dismisses an event. */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
data class DismissEventMutation(
  val input: DismissEventInput
) : Mutation<DismissEventMutation.Data, DismissEventMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $input variable in QUERY_DOCUMENT and the variableName in Data's
      // field arguments.
      result["input"] = input
      return result
    }

    // Passes the outer mutation, not this Variables object, so the marshaller can read input
    // directly.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@DismissEventMutation)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseAdapter()
  }

  /**
   * The other parse overloads all end here: a ByteString is first written into a new Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DismissEventMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DismissEventMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<DismissEventMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<DismissEventMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both short overloads send the full query document and turn off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name() = OPERATION_NAME

  data class Data(
    val dismissEvent: DismissEvent
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(FIELDS[0], dismissEvent.marshaller())
      }
    companion object {
      /**
       * The argument map marks input as a reference to the variable named input, not as a literal
       * value.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("dismissEvent", "dismissEvent", mapOf<String, Any>(
          "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      /** Reads a [Data] instance from the given reader. */
      fun `invoke`(reader: ResponseReader): Data = reader.run {
        // The !! throws NullPointerException if the reader yields null for dismissEvent.
        val dismissEvent = readObject<DismissEvent>(FIELDS[0]) { reader ->
          DismissEvent.invoke(reader)
        }!!

        Data(dismissEvent)
      }
    }
  }

  data class DismissEvent(
    val __typename: String,
    val succeeded: Boolean
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeBoolean(FIELDS[1], succeeded)
      }
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("succeeded", "succeeded", null, false, null)
      )

      /** Reads a [DismissEvent] instance from the given reader. */
      fun `invoke`(reader: ResponseReader): DismissEvent = reader.run {
        // Fields are read in FIELDS order, matching the marshaller, and !! throws if either value
        // comes back null.
        val __typename = readString(FIELDS[0])!!

        val succeeded = readBoolean(FIELDS[1])!!

        DismissEvent(__typename, succeeded)
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "DismissEvent"
    }

    private const val OPERATION_ID: String =
      "c36cf484a6f5bed6d961986a5b10f3224514855e1f13a490d9fcf978d8106342"

    /** Minified GraphQL query document. */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation DismissEvent(${'$'}input: DismissEventInput!) {
      |  dismissEvent(input: ${'$'}input) {
      |    __typename
      |    succeeded
      |  }
      |}
      """.trimMargin()
    )
  }
}
