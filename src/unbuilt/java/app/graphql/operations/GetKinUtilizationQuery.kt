package app.graphql.operations

import k4.q_2
import m4.f_2
import m4.h_2
import m4.k_2
import m4.m_2
import okio.ByteString

/**
 * A typed GraphQL query for utilization buckets; the four constructor values are sent as the
 * variables declared in QUERY.
 */
data class GetKinUtilizationQuery(
  val timeZone: String,
  val from: String,
  val to: String,
  val assetIds: List<String>
) : k4.o_2<GetKinUtilizationQuery.Data, GetKinUtilizationQuery.Data, k4.m_2.c_2> {
  @Transient
  private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
    override fun c(): f_2 =
        f_2 { writer ->
      writer.g("timeZone", timeZone)
      writer.g("from", from)
      writer.g("to", to)
      // Each asset id is written as its own list item, in list order; an empty list is still sent
      // as an empty array.
      writer.h("assetIds") { listItemWriter ->
        this@GetKinUtilizationQuery.assetIds.forEach { listItem ->
          listItemWriter.a(listItem)
        }
      }
    }

    // Keys must match the variable names in QUERY and in the FIELDS argument maps, or the server
    // receives unbound variables.
    override fun d(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("timeZone", timeZone)
      map.put("from", from)
      map.put("to", to)
      map.put("assetIds", assetIds)
      return map
    }
  }

  override fun b(): String = QUERY

  override fun name(): k4.n_2 = OPERATION_NAME

  /**
   * Fixed operation id sent alongside the query; if QUERY text changes, this id no longer belongs
   * to it.
   */
  override fun operationId(): String =
      "e1e78d18908ad3106970e0efcd9782246774a05b0597208276aa7ec6f747c948"

  override fun a(): m_2<Data> = m_2 { responseReader -> Data(responseReader) }

  override fun e(): k4.m_2.c_2 = variables

  override fun c(withDefaults: Boolean, withCaching: Boolean, scalarTypeAdapters: k4.s_2): ByteString =
      h_2.a(this, withDefaults, withCaching, scalarTypeAdapters)

  override fun d(data: Data): Data = data

  data class Data(
    val basicKinUtilization: List<BasicKinUtilization>
  ) : k4.m_2.b_2 {
    companion object {
      /**
       * The argument map links each field argument to a query variable by name, so responses
       * cached under these arguments differ per timeZone, from, to and assetIds.
       */
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.g("basicKinUtilization", "basicKinUtilization", mapOf<String, Any>(
            "timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timeZone"),
            "from" to mapOf<String, Any>("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf<String, Any>("kind" to "Variable", "variableName" to "to"),
            "assetIds" to mapOf<String, Any>("kind" to "Variable", "variableName" to "assetIds")
        ), false, null)
      )

      operator fun invoke(reader: m4.n_2): Data = reader.run {
        var basicKinUtilization: List<BasicKinUtilization>? = null
        // The field is declared non-null, so a missing list or any null element throws here rather
        // than yielding a partial result.
        basicKinUtilization = i(FIELDS[0]) { reader ->
          reader.a { reader: m4.n_2 ->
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
    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.g("buckets", "buckets", null, false, null)
      )

      operator fun invoke(reader: m4.n_2): BasicKinUtilization = reader.run {
        var `__typename`: String? = null
        var buckets: List<Bucket>? = null
        // Fields are read in FIELDS order; reordering FIELDS without changing these indexes reads
        // the wrong field.
        `__typename` = k(FIELDS[0])!!
        buckets = i(FIELDS[1]) { reader ->
          reader.a { reader: m4.n_2 ->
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
    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("timestamp", "timestamp", null, false, null),
        q_2.g.c("working", "working", null, false, null),
        q_2.g.c("moving", "moving", null, false, null)
      )

      operator fun invoke(reader: m4.n_2): Bucket = reader.run {
        var `__typename`: String? = null
        var timestamp: String? = null
        var working: Double? = null
        var moving: Double? = null
        `__typename` = k(FIELDS[0])!!
        timestamp = k(FIELDS[1])!!
        // working and moving are required doubles; a null value from the server fails parsing with
        // a NullPointerException.
        working = b(FIELDS[2])!!
        moving = b(FIELDS[3])!!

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
    val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
      override fun name(): String = "GetKinUtilization"
    }

    /**
     * Variables are non-null String types, so none of the constructor strings may stand for an
     * absent value.
     */
    val QUERY: String = k_2.a("query GetKinUtilization(\$timeZone: String!, \$from: String!, \$to: String!, \$assetIds: [String!]!) {\n"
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
