package app.graphql.operations

import com.calbenex.net.graphql.type.TelematicsDeviceConnectorState
import k4.m_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * Equality and hashing come from serialNumber alone, so two queries for the same device compare
 * equal.
 */
data class GetTelematicsDeviceConnectorsQuery(val serialNumber: String) :
    o_2<GetTelematicsDeviceConnectorsQuery.Data, GetTelematicsDeviceConnectorsQuery.Data, m_2.c_2> {
  override fun operationId(): String = OPERATION_ID

  override fun b(): String = QUERY_DOCUMENT

  override fun e(): m_2.c_2 = variables

  override fun d(data: Data?): Data? = data

  override fun a(): m4.m_2<Data> = object : m4.m_2<Data> {
    override fun a(responseReader: n_2): Data = Data(responseReader)
  }

  override fun name(): k4.n_2 = OPERATION_NAME

  override fun c(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: s_2
  ): ByteString = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables = object : m_2.c_2() {
    override fun c(): f_2 = object : f_2 {
      override fun marshal(writer: g_2) {
        writer.g("serialNumber", serialNumber)
      }
    }

    // The key must match the $serialNumber variable in QUERY_DOCUMENT and the name written in
    // marshal, or the server sees an unbound variable.
    override fun d(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["serialNumber"] = this@GetTelematicsDeviceConnectorsQuery.serialNumber
    }
  }

  data class Data(val telematicsDeviceConnectors: TelematicsDeviceConnectors) : m_2.b_2 {
    companion object {
      /**
       * The root field is declared non-nullable, so a null telematicsDeviceConnectors makes the !!
       * throw instead of returning Data with no connectors.
       */
      operator fun invoke(reader: n_2): Data = Data(
          telematicsDeviceConnectors = reader.h(RESPONSE_FIELDS[0]) { reader ->
            TelematicsDeviceConnectors(reader)
          }!!
      )

      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          q_2.h("telematicsDeviceConnectors", "telematicsDeviceConnectors", mapOf("serialNumber" to mapOf("kind" to "Variable", "variableName" to "serialNumber")), false, null)
      )
    }
  }

  data class TelematicsDeviceConnectors(
      val __typename: String,
      val inputs: List<Input>?,
      val outputs: List<Output>?
  ) {
    companion object {
      /**
       * __typename is required and read with !!, so a response missing it fails parsing; inputs
       * and outputs may be null, but any null element inside a present list also fails via it!!.
       */
      operator fun invoke(reader: n_2): TelematicsDeviceConnectors = TelematicsDeviceConnectors(
          __typename = reader.k(RESPONSE_FIELDS[0])!!,
          inputs = reader.i(RESPONSE_FIELDS[1]) { reader ->
            reader.a { Input(it) }
          }?.map { it!! },
          outputs = reader.i(RESPONSE_FIELDS[2]) { reader ->
            reader.a { Output(it) }
          }?.map { it!! }
      )

      /**
       * Field order must match the indexes used in invoke; reordering this array silently reads
       * the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          q_2.i("__typename", "__typename", null, false, null),
          q_2.g("inputs", "inputs", null, true, null),
          q_2.g("outputs", "outputs", null, true, null)
      )
    }
  }

  data class Input(
      val __typename: String,
      val id: Int?,
      val name: String?,
      val state: TelematicsDeviceConnectorState?
  ) {
    companion object {
      operator fun invoke(reader: n_2): Input = Input(
          __typename = reader.k(RESPONSE_FIELDS[0])!!,
          id = reader.g(RESPONSE_FIELDS[1]),
          name = reader.k(RESPONSE_FIELDS[2]),
          state = reader.k(RESPONSE_FIELDS[3])?.let { TelematicsDeviceConnectorState.safeValueOf(it) }
      )

      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          q_2.i("__typename", "__typename", null, false, null),
          q_2.f("id", "id", null, true, null),
          q_2.i("name", "name", null, true, null),
          q_2.d("state", "state", null, true, null)
      )
    }
  }

  /**
   * Same shape and parsing rules as Input, kept as a separate type for outputs.
   */
  data class Output(
      val __typename: String,
      val id: Int?,
      val name: String?,
      val state: TelematicsDeviceConnectorState?
  ) {
    companion object {
      operator fun invoke(reader: n_2): Output = Output(
          __typename = reader.k(RESPONSE_FIELDS[0])!!,
          id = reader.g(RESPONSE_FIELDS[1]),
          name = reader.k(RESPONSE_FIELDS[2]),
          state = reader.k(RESPONSE_FIELDS[3])?.let { TelematicsDeviceConnectorState.safeValueOf(it) }
      )

      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          q_2.i("__typename", "__typename", null, false, null),
          q_2.f("id", "id", null, true, null),
          q_2.i("name", "name", null, true, null),
          q_2.d("state", "state", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Identifier sent in place of the query text when queries are persisted, so it must change
     * whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "458bde3a29236bb6b1719fe88d74b4cf4e0be239bbf5db00a46ed8f5a54556be"

    // The query text is minified before it is sent.
    val QUERY_DOCUMENT: String = k_2.a(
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

    val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
      override fun name(): String = "GetTelematicsDeviceConnectors"
    }
  }
}
