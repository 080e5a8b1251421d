/*
 * Builds and reads the AcceptTermsAndConditions GraphQL mutation for the Apollo client. It sends
 * the three constructor values as variables and returns a nested object with a type name and a
 * nullable success flag. A request goes out through composeRequestBody, which hands this operation
 * to OperationRequestBodyComposer; the composer takes the document from queryDocument and the
 * values from variables(). The reply comes back through parse, where SimpleOperationResponseParser
 * drives responseFieldMapper, which builds Data and then AcceptTermsAndConditions from their
 * FIELDS arrays. The names in QUERY, the variable writers and the FIELDS argument maps refer to
 * each other by string, so they must stay in step.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class AcceptTermsAndConditionsMutation(
  val appLanguage: String,
  val appName: String,
  val termsAndConditionsId: Int
) : Mutation<AcceptTermsAndConditionsMutation.Data, AcceptTermsAndConditionsMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object, which reads the
   * constructor properties when called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each variable under the name the query declares with a dollar sign, so appLanguage
    // here fills $appLanguage.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer ->
      writer.writeString("appLanguage", appLanguage)
      writer.writeString("appName", appName)
      writer.writeInt("termsAndConditionsId", termsAndConditionsId)
    }

    // Gives the same three values as a plain map keyed by variable name, and builds a new map on
    // each call.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("appLanguage", appLanguage)
      map.put("appName", appName)
      map.put("termsAndConditionsId", termsAndConditionsId)
      return map
    }
  }

  override fun queryDocument(): String = QUERY

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier string returned for this operation; it does not change with the variable
   * values.
   */
  override fun operationId(): String =
      "d2c71535be6c7f7b4561b7615311b4337cdf587a2ebf200d86316ec482196bbb"

  /**
   * Bridges the parser to the Data companion's invoke, which reads the response tree field by
   * field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun variables(): Operation.Variables = variables

  /**
   * The other three parse overloads funnel into this one: ByteString input is written into a fresh
   * okio Buffer, and calls without an adapter argument use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AcceptTermsAndConditionsMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AcceptTermsAndConditionsMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<AcceptTermsAndConditionsMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<AcceptTermsAndConditionsMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both short forms fix the two composer flags to false and true; only the overload below lets a
   * caller choose them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the two flags to the composer in the order received.
   */
  override fun composeRequestBody(withDefaults: Boolean, withCaching: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, withDefaults, withCaching, scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val acceptTermsAndConditions: AcceptTermsAndConditions
  ) : Operation.Data {
      /**
       * Writes the nested object back out under the same ResponseField used to read it, delegating
       * to the object's own marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(FIELDS[0], acceptTermsAndConditions.marshaller())
      }
    companion object {
      /**
       * The argument map binds each field argument to an operation variable by name rather than to
       * a literal; the false marks the field as non-optional.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("acceptTermsAndConditions", "acceptTermsAndConditions", mapOf<String, Any>(
            "appLanguage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appLanguage"),
            "appName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appName"),
            "termsAndConditionsId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "termsAndConditionsId")
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        var acceptTermsAndConditions: AcceptTermsAndConditions? = null
        // If the reader returns null for the object, this throws NullPointerException, so a reply
        // with acceptTermsAndConditions null fails parsing instead of producing Data.
        acceptTermsAndConditions = readObject<AcceptTermsAndConditions>(FIELDS[0]) { reader ->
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
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeBoolean(FIELDS[1], success)
      }
    companion object {
      /**
       * marshaller and invoke address fields by position, so the order matters: __typename is at 0
       * and success at 1. The true on success marks it as nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AcceptTermsAndConditions = reader.run {
        var `__typename`: String? = null
        var success: Boolean? = null
        // __typename is required, so a null here throws, while success may stay null and is passed
        // on as is.
        `__typename` = readString(FIELDS[0])!!
        success = readBoolean(FIELDS[1])

        AcceptTermsAndConditions(
          `__typename` = `__typename`!!,
          success = success
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AcceptTermsAndConditions"
    }

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * interpolating them. The document is minified once, when the companion is first initialised.
     */
    val QUERY: String = QueryDocumentMinifier.minify("mutation AcceptTermsAndConditions(\$appLanguage: String!, \$appName: String!, \$termsAndConditionsId: Int!) {\n"
        + "  acceptTermsAndConditions(appLanguage: \$appLanguage, appName: \$appName, termsAndConditionsId: \$termsAndConditionsId) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}")
  }
}
