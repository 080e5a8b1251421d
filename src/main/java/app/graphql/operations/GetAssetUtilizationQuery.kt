/*
 * Describes one GraphQL query for a single asset: the four variables it sends, the minified
 * document text, and a typed tree of response classes. On the way out, variables() hands the
 * values to the library, and composeRequestBody builds the request body from them and
 * QUERY_DOCUMENT. On the way back, every parse overload reaches SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.map. That descends Asset, Payload, Insights and
 * RunningStateSummary down to Bucket and Values, each reading its own companion RESPONSE_FIELDS.
 * Each marshaller writes the same fields by the same indices, so that array binds reading and
 * writing together. Fields the schema marks non-null are forced with !!, so a missing value throws
 * during mapping.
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
import com.calbenex.net.graphql.type.AssetPayloadErrorType
import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Holds the four variable values the request is sent with. All are non-null because the document
 * declares each as required (String! or DateTime!). Data fills both response type parameters,
 * which is why wrapData can return its argument unchanged.
 */
class GetAssetUtilizationQuery(
    val assetId: String,
    val from: Date,
    val to: Date,
    val zoneId: String
) : Query<GetAssetUtilizationQuery.Data, GetAssetUtilizationQuery.Data, Operation.Variables> {
  /**
   * The backing field is marked transient, so JVM serialization skips it. The anonymous object
   * reads the outer vals each time it is asked, so it always reflects this instance's constructor
   * arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each value under the variable name the document uses, such as $assetId under
    // "assetId". from and to go through writeCustom with DATETIME, so the ScalarTypeAdapters
    // passed to composeRequestBody decide how each Date is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("assetId", assetId)
      writer.writeCustom("from", CustomType.DATETIME, from)
      writer.writeCustom("to", CustomType.DATETIME, to)
      writer.writeString("zoneId", zoneId)
    }

    // Keeps the raw values, so from and to stay Date objects here. The keys must match the
    // variableName strings in the RESPONSE_FIELDS argument maps, because the library resolves
    // field arguments against this map, for example when it builds cache keys.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("assetId", assetId)
      put("from", from)
      put("to", to)
      put("zoneId", zoneId)
    }
  }

  /**
   * The library calls this with a reader over the top-level data object. Data.map then builds the
   * whole nested tree in one recursive pass.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader -> Data.map(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Every other parse overload ends here. The parser reads the response JSON and uses
   * responseFieldMapper to turn its data part into Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetUtilizationQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The bytes are written into an okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetUtilizationQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, so
   * DATETIME handling then depends on what DEFAULT provides.
   */
  override fun parse(source: BufferedSource): Response<GetAssetUtilizationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetAssetUtilizationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The short forms fix autoPersistQueries to false and withQueryDocument to true, so the body
   * always carries the full QUERY_DOCUMENT text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged, so a caller can choose persisted-query behaviour, which
   * draws on operationId(), or leave the document text out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A constant identifier string, returned as is. Nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = "5f4591ff1051bfef66b79b6b18a7e922ca1a74552a3d9b699bd3bee3a0bfb590"

  /**
   * Identity mapping, because Data serves as both the parsed and the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Queries compare by their four variable values. Two requests for the same asset and range but
   * different zoneId are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAssetUtilizationQuery) return false

    if (assetId != other.assetId) return false
    if (from != other.from) return false
    if (to != other.to) return false
    if (zoneId != other.zoneId) return false

    return true
  }

  /**
   * The standard 31-multiplier fold, with Int overflow wrapping silently. If the four field hashes
   * were 1, 2, 3 and 4, the steps give 1, then 1*31+2=33, then 33*31+3=1026, then 1026*31+4=31810.
   */
  override fun hashCode(): Int {
    var result = assetId.hashCode()
    result = 31 * result + from.hashCode()
    result = 31 * result + to.hashCode()
    result = 31 * result + zoneId.hashCode()
    return result
  }

  override fun toString(): String = "GetAssetUtilizationQuery(assetId=$assetId, from=$from, to=$to, zoneId=$zoneId)"

  companion object {
    /**
     * Minified once, when the companion is first loaded. Each nested selection matches a nested
     * class: asset, payload, insights, assetStartStopDate, assetDailyUtilization, buckets,
     * runningStateSummary, summaries, values and error. __typename is requested at every level to
     * fill each class's __typename property. $from and $to feed three fields, while $zoneId feeds
     * only runningStateSummary.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetAssetUtilization(\$assetId: String!, \$from: DateTime!, \$to: DateTime!, \$zoneId: String!) {\n" +
        "  asset(id: \$assetId) {\n" +
        "    __typename\n" +
        "    payload {\n" +
        "      __typename\n" +
        "      id\n" +
        "      insights {\n" +
        "        __typename\n" +
        "        assetStartStopDate(from: \$from, to: \$to) {\n" +
        "          __typename\n" +
        "          difference\n" +
        "          startDate\n" +
        "          stopDate\n" +
        "        }\n" +
        "        assetDailyUtilization(from: \$from, to: \$to) {\n" +
        "          __typename\n" +
        "          from\n" +
        "          to\n" +
        "          buckets {\n" +
        "            __typename\n" +
        "            timestamp\n" +
        "            engineHours\n" +
        "            idleHours\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      runningStateSummary(from: \$from, to: \$to, zoneId: \$zoneId) {\n" +
        "        __typename\n" +
        "        summaries {\n" +
        "          __typename\n" +
        "          date\n" +
        "          values {\n" +
        "            __typename\n" +
        "            totalActiveHours\n" +
        "            totalIdleHours\n" +
        "            totalWorkingHours\n" +
        "            totalStoppedHours\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    error {\n" +
        "      __typename\n" +
        "      message\n" +
        "      type\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAssetUtilization"
    }
  }

  /**
   * payload and error are both nullable, and map reads them independently. A response may
   * therefore carry either one, both or neither, and callers must check each.
   */
  class Asset(
    val __typename: String,
    val payload: Payload?,
    val error: Error?
  ) {
      /**
       * Passing a null marshaller to writeObject makes an absent payload or error be written as
       * null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], error?.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Asset) return false

      if (__typename != other.__typename) return false
      if (payload != other.payload) return false
      if (error != other.error) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (payload?.hashCode() ?: 0)
      result = 31 * result + (error?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Asset(__typename=$__typename, payload=$payload, error=$error)"

    companion object {
      /**
       * map and marshaller both address fields by index in this array. The fourth argument marks
       * nullability: false for __typename, true for payload and error.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("payload", "payload", null, true, null),
        ResponseField.forObject("error", "error", null, true, null)
      )

      /**
       * A missing __typename makes !! throw a NullPointerException. The nested mappers run only
       * when their object is present in the response.
       */
      fun map(reader: ResponseReader): Asset = reader.run {
        Asset(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          payload=readObject(RESPONSE_FIELDS[1]) {
            Payload.map(it)
          },
          error=readObject(RESPONSE_FIELDS[2]) {
            Error.map(it)
          }
        )
      }
    }
  }

  /**
   * Every field is non-null. The buckets list must be present, though it may be empty.
   */
  class AssetDailyUtilization(
    val __typename: String,
    val from: Date,
    val to: Date,
    val buckets: List<Bucket>
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast holds only because indices 1 and 2 were built with forCustomType. Reordering
          // RESPONSE_FIELDS would turn it into a ClassCastException.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, from)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, to)
          // Each bucket is written as a nested object through its own marshaller. The null check
          // on value never fires here, because buckets is non-null.
          writer.writeList(RESPONSE_FIELDS[3], buckets) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AssetDailyUtilization) return false

      if (__typename != other.__typename) return false
      if (from != other.from) return false
      if (to != other.to) return false
      if (buckets != other.buckets) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + from.hashCode()
      result = 31 * result + to.hashCode()
      result = 31 * result + buckets.hashCode()
      return result
    }

    override fun toString(): String = "AssetDailyUtilization(__typename=$__typename, from=$from, to=$to, buckets=$buckets)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("from", "from", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("to", "to", null, false, CustomType.DATETIME, null),
        ResponseField.forList("buckets", "buckets", null, false, null)
      )

      /**
       * An absent list throws at the first !!, and any null element throws at it!!. For example,
       * [b1, null] fails, while an empty list maps to an empty list.
       */
      fun map(reader: ResponseReader): AssetDailyUtilization = reader.run {
        AssetDailyUtilization(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          from=readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          to=readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          buckets=readList<Bucket>(RESPONSE_FIELDS[3]) {
            it.readObject<Bucket> {
              Bucket.map(it)
            }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * Everything but __typename is nullable, so an empty result maps to three nulls rather than an
   * error.
   */
  class AssetStartStopDate(
    val __typename: String,
    val difference: Double?,
    val startDate: Date?,
    val stopDate: Date?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], difference)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startDate)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, stopDate)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AssetStartStopDate) return false

      if (__typename != other.__typename) return false
      // The cast compares boxed values: null equals null, null never equals a number, and
      // Double.equals treats NaN as equal to NaN.
      if (difference as Any? != other.difference) return false
      if (startDate != other.startDate) return false
      if (stopDate != other.stopDate) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (difference?.hashCode() ?: 0)
      result = 31 * result + (startDate?.hashCode() ?: 0)
      result = 31 * result + (stopDate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AssetStartStopDate(__typename=$__typename, difference=$difference, startDate=$startDate, stopDate=$stopDate)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("difference", "difference", null, true, null),
        ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("stopDate", "stopDate", null, true, CustomType.DATETIME, null)
      )

      /**
       * There is no !! on the three optional fields, so missing values become null instead of
       * throwing.
       */
      fun map(reader: ResponseReader): AssetStartStopDate = reader.run {
        AssetStartStopDate(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          difference=readDouble(RESPONSE_FIELDS[1]),
          startDate=readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          stopDate=readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        )
      }
    }
  }

  /**
   * One entry of the assetDailyUtilization series. All four fields are required.
   */
  class Bucket(
    val __typename: String,
    val timestamp: Date,
    val engineHours: Double,
    val idleHours: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, timestamp)
          writer.writeDouble(RESPONSE_FIELDS[2], engineHours)
          writer.writeDouble(RESPONSE_FIELDS[3], idleHours)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bucket) return false

      if (__typename != other.__typename) return false
      if (timestamp != other.timestamp) return false
      // compareTo is used instead of == on the primitive doubles. It treats NaN as equal to NaN
      // and -0.0 as different from 0.0, which matches Double.hashCode, so equal buckets always
      // share a hash. Two buckets with engineHours NaN compare equal, while 0.0 and -0.0 do not.
      if (engineHours.compareTo(other.engineHours) != 0) return false
      if (idleHours.compareTo(other.idleHours) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + timestamp.hashCode()
      result = 31 * result + engineHours.hashCode()
      result = 31 * result + idleHours.hashCode()
      return result
    }

    override fun toString(): String = "Bucket(__typename=$__typename, timestamp=$timestamp, engineHours=$engineHours, idleHours=$idleHours)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
        ResponseField.forDouble("engineHours", "engineHours", null, false, null),
        ResponseField.forDouble("idleHours", "idleHours", null, false, null)
      )

      /**
       * All four reads are forced, so any missing field aborts mapping of the whole response.
       */
      fun map(reader: ResponseReader): Bucket = reader.run {
        Bucket(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          timestamp=readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          engineHours=readDouble(RESPONSE_FIELDS[2])!!,
          idleHours=readDouble(RESPONSE_FIELDS[3])!!
        )
      }
    }
  }

  /**
   * Root of the response tree and the type the library's parse returns. asset is required.
   */
  class Data(
    val asset: Asset
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], asset.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (asset != other.asset) return false

      return true
    }

    override fun hashCode(): Int = asset.hashCode()

    override fun toString(): String = "Data(asset=$asset)"

    companion object {
      /**
       * The id argument is bound to the variable assetId by reference, not by value. The nested
       * map in Variable notation is resolved against the valueMap key "assetId".
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "asset", "asset", mapOf<String, Any>(
            "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "assetId")),
          false,
          null
        )
      )

      /**
       * A response whose asset is null makes the trailing !! throw, so no Data is produced.
       */
      fun map(reader: ResponseReader): Data = reader.run {
        Data(
          asset=readObject<Asset>(RESPONSE_FIELDS[0]) {
            Asset.map(it)
          }!!
        )
      }
    }
  }

  /**
   * Carries the error branch of asset, with all three fields required.
   */
  class Error(
    val __typename: String,
    val message: String,
    val type: AssetPayloadErrorType
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], message)
          // The enum is written back as its rawValue string, the reverse of the safeValueOf
          // conversion in map.
          writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false

      if (__typename != other.__typename) return false
      if (message != other.message) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "Error(__typename=$__typename, message=$message, type=$type)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      /**
       * type is read as a plain string and converted with AssetPayloadErrorType.safeValueOf. The
       * string itself must be present, or !! throws first.
       */
      fun map(reader: ResponseReader): Error = reader.run {
        Error(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          message=readString(RESPONSE_FIELDS[1])!!,
          type=AssetPayloadErrorType.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
        )
      }
    }
  }

  /**
   * Groups the two time-range results. Either one may be null on its own.
   */
  class Insights(
    val __typename: String,
    val assetStartStopDate: AssetStartStopDate?,
    val assetDailyUtilization: AssetDailyUtilization?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], assetStartStopDate?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], assetDailyUtilization?.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Insights) return false

      if (__typename != other.__typename) return false
      if (assetStartStopDate != other.assetStartStopDate) return false
      if (assetDailyUtilization != other.assetDailyUtilization) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (assetStartStopDate?.hashCode() ?: 0)
      result = 31 * result + (assetDailyUtilization?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Insights(__typename=$__typename, assetStartStopDate=$assetStartStopDate, assetDailyUtilization=$assetDailyUtilization)"

    companion object {
      /**
       * Both children carry the same from/to argument maps, so one range applies to the start/stop
       * dates and to the daily series alike.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "assetStartStopDate", "assetStartStopDate", mapOf<String, Any>(
            "from" to mapOf<String, Any>("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf<String, Any>("kind" to "Variable", "variableName" to "to")),
          true,
          null
        ),
        ResponseField.forObject(
          "assetDailyUtilization", "assetDailyUtilization", mapOf<String, Any>(
            "from" to mapOf<String, Any>("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf<String, Any>("kind" to "Variable", "variableName" to "to")),
          true,
          null
        )
      )

      /**
       * Each child is mapped only when the reader finds an object for it. Otherwise it stays null.
       */
      fun map(reader: ResponseReader): Insights = reader.run {
        Insights(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          assetStartStopDate=readObject<AssetStartStopDate>(RESPONSE_FIELDS[1]) {
            AssetStartStopDate.map(it)
          },
          assetDailyUtilization=readObject<AssetDailyUtilization>(RESPONSE_FIELDS[2]) {
            AssetDailyUtilization.map(it)
          }
        )
      }
    }
  }

  /**
   * id is required, while insights and runningStateSummary are optional.
   */
  class Payload(
    val __typename: String,
    val id: String,
    val insights: Insights?,
    val runningStateSummary: RunningStateSummary?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // id goes through writeCustom because its field was declared with CustomType.ID, even
          // though the Kotlin type is String. map reads it back with readCustomType<String> to
          // match.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeObject(RESPONSE_FIELDS[2], insights?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[3], runningStateSummary?.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Payload) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (insights != other.insights) return false
      if (runningStateSummary != other.runningStateSummary) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (insights?.hashCode() ?: 0)
      result = 31 * result + (runningStateSummary?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Payload(__typename=$__typename, id=$id, insights=$insights, runningStateSummary=$runningStateSummary)"

    companion object {
      /**
       * insights takes no arguments itself, since its children carry from and to.
       * runningStateSummary takes all three variables, including zoneId.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("insights", "insights", null, true, null),
        ResponseField.forObject(
          "runningStateSummary", "runningStateSummary", mapOf<String, Any>(
            "from" to mapOf<String, Any>("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf<String, Any>("kind" to "Variable", "variableName" to "to"),
            "zoneId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "zoneId")),
          true,
          null
        )
      )

      /**
       * Reads in index order, forcing only __typename and id.
       */
      fun map(reader: ResponseReader): Payload = reader.run {
        Payload(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          id=readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          insights=readObject<Insights>(RESPONSE_FIELDS[2]) {
            Insights.map(it)
          },
          runningStateSummary=readObject<RunningStateSummary>(RESPONSE_FIELDS[3]) {
            RunningStateSummary.map(it)
          }
        )
      }
    }
  }

  /**
   * summaries itself is nullable, but every element it holds must be non-null.
   */
  class RunningStateSummary(
    val __typename: String,
    val summaries: List<Summary>?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // When summaries is null, the lambda's value?.forEach writes no items.
          writer.writeList(RESPONSE_FIELDS[1], summaries) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RunningStateSummary) return false

      if (__typename != other.__typename) return false
      if (summaries != other.summaries) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (summaries?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "RunningStateSummary(__typename=$__typename, summaries=$summaries)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("summaries", "summaries", null, true, null)
      )

      /**
       * ?.map keeps an absent list as null, while it!! rejects null elements. So null maps to
       * null, [s1] to [s1], and [null] throws.
       */
      fun map(reader: ResponseReader): RunningStateSummary = reader.run {
        RunningStateSummary(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          summaries=readList<Summary>(RESPONSE_FIELDS[1]) {
            it.readObject<Summary> {
              Summary.map(it)
            }
          }?.map { it!! }
        )
      }
    }
  }

  /**
   * One dated entry in the running-state summary. Both date and values are required.
   */
  class Summary(
    val __typename: String,
    val date: Date,
    val values: Values
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, date)
          writer.writeObject(RESPONSE_FIELDS[2], values.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Summary) return false

      if (__typename != other.__typename) return false
      if (date != other.date) return false
      if (values != other.values) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + date.hashCode()
      result = 31 * result + values.hashCode()
      return result
    }

    override fun toString(): String = "Summary(__typename=$__typename, date=$date, values=$values)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIME, null),
        ResponseField.forObject("values", "values", null, false, null)
      )

      /**
       * A missing values object makes !! throw, even though the enclosing summaries list is
       * optional.
       */
      fun map(reader: ResponseReader): Summary = reader.run {
        Summary(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          date=readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          values=readObject<Values>(RESPONSE_FIELDS[2]) {
            Values.map(it)
          }!!
        )
      }
    }
  }

  /**
   * Four required hour totals for one summary date.
   */
  class Values(
    val __typename: String,
    val totalActiveHours: Double,
    val totalIdleHours: Double,
    val totalWorkingHours: Double,
    val totalStoppedHours: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], totalActiveHours)
          writer.writeDouble(RESPONSE_FIELDS[2], totalIdleHours)
          writer.writeDouble(RESPONSE_FIELDS[3], totalWorkingHours)
          writer.writeDouble(RESPONSE_FIELDS[4], totalStoppedHours)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Values) return false

      if (__typename != other.__typename) return false
      // Uses compareTo for the same reason as Bucket: equality stays consistent with
      // Double.hashCode for NaN and signed zero.
      if (totalActiveHours.compareTo(other.totalActiveHours) != 0) return false
      if (totalIdleHours.compareTo(other.totalIdleHours) != 0) return false
      if (totalWorkingHours.compareTo(other.totalWorkingHours) != 0) return false
      if (totalStoppedHours.compareTo(other.totalStoppedHours) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + totalActiveHours.hashCode()
      result = 31 * result + totalIdleHours.hashCode()
      result = 31 * result + totalWorkingHours.hashCode()
      result = 31 * result + totalStoppedHours.hashCode()
      return result
    }

    override fun toString(): String = "Values(__typename=$__typename, totalActiveHours=$totalActiveHours, totalIdleHours=$totalIdleHours, totalWorkingHours=$totalWorkingHours, totalStoppedHours=$totalStoppedHours)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("totalActiveHours", "totalActiveHours", null, false, null),
        ResponseField.forDouble("totalIdleHours", "totalIdleHours", null, false, null),
        ResponseField.forDouble("totalWorkingHours", "totalWorkingHours", null, false, null),
        ResponseField.forDouble("totalStoppedHours", "totalStoppedHours", null, false, null)
      )

      /**
       * All five reads are forced, so a response missing any total fails the whole mapping.
       */
      fun map(reader: ResponseReader): Values = reader.run {
        Values(
          __typename=readString(RESPONSE_FIELDS[0])!!,
          totalActiveHours=readDouble(RESPONSE_FIELDS[1])!!,
          totalIdleHours=readDouble(RESPONSE_FIELDS[2])!!,
          totalWorkingHours=readDouble(RESPONSE_FIELDS[3])!!,
          totalStoppedHours=readDouble(RESPONSE_FIELDS[4])!!
        )
      }
    }
  }
}
