/*
 * Defines a GraphQL query that fetches one asset's unit record by asset id, and maps the JSON
 * response into nested immutable data classes. Outgoing, composeRequestBody hands the operation to
 * OperationRequestBodyComposer, which pulls the query text, operation id and variables from this
 * object. Incoming, every parse overload ends in SimpleOperationResponseParser, which drives
 * responseFieldMapper; each companion map then reads its fields through a ResponseReader,
 * descending Data, GetUnit, Payload, Timeline, then Tick and Fragment. Each class's marshaller
 * writes the same fields back through the same RESPONSE_FIELDS array, so map and marshaller depend
 * on one shared index order per class.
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
import com.calbenex.net.graphql.type.ClassicUnitPayloadErrorType
import com.calbenex.net.graphql.type.UnitType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The only input is assetId, so two queries with the same id are equal and hash alike as data
 * classes.
 */
@Suppress("MatchingDeclarationName")
data class GetAssetUnitQuery(val assetId: String) :
  Query<GetAssetUnitQuery.Data,  GetAssetUnitQuery.Data, Operation.Variables> {

  companion object{
    /**
     * The escaped dollar sign yields a literal $ in the text, since a bare $assetId would be taken
     * as a Kotlin string template. Response names in this document must match the names in the
     * RESPONSE_FIELDS arrays below, or map reads null for that field.
     */
    private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      """
      query GetAssetUnit(${"$"}assetId: String!) {
        getUnit(assetId: ${"$"}assetId) {
          __typename
          payload {
            __typename
            unitType
            note
            total
            workingTime
            runningTime
            runningPercentage
            stoppedPercentage
            idlePercentage
            idlePercentage
            timeline {
              __typename
              start_time
              ticks {
                __typename
                label
              }
              fragments {
                __typename
                color
                percentage
              }
            }
          }
          error
        }
      }
      """.trimIndent()
    )

    /**
     * Shared by every instance and returned by name(); it matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetAssetUnit"
      }
    }

  }

  /**
   * Excluded from Java serialization; the anonymous object reads assetId from the enclosing
   * instance on each call, so valueMap and marshaller never hold a stale copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map per call, e.g. assetId "A-1" gives {"assetId": "A-1"}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["assetId"] = assetId
      return result
    }

    override
    // Writes assetId under the same key as the $assetId variable; the query declares String!,
    // which the non-null Kotlin String always satisfies.
    fun marshaller() : InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("assetId", assetId)
      }
    }
  }

  /**
   * Returns a new stateless mapper on each call; all the reading is done by Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return GetAssetUnitResponseMapper()
  }

  private class GetAssetUnitResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader) = Data.map(reader)
  }

  /**
   * Fixed identifier sent for persisted-query requests; nothing here derives it from
   * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
   */
  override fun operationId(): String = "368ae77cdbe2287405c74ec22af7856ea0705f4ee1eced9a22e4e8501ebee282"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The other three parse overloads all end here: a ByteString is first written into an okio
   * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetUnitQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetUnitQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetAssetUnitQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetAssetUnitQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both no-flag variants pass autoPersistQueries false and withQueryDocument true, so the full
   * query text goes in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags, for example sending only the operation id when the server
   * already knows the document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
                                  withQueryDocument: Boolean,
                                  scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)
  }

  /**
   * Identity, because Data is used for both the raw and the wrapped data type parameters.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables;
  }


  /**
   * Root of the response; getUnit is non-null, so a response without it cannot become a Data.
   */
  data class Data(val getUnit:GetUnit) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], getUnit.marshaller())
      }
    companion object{
      /**
       * The getUnit argument is bound to the assetId variable by name, not to a literal value; the
       * false flag marks the field as not optional.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forObject("getUnit","getUnit", mapOf(
          "assetId" to mapOf(
            "kind" to "Variable",
            "variableName" to "assetId"
          )
          ),
          false,
          null)
      )

      /**
       * The !! throws a NullPointerException when getUnit is missing or null in the response.
       */
      fun map(reader: ResponseReader): Data {
        return Data(
          getUnit = reader.readObject(RESPONSE_FIELDS[0]) { readGetUnit(it) }!!
        )
      }

      private fun readGetUnit(reader: ResponseReader) = GetUnit.map(reader)

    }
  }

  /**
   * One coloured share of a timeline; all three fields are required, so map throws when any of
   * them is null.
   */
  data class Fragment (
    val __typename:String,
    val color: String,
    val percentage: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], color)
          writer.writeDouble(RESPONSE_FIELDS[2], percentage)
      }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename","__typename",null,false,null),
        ResponseField.forString("color","color",null,false,null),
        ResponseField.forDouble("percentage","percentage",null,false,null)
      )

      fun map(reader: ResponseReader): Fragment {
        return Fragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          color = reader.readString(RESPONSE_FIELDS[1])!!,
          percentage = reader.readDouble(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * Either payload or error may be null. error is private, so other code cannot read it directly,
   * though it still takes part in equals, hashCode and toString.
   */
  data class GetUnit (
    val __typename:String,
    val payload: Payload?,
    private val error: ClassicUnitPayloadErrorType?
  ){
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
          // Writes the enum's raw string, or null when there is no error.
          writer.writeString(RESPONSE_FIELDS[2], error?.rawValue)
      }
    companion object {

      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "payload",
          "payload",
          null,
          true,
          null
        ),
        ResponseField.forEnum("error", "error", null, true, null)
      )

      /**
       * The error field is declared as an enum but read as a string, then turned into
       * ClassicUnitPayloadErrorType with safeValueOf; a null string leaves error null.
       */
      fun map(reader: ResponseReader): GetUnit {
        return GetUnit(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Payload>(
            RESPONSE_FIELDS[1]
          ) { reader -> readPayload(reader) },
          reader.readString(RESPONSE_FIELDS[2])
            ?.let {
              ClassicUnitPayloadErrorType.safeValueOf(
                it
              )
            }
        )
      }

      private fun readPayload(reader: ResponseReader): Payload {
        return Payload.map(reader)
      }

    }

  }

  /**
   * Only __typename is required; each measurement, the note, the unit type and the timeline may be
   * absent.
   */
  data class Payload(
    val __typename:String,
    val unitType: UnitType?,
    val note:String?,
    val total: Double?,
    val workingTime: Double?,
    val runningTime: Double?,
    val runningPercentage: Double?,
    val stoppedPercentage: Double?,
    val idlePercentage: Double?,
    val timeline: Timeline?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Enums go out as their raw string, the same form map reads back with safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], unitType?.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], note)
          writer.writeDouble(RESPONSE_FIELDS[3], total)
          writer.writeDouble(RESPONSE_FIELDS[4], workingTime)
          writer.writeDouble(RESPONSE_FIELDS[5], runningTime)
          writer.writeDouble(RESPONSE_FIELDS[6], runningPercentage)
          writer.writeDouble(RESPONSE_FIELDS[7], stoppedPercentage)
          writer.writeDouble(RESPONSE_FIELDS[8], idlePercentage)
          writer.writeObject(RESPONSE_FIELDS[9], timeline?.marshaller())
      }
    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum(
          "unitType",
          "unitType",
          null,
          true,
          null
        ),
        ResponseField.forString("note", "note", null, true, null),
        ResponseField.forDouble(
          "total",
          "total",
          null,
          true,
          null
        ),
        ResponseField.forDouble(
          "workingTime",
          "workingTime",
          null,
          true,
          null
        ),
        ResponseField.forDouble(
          "runningTime",
          "runningTime",
          null,
          true,
          null
        ),
        ResponseField.forDouble(
          "runningPercentage",
          "runningPercentage",
          null,
          true,
          null
        ),
        ResponseField.forDouble(
          "stoppedPercentage",
          "stoppedPercentage",
          null,
          true,
          null
        ),
        ResponseField.forDouble(
          "idlePercentage",
          "idlePercentage",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "timeline",
          "timeline",
          null,
          true,
          null
        )
      )


      /**
       * Reads in RESPONSE_FIELDS order; each let around readDouble just passes the field in, so a
       * missing number stays null rather than throwing.
       */
      fun map(reader: ResponseReader): Payload {
        return Payload(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
            ?.let { UnitType.safeValueOf(it) },
          reader.readString(RESPONSE_FIELDS[2]),
          (RESPONSE_FIELDS[3]).let { reader.readDouble(it) },
          (RESPONSE_FIELDS[4]).let { reader.readDouble(it) },
          (RESPONSE_FIELDS[5]).let { reader.readDouble(it) },
          (RESPONSE_FIELDS[6]).let { reader.readDouble(it) },
          (RESPONSE_FIELDS[7]).let { reader.readDouble(it) },
          (RESPONSE_FIELDS[8]).let { reader.readDouble(it) },
          reader.readObject<Timeline>(
            RESPONSE_FIELDS[9]
          ) { reader -> readTimeline(reader) }
        )
      }

      private fun readTimeline(reader: ResponseReader): Timeline {
        return Timeline.map(reader)
      }
    }
  }

  data class Tick (
    val __typename:String,
    val label: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], label)
      }
    companion object {

      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null)
      )

      fun map(reader: ResponseReader): Tick {
        return Tick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          label = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

    }

  }

  /**
   * start_time is kept as the raw string from the response, not parsed into a time type.
   */
  data class Timeline(
    val __typename:String,
    val start_time:String?,
    val ticks:List<Tick>?,
    val fragments: List<Fragment>?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], start_time)
          // For each list, a null value writes nothing per item; otherwise every element is
          // written as a nested object using its own marshaller.
          writer.writeList(RESPONSE_FIELDS[2], ticks) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[3], fragments) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("start_time", "start_time", null, true,null),
        ResponseField.forList("ticks", "ticks", null, true, null),
        ResponseField.forList("fragments", "fragments", null, true, null)
      )

      /**
       * Each list item is read as an object through the matching helper. The ?.map { it!! } turns
       * List<Tick?> into List<Tick>: a null list stays null, but a null element inside it throws.
       */
      fun map(reader: ResponseReader): Timeline {
        return Timeline(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<Tick>(
            RESPONSE_FIELDS[2]
          ) {list -> list.readObject<Tick> {reader ->
            readTickObject(reader)
          }
          }?.map { it!! },
          reader.readList<Fragment>(
            RESPONSE_FIELDS[3]
          ) { list -> list.readObject<Fragment> {
              reader -> readFragmentObject(reader)
            }
          }?.map { it!! }
        )
      }

      /**
       * Both helpers only delegate to the item classes' map, keeping the readList lambdas short.
       */
      private fun readTickObject(reader: ResponseReader) : Tick = Tick.map(reader)
      private fun readFragmentObject(reader: ResponseReader) : Fragment = Fragment.map(reader)
    }
  }
}
