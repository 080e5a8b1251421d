/*
 * Builds the GraphQL mutation that registers service work on an asset, sends it through the Apollo
 * runtime, and turns the reply back into typed objects. On the way out, the constructor values
 * feed two paths: operationVariables.valueMap gives a plain map, and VariablesMarshaller writes
 * typed fields when OperationRequestBodyComposer builds the body. On the way in,
 * SimpleOperationResponseParser calls DataMapper, which chains Data.map, ServiceRegistration.map
 * and Error.map. Each map reads fields by index from its SELECTIONS array. Each marshaller writes
 * the same fields back in the same index order, so the arrays and both directions must be changed
 * together.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.AssetServicePayloadErrorType
import com.calbenex.net.graphql.type.CustomType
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Only assetId is required. Every other argument defaults to Input.absent() and is then left out
 * of the variables entirely. An Input that is defined but holds null is still sent, with a null
 * value.
 */
data class ServiceRegistrationMutation(
  val assetId: String,
  val plannedServiceIdsPerform: Input<List<String>> = Input.absent(),
  val plannedServiceIdsSkip: Input<List<String>> = Input.absent(),
  val performedAt: Input<Any> = Input.absent(),
  val note: Input<String> = Input.absent(),
  val uploadedServiceDocumentIds: Input<List<String>> = Input.absent()
) : Mutation<ServiceRegistrationMutation.Data, ServiceRegistrationMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "6c22741cad9ec0a4753024401948128e0f4df652646add5d44ae43be6eaa058b"

  override fun variables(): Operation.Variables {
    return operationVariables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * The parsed and wrapped data types are the same here, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other parse overloads all end up here: ByteStrings are wrapped in a Buffer, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ServiceRegistrationMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ServiceRegistrationMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<ServiceRegistrationMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<ServiceRegistrationMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The arguments false and true mean no persisted-query flag, and the full query document is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // The map is rebuilt on every call. For example, ServiceRegistrationMutation("a1", note =
    // Input.fromNullable("x")) yields {assetId=a1, note=x}, and the four absent inputs add no
    // keys.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("assetId", assetId)
      if (plannedServiceIdsPerform.defined) {
        put("plannedServiceIdsPerform", plannedServiceIdsPerform.value)
      }
      if (plannedServiceIdsSkip.defined) {
        put("plannedServiceIdsSkip", plannedServiceIdsSkip.value)
      }
      if (performedAt.defined) {
        put("performedAt", performedAt.value)
      }
      if (note.defined) {
        put("note", note.value)
      }
      if (uploadedServiceDocumentIds.defined) {
        put("uploadedServiceDocumentIds", uploadedServiceDocumentIds.value)
      }
    }
    // This marshaller repeats the defined-checks of valueMap, so a new variable has to be added in
    // both places.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@ServiceRegistrationMutation)
  }

  data class Data(
    val serviceRegistration: ServiceRegistration
  ) : Operation.Data {
      /**
       * Writes the single field under the same SELECTIONS entry that map reads, so a round trip
       * keeps the shape.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(SELECTIONS[0], serviceRegistration.marshaller())
      }
    companion object {
      /**
       * Each argument is a Variable reference with the same name, so its value comes from the
       * operation's variables and is not inlined. The false flag marks serviceRegistration as
       * non-null.
       */
      private val SELECTIONS = arrayOf(
        ResponseField.forObject("serviceRegistration", "serviceRegistration", mapOf(
              "assetId" to mapOf(
                "kind" to "Variable",
                "variableName" to "assetId"
              ),
              "plannedServiceIdsPerform" to mapOf(
                "kind" to "Variable",
                "variableName" to "plannedServiceIdsPerform"
              ),
              "plannedServiceIdsSkip" to mapOf(
                "kind" to "Variable",
                "variableName" to "plannedServiceIdsSkip"
              ),
              "performedAt" to mapOf(
                "kind" to "Variable",
                "variableName" to "performedAt"
              ),
              "note" to mapOf(
                "kind" to "Variable",
                "variableName" to "note"
              ),
              "uploadedServiceDocumentIds" to mapOf(
                "kind" to "Variable",
                "variableName" to "uploadedServiceDocumentIds"
            )
        ), false, null)
      )

      fun map(reader: ResponseReader): Data {
        // The field is declared non-null, so a null object here throws a NullPointerException
        // instead of yielding Data.
        val serviceRegistration = reader.readObject<ServiceRegistration>(SELECTIONS[0]) { reader ->
          ServiceRegistration.map(reader)
        }!!

        return Data(serviceRegistration = serviceRegistration)
      }
    }
  }

  /**
   * success and error are both nullable, so a reply can carry either one, both, or neither.
   * Callers must check each.
   */
  data class ServiceRegistration(
    val __typename: String,
    val success: Boolean?,
    val error: Error?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], __typename)
          writer.writeBoolean(SELECTIONS[1], success)
          // When error is null, a null marshaller is passed and the field is written as null.
          writer.writeObject(SELECTIONS[2], error?.marshaller())
      }
    companion object {
      private val SELECTIONS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forBoolean("success", "success", null, true, null), 
        ResponseField.forObject("error", "error", null, true, null)
      )

      fun map(reader: ResponseReader): ServiceRegistration {
        // __typename is required in SELECTIONS, so a missing value fails here with a
        // NullPointerException.
        val __typename = reader.readString(SELECTIONS[0])!!
        val success = reader.readBoolean(SELECTIONS[1]) 
        val error = reader.readObject<Error>(SELECTIONS[2]) { reader ->
          Error.map(reader)
        }

        return ServiceRegistration(__typename =  __typename, success = success, error = error) 
      }
    }
  } 

  data class Error(
    val __typename: String,
    val type: AssetServicePayloadErrorType,
    val message: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], __typename)
          // The enum is written back as its rawValue string, which is the form map reads it from.
          writer.writeString(SELECTIONS[1], type.rawValue)
          writer.writeString(SELECTIONS[2], message)
      }
    companion object {
      private val SELECTIONS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forEnum("type", "type", null, false, null), 
        ResponseField.forString("message", "message", null, false, null)
      )

      fun map(reader: ResponseReader): Error {
        val __typename = reader.readString(SELECTIONS[0])!!
        // The raw enum string must be present, or the !! throws before safeValueOf ever sees it.
        val type = AssetServicePayloadErrorType.safeValueOf(reader.readString(SELECTIONS[1])!!)
        val message = reader.readString(SELECTIONS[2])!!
        
        return Error(__typename =  __typename, type = type, message = message)
      }
    }
  } 

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    /**
     * In a Kotlin string, ${'$'} produces a literal dollar sign. The DateTime type of performedAt
     * matches the CustomType.DATETIME used in VariablesMarshaller.
     */
    private const val OPERATION_DEFINITION: String = "mutation ServiceRegistration(${'$'}assetId: String!, ${'$'}plannedServiceIdsPerform: [String!], ${'$'}plannedServiceIdsSkip: [String!], ${'$'}performedAt: DateTime, ${'$'}note: String, ${'$'}uploadedServiceDocumentIds: [String!]) {\n  serviceRegistration(assetId: ${'$'}assetId, plannedServiceIdsPerform: ${'$'}plannedServiceIdsPerform, plannedServiceIdsSkip: ${'$'}plannedServiceIdsSkip, performedAt: ${'$'}performedAt, note: ${'$'}note, uploadedServiceDocumentIds: ${'$'}uploadedServiceDocumentIds) {\n    __typename\n    success\n    error {\n      __typename\n      type\n      message\n    }\n  }\n}"
    /**
     * The document is minified once, when the companion is initialised, and queryDocument returns
     * this shared string.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ServiceRegistration"
    }
  }

  /**
   * Each defined Input is written with a call that matches its GraphQL type. A defined list whose
   * value is null passes null to writeList instead of a ListWriter.
   */
  private class VariablesMarshaller(
    private val operation: ServiceRegistrationMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("assetId", operation.assetId)
      if (operation.plannedServiceIdsPerform.defined) {
        writer.writeList("plannedServiceIdsPerform",
          operation.plannedServiceIdsPerform.value?.let { PerformIdsWriter(it) })
      }
      if (operation.plannedServiceIdsSkip.defined) {
        writer.writeList("plannedServiceIdsSkip",
          operation.plannedServiceIdsSkip.value?.let { SkipIdsWriter(it) })
      }
      if (operation.performedAt.defined) {
        // performedAt is typed Any, so how it is turned into JSON depends on the adapter
        // registered for CustomType.DATETIME in the ScalarTypeAdapters used to compose the body.
        writer.writeCustom("performedAt", CustomType.DATETIME, operation.performedAt.value)
      }
      if (operation.note.defined) {
        writer.writeString("note", operation.note.value)
      }
      if (operation.uploadedServiceDocumentIds.defined) {
        writer.writeList("uploadedServiceDocumentIds",
          operation.uploadedServiceDocumentIds.value?.let { DocumentIdsWriter(it) })
      }
    }
  }

  /**
   * Writes each id as a string, in list order. An empty list produces an empty array and is not
   * omitted.
   */
  private class PerformIdsWriter(
    private val list: List<String>
  ) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      for (x in list) {
        listItemWriter.writeString(x)
      }
    }
  }

  /**
   * Works the same way as PerformIdsWriter, but serves plannedServiceIdsSkip.
   */
  private class SkipIdsWriter(
    private val list: List<String>
  ) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      for (x in list) {
        listItemWriter.writeString(x)
      }
    }
  }

  /**
   * Works the same way for uploadedServiceDocumentIds: one string per element, in list order.
   */
  private class DocumentIdsWriter(
    private val list: List<String>
  ) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      for (x in list) {
        listItemWriter.writeString(x)
      }
    }
  }

  /**
   * Adapts Data.map to the ResponseFieldMapper interface. responseFieldMapper creates a new
   * instance on every call, which is fine because the class holds no state.
   */
  private class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.map(responseReader)
    }
  }
}
