/*
 * Builds and reads the GetKinUtilization GraphQL query for the Apollo client. It sends a time
 * zone, from and to strings and a list of asset ids as variables. It gets back a list of
 * utilization entries, each holding timestamped buckets of working and moving values. Requests
 * leave through composeRequestBody, which gives OperationRequestBodyComposer the document from
 * queryDocument and the values written by variables(). Replies enter through parse, where
 * SimpleOperationResponseParser calls responseFieldMapper and reading descends from Data to
 * BasicKinUtilization to Bucket, each companion reading its own FIELDS array by index. Every field
 * at every level is treated as non-null, so a null anywhere in the reply throws during parsing.
 */
package app.graphql.operations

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

data class GetKinUtilizationQuery(
  val timeZone: String,
  val from: String,
  val to: String,
  val assetIds: List<String>
) : Query<GetKinUtilizationQuery.Data, GetKinUtilizationQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this object; it holds no data of its own and
   * reads the constructor properties when called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The three strings are written as scalars. assetIds becomes a list with one string item per
    // id, in order, so ["a1", "a2"] is sent as a two-element array and an empty list as an empty
    // array.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer ->
      writer.writeString("timeZone", timeZone)
      writer.writeString("from", from)
      writer.writeString("to", to)
      writer.writeList("assetIds") { listItemWriter ->
        this@GetKinUtilizationQuery.assetIds.forEach { listItem ->
          listItemWriter.writeString(listItem)
        }
      }
    }

    // Returns the same values keyed by variable name, with assetIds kept as the list object itself
    // rather than expanded into items.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("timeZone", timeZone)
      map.put("from", from)
      map.put("to", to)
      map.put("assetIds", assetIds)
      return map
    }
  }

  override fun queryDocument(): String = QUERY

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier string for this operation, independent of the variable values.
   */
  override fun operationId(): String =
      "e1e78d18908ad3106970e0efcd9782246774a05b0597208276aa7ec6f747c948"

  /**
   * Hands the parser the entry point into Data, from which reading descends to the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun variables(): Operation.Variables = variables

  /**
   * The other overloads funnel here: a ByteString is written into a fresh okio Buffer first, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetKinUtilizationQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetKinUtilizationQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetKinUtilizationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetKinUtilizationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These two fix the composer flags to false and true; the three-argument overload below passes
   * caller-chosen flags through in order.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(withDefaults: Boolean, withCaching: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, withDefaults, withCaching, scalarTypeAdapters)

  /**
   * The raw and wrapped results share the Data type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val basicKinUtilization: List<BasicKinUtilization>
  ) : Operation.Data {
      /**
       * Writes each entry back as an object through its own marshaller; the writer callback
       * receives the list as nullable, hence the safe call.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeList(FIELDS[0], basicKinUtilization) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    companion object {
      /**
       * Each argument of basicKinUtilization is bound to the operation variable of the same name,
       * and the false marks the list as required.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("basicKinUtilization", "basicKinUtilization", mapOf<String, Any>(
            "timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timeZone"),
            "from" to mapOf<String, Any>("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf<String, Any>("kind" to "Variable", "variableName" to "to"),
            "assetIds" to mapOf<String, Any>("kind" to "Variable", "variableName" to "assetIds")
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        var basicKinUtilization: List<BasicKinUtilization>? = null
        // Each list item is read as an object and turned into a BasicKinUtilization. The !! after
        // readList throws on a null list and the map throws on any null item, so [obj, null] fails
        // instead of yielding one entry.
        basicKinUtilization = readList(FIELDS[0]) { reader ->
          reader.readObject { reader: ResponseReader ->
            reader.run {
              BasicKinUtilization(reader)
            }
          }
        }!!.map { it!! }


        Data(
          basicKinUtilization = basicKinUtilization!!
        )
      }
    }
  }

  data class BasicKinUtilization(
    val `__typename`: String,
    val buckets: List<Bucket>
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeList(FIELDS[1], buckets) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    companion object {
      /**
       * Positions are fixed, with __typename at 0 and buckets at 1, matching the indices used by
       * marshaller and invoke.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("buckets", "buckets", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BasicKinUtilization = reader.run {
        var `__typename`: String? = null
        var buckets: List<Bucket>? = null
        `__typename` = readString(FIELDS[0])!!
        // Same pattern as the outer list: a null buckets list or a null bucket throws, while an
        // empty list is kept as an empty list.
        buckets = readList(FIELDS[1]) { reader ->
          reader.readObject { reader: ResponseReader ->
            reader.run {
              Bucket(reader)
            }
          }
        }!!.map { it!! }


        BasicKinUtilization(
          `__typename` = `__typename`!!,
          buckets = buckets!!
        )
      }
    }
  }

  data class Bucket(
    val `__typename`: String,
    val timestamp: String,
    val working: Double,
    val moving: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], timestamp)
          writer.writeDouble(FIELDS[2], working)
          writer.writeDouble(FIELDS[3], moving)
      }
    companion object {
      /**
       * Index order 0 to 3 must match the writes in marshaller and the reads in invoke; all four
       * fields are required.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("timestamp", "timestamp", null, false, null),
        ResponseField.forDouble("working", "working", null, false, null),
        ResponseField.forDouble("moving", "moving", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Bucket = reader.run {
        var `__typename`: String? = null
        var timestamp: String? = null
        var working: Double? = null
        var moving: Double? = null
        // timestamp stays a plain string; no date parsing happens here.
        `__typename` = readString(FIELDS[0])!!
        timestamp = readString(FIELDS[1])!!
        // A reply with working 1.5 and moving 0.25 gives Bucket(working = 1.5, moving = 0.25); a
        // null in either field throws.
        working = readDouble(FIELDS[2])!!
        moving = readDouble(FIELDS[3])!!

        Bucket(
          `__typename` = `__typename`!!,
          timestamp = timestamp!!,
          working = working!!,
          moving = moving!!
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetKinUtilization"
    }

    /**
     * The dollar signs are escaped so Kotlin does not interpolate them. [String!]! declares a
     * required list whose items are also required, matching the non-null strings written for
     * assetIds.
     */
    val QUERY: String = QueryDocumentMinifier.minify("query GetKinUtilization(\$timeZone: String!, \$from: String!, \$to: String!, \$assetIds: [String!]!) {\n"
        + "  basicKinUtilization(timeZone: \$timeZone, from: \$from, to: \$to, assetIds: \$assetIds) {\n"
        + "    __typename\n"
        + "    buckets {\n"
        + "      __typename\n"
        + "      timestamp\n"
        + "      working\n"
        + "      moving\n"
        + "    }\n"
        + "  }\n"
        + "}")
  }
}
