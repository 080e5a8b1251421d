package app.graphql.operations

import com.calbenex.net.graphql.type.ServiceType
import com.calbenex.net.graphql.type.UnitServicesErrorType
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

data class GetApprovedUnitServicesQuery(
  val assetId: String,
  val serviceType: ServiceType,
  val offset: Int,
  val limit: Int
) : Query<GetApprovedUnitServicesQuery.Data, GetApprovedUnitServicesQuery.Data, Operation.Variables> {
  companion object QueryCompanion {
    /**
     * Any change to this text changes the query sent. operationId and the response field tables
     * must be kept consistent with it.
     */
    private val document: String = QueryDocumentMinifier.minify("""
    query GetApprovedUnitServices(${'$'}assetId: String!, ${'$'}serviceType: ServiceType!, ${'$'}offset: Int!, ${'$'}limit: Int!) {
      getApprovedUnitServices(assetId: ${'$'}assetId, serviceType: ${'$'}serviceType, offset: ${'$'}offset, limit: ${'$'}limit) {
        __typename
        payload {
          __typename
          id
          serviceType
          approvalDate
          approvedAtValue
          shouldBeApprovedAt
          approvedBy
          overdueApproval
          note
        }
        error
      }
    }
    """.trimIndent())

    private val operationName: OperationName = object : OperationName {
      override fun name(): String = "GetApprovedUnitServices"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Field names written here must match the $-variables declared in the document.
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("assetId", this@GetApprovedUnitServicesQuery.assetId)
        writer.writeString("serviceType", this@GetApprovedUnitServicesQuery.serviceType.rawValue)
        writer.writeInt("offset", this@GetApprovedUnitServicesQuery.offset)
        writer.writeInt("limit", this@GetApprovedUnitServicesQuery.limit)
      }
    }

    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
      it["assetId"] = this@GetApprovedUnitServicesQuery.assetId
      // The map holds the enum itself, while marshal writes its rawValue. Code using either form
      // must account for this difference.
      it["serviceType"] = this@GetApprovedUnitServicesQuery.serviceType
      it["offset"] = this@GetApprovedUnitServicesQuery.offset
      it["limit"] = this@GetApprovedUnitServicesQuery.limit
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseMapper()
  }

  override fun queryDocument(): String = document

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetApprovedUnitServicesQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetApprovedUnitServicesQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetApprovedUnitServicesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetApprovedUnitServicesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is returned unchanged, with no wrapping or conversion.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = operationName

  override fun operationId(): String = "af244c0939026964301a1ce71031ca788419307756148bc372879eab36a5c916"

  data class Data(val getApprovedUnitServices: GetApprovedUnitServices) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], getApprovedUnitServices.marshaller())
      }
    companion object DataCompanion {
      /**
       * Each argument refers to a query variable by name. These names must match the document's
       * variable declarations and the keys written by marshal.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("getApprovedUnitServices", "getApprovedUnitServices", mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId"), "serviceType" to mapOf("kind" to "Variable", "variableName" to "serviceType"), "offset" to mapOf("kind" to "Variable", "variableName" to "offset"), "limit" to mapOf("kind" to "Variable", "variableName" to "limit")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // This field is declared non-nullable in RESPONSE_FIELDS, so a missing value throws here
        // rather than producing a Data.
        val getApprovedUnitServices = reader.readObject<GetApprovedUnitServices>(RESPONSE_FIELDS[0]) { reader ->
          GetApprovedUnitServices.GetApprovedUnitServicesCompanion(reader)
        }!!

        return Data(getApprovedUnitServices)
      }
    }
  }

  data class GetApprovedUnitServices(val __typename: String, val payload: List<Payload>?, val error: UnitServicesErrorType?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeString(RESPONSE_FIELDS[2], error?.rawValue)
      }
    companion object GetApprovedUnitServicesCompanion {
      /**
       * Readers pick entries by index, so the order here must stay in step with the invoke body
       * below.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("payload", "payload", null, true, null),
        ResponseField.forEnum("error", "error", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GetApprovedUnitServices {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The payload list itself may be absent, giving null. Any null element inside a present
        // list throws at the map step.
        val payload = reader.readList<Payload>(RESPONSE_FIELDS[1]) { reader: ResponseReader.ListItemReader ->
          reader.readObject<Payload> { reader ->
            Payload.PayloadCompanion(reader)
          }
        }?.map { it!! }
        // An unrecognised error value is passed to safeValueOf instead of failing the read, so new
        // server error kinds do not break parsing. A null error leaves the field null.
        val error = reader.readString(RESPONSE_FIELDS[2])?.let { UnitServicesErrorType.safeValueOf(it) }

        return GetApprovedUnitServices(__typename, payload, error)
      }
    }
  }

  data class Payload(val __typename: String, val id: Int, val serviceType: String, val approvalDate: String, val approvedAtValue: String?, val shouldBeApprovedAt: String?, val approvedBy: String?, val overdueApproval: Boolean, val note: String?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], serviceType)
          writer.writeString(RESPONSE_FIELDS[3], approvalDate)
          writer.writeString(RESPONSE_FIELDS[4], approvedAtValue)
          writer.writeString(RESPONSE_FIELDS[5], shouldBeApprovedAt)
          writer.writeString(RESPONSE_FIELDS[6], approvedBy)
          writer.writeBoolean(RESPONSE_FIELDS[7], overdueApproval)
          writer.writeString(RESPONSE_FIELDS[8], note)
      }
    companion object PayloadCompanion {
      /**
       * Entry order matters because invoke reads by index. Only entries marked true may come back
       * null. All others are forced with !! and throw when absent.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("serviceType", "serviceType", null, false, null),
        ResponseField.forString("approvalDate", "approvalDate", null, false, null),
        ResponseField.forString("approvedAtValue", "approvedAtValue", null, true, null),
        ResponseField.forString("shouldBeApprovedAt", "shouldBeApprovedAt", null, true, null),
        ResponseField.forString("approvedBy", "approvedBy", null, true, null),
        ResponseField.forBoolean("overdueApproval", "overdueApproval", null, false, null),
        ResponseField.forString("note", "note", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is a non-null Int. A missing id throws here.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val serviceType = reader.readString(RESPONSE_FIELDS[2])!!
        val approvalDate = reader.readString(RESPONSE_FIELDS[3])!!
        val approvedAtValue = reader.readString(RESPONSE_FIELDS[4])
        val shouldBeApprovedAt = reader.readString(RESPONSE_FIELDS[5])
        val approvedBy = reader.readString(RESPONSE_FIELDS[6])
        val overdueApproval = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val note = reader.readString(RESPONSE_FIELDS[8])

        return Payload(__typename, id, serviceType, approvalDate, approvedAtValue, shouldBeApprovedAt, approvedBy, overdueApproval, note)
      }
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }
}
