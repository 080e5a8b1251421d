/*
 * Describes one GraphQL query that fetches the input and output connectors of the telematics
 * device with a given serial number, and maps its JSON response to and from Kotlin objects. Each
 * parse overload ends in SimpleOperationResponseParser, which hands a ResponseReader to
 * responseFieldMapper; that builds Data, which builds TelematicsDeviceConnectors, which builds
 * each Input and Output. The marshaller methods walk the same tree in the other direction to write
 * it back out. Each nested type reads and writes its fields by position in its own private
 * RESPONSE_FIELDS array.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.TelematicsDeviceConnectorState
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
 * Only serialNumber is in the primary constructor, so equals, hashCode and toString depend on it
 * alone: two queries for the same serial number compare equal.
 */
data class GetTelematicsDeviceConnectorsQuery(val serialNumber: String) :
    Query<GetTelematicsDeviceConnectorsQuery.Data, GetTelematicsDeviceConnectorsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed and the exposed type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper object is created on each call; it holds no state and only forwards the reader to
   * Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three overloads all end here: a ByteString is copied into a Buffer, and a missing
   * adapters argument becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTelematicsDeviceConnectorsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetTelematicsDeviceConnectorsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetTelematicsDeviceConnectorsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetTelematicsDeviceConnectorsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both short overloads send the full query document and do not request automatic persisted
   * queries; use the three-argument overload to change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The key must match the $serialNumber variable declared in QUERY_DOCUMENT, or the server
        // sees an unbound required variable.
        writer.writeString("serialNumber", serialNumber)
      }
    }

    // A LinkedHashMap keeps insertion order, though with one entry the order matters only if more
    // variables are added later.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["serialNumber"] = this@GetTelematicsDeviceConnectorsQuery.serialNumber
    }
  }

  data class Data(val telematicsDeviceConnectors: TelematicsDeviceConnectors) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], telematicsDeviceConnectors.marshaller())
      }
    companion object {
      /**
       * The field is declared non-nullable, so a null or missing telematicsDeviceConnectors in the
       * response makes the !! throw a NullPointerException instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          telematicsDeviceConnectors = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            TelematicsDeviceConnectors(reader)
          }!!
      )

      /**
       * The argument map passes the operation variable named serialNumber as the field's
       * serialNumber argument, matching the call in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("telematicsDeviceConnectors", "telematicsDeviceConnectors", mapOf("serialNumber" to mapOf("kind" to "Variable", "variableName" to "serialNumber")), false, null)
      )
    }
  }

  data class TelematicsDeviceConnectors(
      val __typename: String,
      val inputs: List<Input>?,
      val outputs: List<Output>?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The lambda iterates only when the list is non-null, so a null inputs or outputs list
          // adds no items.
          writer.writeList(RESPONSE_FIELDS[1], inputs) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[2], outputs) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    companion object {
      /**
       * inputs and outputs stay null when absent and empty when the server sends []. A null
       * element inside either list fails the map { it!! } step, and a null __typename also throws.
       */
      operator fun invoke(reader: ResponseReader): TelematicsDeviceConnectors = TelematicsDeviceConnectors(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          inputs = reader.readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject { Input(it) }
          }?.map { it!! },
          outputs = reader.readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject { Output(it) }
          }?.map { it!! }
      )

      /**
       * Index 0 is read by invoke and written by marshaller as __typename, index 1 as inputs and
       * index 2 as outputs, so reordering this array silently swaps fields in both directions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("inputs", "inputs", null, true, null),
          ResponseField.forList("outputs", "outputs", null, true, null)
      )
    }
  }

  data class Input(
      val __typename: String,
      val id: Int?,
      val name: String?,
      val state: TelematicsDeviceConnectorState?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          // The enum is written as its rawValue string, which invoke turns back into the enum
          // through safeValueOf, so a state survives a write and a re-read.
          writer.writeString(RESPONSE_FIELDS[3], state?.rawValue)
      }
    companion object {
      operator fun invoke(reader: ResponseReader): Input = Input(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          state = reader.readString(RESPONSE_FIELDS[3])?.let { TelematicsDeviceConnectorState.safeValueOf(it) }
      )

      /**
       * state is declared as an enum field but read and written as a plain string; the conversion
       * happens in invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forEnum("state", "state", null, true, null)
      )
    }
  }

  /**
   * Same shape and field order as Input, kept as a separate type so that inputs and outputs cannot
   * be mixed up in a single list.
   */
  data class Output(
      val __typename: String,
      val id: Int?,
      val name: String?,
      val state: TelematicsDeviceConnectorState?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], state?.rawValue)
      }
    companion object {
      operator fun invoke(reader: ResponseReader): Output = Output(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          state = reader.readString(RESPONSE_FIELDS[3])?.let { TelematicsDeviceConnectorState.safeValueOf(it) }
      )

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forEnum("state", "state", null, true, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "458bde3a29236bb6b1719fe88d74b4cf4e0be239bbf5db00a46ed8f5a54556be"

    // The query text is minified before it is sent.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |query GetTelematicsDeviceConnectors(${'$'}serialNumber: String!) {
    |  telematicsDeviceConnectors(serialNumber: ${'$'}serialNumber) {
    |    __typename
    |    inputs {
    |      __typename
    |      id
    |      name
    |      state
    |    }
    |    outputs {
    |      __typename
    |      id
    |      name
    |      state
    |    }
    |  }
    |}
    """.trimMargin()
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT, GetTelematicsDeviceConnectors.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetTelematicsDeviceConnectors"
    }
  }
}
