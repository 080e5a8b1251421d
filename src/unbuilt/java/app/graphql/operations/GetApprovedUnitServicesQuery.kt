package app.graphql.operations

import com.calbenex.net.graphql.type.ServiceType
import com.calbenex.net.graphql.type.UnitServicesErrorType
import k4.m_2
import k4.o_2
import k4.q_2
import m4.f_2
import m4.h_2
import m4.k_2
import okio.ByteString

data class GetApprovedUnitServicesQuery(
  val assetId: String,
  val serviceType: ServiceType,
  val offset: Int,
  val limit: Int
) : o_2<GetApprovedUnitServicesQuery.Data, GetApprovedUnitServicesQuery.Data, m_2.c_2> {
  companion object QueryCompanion {
    /**
     * Any change to this text changes the query sent. operationId and the response field tables
     * must be kept consistent with it.
     */
    private val document: String = k_2.a("""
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

    private val operationName: k4.n_2 = object : k4.n_2 {
      override fun name(): String = "GetApprovedUnitServices"
    }
  }

  @Transient
  private val variables: m_2.c_2 = object : m_2.c_2() {
    override fun c(): f_2 = object : f_2 {
      // Field names written here must match the $-variables declared in the document.
      override fun marshal(writer: m4.g_2) {
        writer.g("assetId", this@GetApprovedUnitServicesQuery.assetId)
        writer.g("serviceType", this@GetApprovedUnitServicesQuery.serviceType.rawValue)
        writer.e("offset", this@GetApprovedUnitServicesQuery.offset)
        writer.e("limit", this@GetApprovedUnitServicesQuery.limit)
      }
    }

    override fun d(): Map<String, Any> = mutableMapOf<String, Any>().also {
      it["assetId"] = this@GetApprovedUnitServicesQuery.assetId
      // The map holds the enum itself, while marshal writes its rawValue. Code using either form
      // must account for this difference.
      it["serviceType"] = this@GetApprovedUnitServicesQuery.serviceType
      it["offset"] = this@GetApprovedUnitServicesQuery.offset
      it["limit"] = this@GetApprovedUnitServicesQuery.limit
    }
  }

  override fun a(): m4.m_2<Data> {
    return ResponseMapper()
  }

  override fun b(): String = document

  override fun c(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: k4.s_2): ByteString =
    h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is returned unchanged, with no wrapping or conversion.
   */
  override fun d(data: Data?): Data? = data

  override fun e(): m_2.c_2 = variables

  override fun name(): k4.n_2 = operationName

  override fun operationId(): String = "af244c0939026964301a1ce71031ca788419307756148bc372879eab36a5c916"

  data class Data(val getApprovedUnitServices: GetApprovedUnitServices) : m_2.b_2 {
    companion object DataCompanion {
      /**
       * Each argument refers to a query variable by name. These names must match the document's
       * variable declarations and the keys written by marshal.
       */
      private val RESPONSE_FIELDS = arrayOf(
        q_2.h("getApprovedUnitServices", "getApprovedUnitServices", mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId"), "serviceType" to mapOf("kind" to "Variable", "variableName" to "serviceType"), "offset" to mapOf("kind" to "Variable", "variableName" to "offset"), "limit" to mapOf("kind" to "Variable", "variableName" to "limit")), false, null)
      )

      operator fun invoke(reader: m4.n_2): Data {
        // This field is declared non-nullable in RESPONSE_FIELDS, so a missing value throws here
        // rather than producing a Data.
        val getApprovedUnitServices = reader.h<GetApprovedUnitServices>(RESPONSE_FIELDS[0]) { reader ->
          GetApprovedUnitServices.GetApprovedUnitServicesCompanion(reader)
        }!!

        return Data(getApprovedUnitServices)
      }
    }
  }

  data class GetApprovedUnitServices(val __typename: String, val payload: List<Payload>?, val error: UnitServicesErrorType?) {
    companion object GetApprovedUnitServicesCompanion {
      /**
       * Readers pick entries by index, so the order here must stay in step with the invoke body
       * below.
       */
      private val RESPONSE_FIELDS = arrayOf(
        q_2.i("__typename", "__typename", null, false, null),
        q_2.g("payload", "payload", null, true, null),
        q_2.d("error", "error", null, true, null)
      )

      operator fun invoke(reader: m4.n_2): GetApprovedUnitServices {
        val __typename = reader.k(RESPONSE_FIELDS[0])!!
        // The payload list itself may be absent, giving null. Any null element inside a present
        // list throws at the map step.
        val payload = reader.i<Payload>(RESPONSE_FIELDS[1]) { reader: m4.n_2.b_2 ->
          reader.a<Payload> { reader ->
            Payload.PayloadCompanion(reader)
          }
        }?.map { it!! }
        // An unrecognised error value is passed to safeValueOf instead of failing the read, so new
        // server error kinds do not break parsing. A null error leaves the field null.
        val error = reader.k(RESPONSE_FIELDS[2])?.let { UnitServicesErrorType.safeValueOf(it) }

        return GetApprovedUnitServices(__typename, payload, error)
      }
    }
  }

  data class Payload(val __typename: String, val id: Int, val serviceType: String, val approvalDate: String, val approvedAtValue: String?, val shouldBeApprovedAt: String?, val approvedBy: String?, val overdueApproval: Boolean, val note: String?) {
    companion object PayloadCompanion {
      /**
       * Entry order matters because invoke reads by index. Only entries marked true may come back
       * null. All others are forced with !! and throw when absent.
       */
      private val RESPONSE_FIELDS = arrayOf(
        q_2.i("__typename", "__typename", null, false, null),
        q_2.f("id", "id", null, false, null),
        q_2.i("serviceType", "serviceType", null, false, null),
        q_2.i("approvalDate", "approvalDate", null, false, null),
        q_2.i("approvedAtValue", "approvedAtValue", null, true, null),
        q_2.i("shouldBeApprovedAt", "shouldBeApprovedAt", null, true, null),
        q_2.i("approvedBy", "approvedBy", null, true, null),
        q_2.a("overdueApproval", "overdueApproval", null, false, null),
        q_2.i("note", "note", null, true, null)
      )

      operator fun invoke(reader: m4.n_2): Payload {
        val __typename = reader.k(RESPONSE_FIELDS[0])!!
        // id is a non-null Int. A missing id throws here.
        val id = reader.g(RESPONSE_FIELDS[1])!!
        val serviceType = reader.k(RESPONSE_FIELDS[2])!!
        val approvalDate = reader.k(RESPONSE_FIELDS[3])!!
        val approvedAtValue = reader.k(RESPONSE_FIELDS[4])
        val shouldBeApprovedAt = reader.k(RESPONSE_FIELDS[5])
        val approvedBy = reader.k(RESPONSE_FIELDS[6])
        val overdueApproval = reader.f(RESPONSE_FIELDS[7])!!
        val note = reader.k(RESPONSE_FIELDS[8])

        return Payload(__typename, id, serviceType, approvalDate, approvedAtValue, shouldBeApprovedAt, approvedBy, overdueApproval, note)
      }
    }
  }

  class ResponseMapper : m4.m_2<Data> {
    override fun a(responseReader: m4.n_2): Data = Data(responseReader)
  }
}
