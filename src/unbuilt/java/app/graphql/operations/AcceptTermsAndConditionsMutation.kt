package app.graphql.operations

import k4.q_2
import m4.f_2
import m4.h_2
import m4.k_2
import m4.m_2
import okio.ByteString

/**
 * A typed GraphQL mutation recording acceptance of one terms and conditions entry, identified by
 * termsAndConditionsId.
 */
data class AcceptTermsAndConditionsMutation(
  val appLanguage: String,
  val appName: String,
  val termsAndConditionsId: Int
) : k4.l_2<AcceptTermsAndConditionsMutation.Data, AcceptTermsAndConditionsMutation.Data, k4.m_2.c_2> {
  @Transient
  private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
    override fun c(): f_2 =
        f_2 { writer ->
      writer.g("appLanguage", appLanguage)
      writer.g("appName", appName)
      // Written as an integer to match the Int! variable type in QUERY.
      writer.e("termsAndConditionsId", termsAndConditionsId)
    }

    // Map keys must match the variable names in QUERY exactly.
    override fun d(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("appLanguage", appLanguage)
      map.put("appName", appName)
      map.put("termsAndConditionsId", termsAndConditionsId)
      return map
    }
  }

  override fun b(): String = QUERY

  override fun name(): k4.n_2 = OPERATION_NAME

  /**
   * Fixed operation id sent with the mutation; it stays paired with the current QUERY text.
   */
  override fun operationId(): String =
      "d2c71535be6c7f7b4561b7615311b4337cdf587a2ebf200d86316ec482196bbb"

  override fun a(): m_2<Data> = m_2 { responseReader -> Data(responseReader) }

  override fun e(): k4.m_2.c_2 = variables

  override fun c(withDefaults: Boolean, withCaching: Boolean, scalarTypeAdapters: k4.s_2): ByteString =
      h_2.a(this, withDefaults, withCaching, scalarTypeAdapters)

  override fun d(data: Data): Data = data

  data class Data(
    val acceptTermsAndConditions: AcceptTermsAndConditions
  ) : k4.m_2.b_2 {
    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.h("acceptTermsAndConditions", "acceptTermsAndConditions", mapOf<String, Any>(
            "appLanguage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appLanguage"),
            "appName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appName"),
            "termsAndConditionsId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "termsAndConditionsId")
        ), false, null)
      )

      operator fun invoke(reader: m4.n_2): Data = reader.run {
        var acceptTermsAndConditions: AcceptTermsAndConditions? = null
        // The result object is non-null in the schema, so a missing acceptTermsAndConditions
        // throws instead of returning Data.
        acceptTermsAndConditions = h<AcceptTermsAndConditions>(FIELDS[0]) { reader ->
          AcceptTermsAndConditions(reader)
        }!!

        Data(
          acceptTermsAndConditions = acceptTermsAndConditions!!
        )
      }
    }
  }

  data class AcceptTermsAndConditions(
    val `__typename`: String,
    val success: Boolean?
  ) {
    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.a("success", "success", null, true, null)
      )

      operator fun invoke(reader: m4.n_2): AcceptTermsAndConditions = reader.run {
        var `__typename`: String? = null
        var success: Boolean? = null
        `__typename` = k(FIELDS[0])!!
        // Read without a null check, so a null success stays null and does not mean false.
        success = f(FIELDS[1])

        AcceptTermsAndConditions(
          `__typename` = `__typename`!!,
          success = success
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
      override fun name(): String = "AcceptTermsAndConditions"
    }

    /**
     * All three variables are required; the mutation has no default values to fall back on.
     */
    val QUERY: String = k_2.a("mutation AcceptTermsAndConditions(\$appLanguage: String!, \$appName: String!, \$termsAndConditionsId: Int!) {\n"
        + "  acceptTermsAndConditions(appLanguage: \$appLanguage, appName: \$appName, termsAndConditionsId: \$termsAndConditionsId) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}")
  }
}
