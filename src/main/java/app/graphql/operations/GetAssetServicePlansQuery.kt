/*
 * Sends one GraphQL query that, for a single asset id and an optional measurement system, fetches
 * four things in one round trip: the asset with its service plans and running hours, the latest
 * reading for one fixed insight type, and the asset's planned service statuses. A query instance
 * holds the two variables. composeRequestBody pairs them with the minified document, operation id
 * and name from the companion. The parse overloads hand the response to
 * SimpleOperationResponseParser, which reaches ResponseParser and then DataMapper, and each nested
 * mapper reads its own object top-down into immutable data classes. Each nested type keeps a
 * private fields array that its mapper reads and its marshaller writes by the same indexes, and
 * the document text must select exactly those fields.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Input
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
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.ServicePlanStatus
import com.calbenex.net.graphql.type.SystemOfMeasurement
import java.util.Date
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Query for one asset. id is a required variable. systemOfMeasurement is wrapped in Input so it
 * can be left out of the request entirely. Equality and hashing use both variables, so two
 * instances built from the same id and an equal Input are interchangeable wherever queries are
 * compared or used as map keys.
 */
class GetAssetServicePlansQuery(
    val id: String,
    val systemOfMeasurement: Input<SystemOfMeasurement>,
) : Query<GetAssetServicePlansQuery.Data, GetAssetServicePlansQuery.Data, Operation.Variables> {
    /**
     * Built once per instance and returned by variables(). It is marked transient, so the JVM
     * skips it when the query object is serialized. Both methods inside read the constructor
     * properties directly, so the map and the marshalled fields always describe the same instance.
     */
    @Transient
    private val variablesValue: Operation.Variables = object : Operation.Variables() {
        // Builds the variables by name. id is always present. systemOfMeasurement is added only
        // when its Input is defined: an undefined Input leaves the key out, while a defined Input
        // holding null puts an explicit null under the key.
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so iteration always yields id before
            // systemOfMeasurement.
            val result = LinkedHashMap<String, Any?>()
            result["id"] = id
            if (systemOfMeasurement.defined) {
                result["systemOfMeasurement"] = systemOfMeasurement.value
            }
            return result
        }

        // Writes the same variables into the request body, following the rules valueMap uses. The
        // enum is sent as its rawValue string. A defined Input with a null value writes null
        // through the safe call, and an undefined Input writes nothing.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("id", id)
            if (systemOfMeasurement.defined) {
                writer.writeString("systemOfMeasurement", systemOfMeasurement.value?.rawValue)
            }
        }
    }

    /**
     * The same constant for every instance, whatever the variables hold.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The document is built once in the companion and shared. Variable values are never inlined
     * into it; they travel separately through variables().
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end here. SimpleOperationResponseParser reads the JSON
     * from source and builds Data through responseFieldMapper. scalarTypeAdapters supplies the
     * converters for the custom scalars read below: the ID on Payload and the DATETIME values on
     * ServicePlan and AsSensorFloatValue.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetServicePlansQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then
     * delegates with the adapters given.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetServicePlansQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters, so custom scalars are
     * converted only by whatever that default set holds.
     */
    override fun parse(source: BufferedSource): Response<GetAssetServicePlansQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetAssetServicePlansQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes false for autoPersistQueries and true for the second flag, the same values the
     * no-argument overload below uses. The two overloads differ only in which adapters they pass.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The full form forwards all three choices unchanged to OperationRequestBodyComposer. The
     * composer gets the document, operation id, name and variables from this query through the
     * methods above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        parameterizeQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        parameterizeQueries,
        scalarTypeAdapters,
    )

    /**
     * Returns a new stateless ResponseParser on each call, so every parse gets an equivalent
     * mapper and nothing is shared between parses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseParser()

    /**
     * Data is both the raw and the wrapped type of this operation, so the parsed value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Always returns the same Variables object for this instance, so repeated calls give one
     * consistent view of id and systemOfMeasurement.
     */
    override fun variables(): Operation.Variables = variablesValue

    /**
     * Two queries are equal only when id and systemOfMeasurement both match. The second is
     * compared through Input's own equals, so whether an undefined Input matches a defined null is
     * decided by that class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetAssetServicePlansQuery) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (systemOfMeasurement != other.systemOfMeasurement) {
            return false
        }

        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier and uses exactly the properties equals
     * checks, so equal queries hash alike. Example: if id.hashCode() were 2 and
     * systemOfMeasurement.hashCode() were 5, the result is 31 * 2 + 5 = 67. Larger values wrap
     * around silently in Int arithmetic.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + systemOfMeasurement.hashCode()

    /**
     * Prints the Input wrapper's own toString for systemOfMeasurement, not the bare enum value.
     */
    override fun toString(): String = "GetAssetServicePlansQuery(id=$id, systemOfMeasurement=$systemOfMeasurement)"

    /**
     * Root of the parsed result. All three root selections are non-null, so a response where any
     * root is missing or null fails in DataMapper instead of yielding a partial Data.
     */
    data class Data(
        val asset: Asset,
        val getLatestInsightByType: GetLatestInsightByType,
        val getPlannedServiceStatuses: GetPlannedServiceStatuses,
    ) : Operation.Data {
        /**
         * Writes the three roots back in fields order. Each child supplies its own marshaller, so
         * writing walks down the same tree the mappers read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], asset.marshaller())
            writer.writeObject(fields[1], getLatestInsightByType.marshaller())
            writer.writeObject(fields[2], getPlannedServiceStatuses.marshaller())
        }
        companion object {
            /**
             * Argument maps with kind Variable and a variableName take their value from the
             * query's variables at send time. The second entry nests both variables inside an
             * input object and adds insightTypeId as a fixed literal that no caller can change.
             * The index order is 0 for asset, 1 for the insight and 2 for the planned statuses,
             * and both the mapper and the marshaller rely on it.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "asset",
                    "asset",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "getLatestInsightByType",
                    "getLatestInsightByType",
                    mapOf(
                        "input" to mapOf(
                            "assetId" to mapOf("kind" to "Variable", "variableName" to "id"),
                            "systemOfMeasurement" to mapOf("kind" to "Variable", "variableName" to "systemOfMeasurement"),
                        ),
                        "insightTypeId" to "39",
                    ),
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "getPlannedServiceStatuses",
                    "getPlannedServiceStatuses",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null,
                ),
            )
        }

        /**
         * Entry point reached from ResponseParser. Reads the three roots in index order and
         * asserts each with !!, so a null root raises NullPointerException and the whole parse
         * fails.
         */
        object DataMapper {
            operator fun invoke(reader: ResponseReader): Data {
                // readObject hands the child mapper a reader scoped to that one object, so the
                // child reads only its own fields array.
                val asset = reader.readObject(fields[0]) { reader ->
                    Asset.AssetMapper.invoke(reader)
                }!!
                val getLatestInsightByType = reader.readObject(fields[1]) { reader ->
                    GetLatestInsightByType.GetLatestInsightByTypeMapper.invoke(reader)
                }!!
                val getPlannedServiceStatuses = reader.readObject(fields[2]) { reader ->
                    GetPlannedServiceStatuses.GetPlannedServiceStatusesMapper.invoke(reader)
                }!!
                return Data(
                    asset = asset,
                    getLatestInsightByType = getLatestInsightByType,
                    getPlannedServiceStatuses = getPlannedServiceStatuses,
                )
            }
        }
    }

    /**
     * Result wrapper for the asset root: the server may fill payload, error, both or neither.
     * Nothing here enforces that exactly one is set, so callers must check both.
     */
    data class Asset(
        val __typename: String,
        val payload: Payload?,
        val error: Error?,
    ) {
        /**
         * A null payload or error is written as a null object through the safe call, matching the
         * nullable declarations in fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], payload?.marshaller())
            writer.writeObject(fields[2], error?.marshaller())
        }
        companion object {
            /**
             * Only __typename is required here. payload and error are declared nullable (the
             * fourth argument is true), which is why their reads below carry no !!.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null),
            )
        }

        object AssetMapper {
            operator fun invoke(reader: ResponseReader): Asset {
                // __typename is selected on every object in this query and declared non-null, so
                // each mapper in the file asserts it with !! first.
                val typename = reader.readString(fields[0])!!
                val payload = reader.readObject(fields[1]) { reader ->
                    Payload.PayloadMapper.invoke(reader)
                }
                val error = reader.readObject(fields[2]) { reader ->
                    Error.ErrorMapper.invoke(reader)
                }
                return Asset(
                    __typename = typename,
                    payload = payload,
                    error = error,
                )
            }
        }
    }

    /**
     * Asset data. id is required, while the plan list and the insights object may each be null.
     */
    data class Payload(
        val __typename: String,
        val id: String,
        val servicePlans: List<ServicePlan>?,
        val insights: Insights?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // id is declared as the ID custom scalar, so it is written through writeCustom, which
            // needs the CustomTypeField cast. The cast holds only while fields[1] stays the
            // forCustomType entry; moving entries would make it throw ClassCastException.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            // A null list is written as null. Otherwise each plan is written as an object, in list
            // order.
            writer.writeList(fields[2], servicePlans) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeObject(fields[3], insights?.marshaller())
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forList("servicePlans", "servicePlans", null, true, null),
                ResponseField.forObject("insights", "insights", null, true, null),
            )
        }

        object PayloadMapper {
            operator fun invoke(reader: ResponseReader): Payload {
                val typename = reader.readString(fields[0])!!
                // Read through readCustomType so the ID adapter converts it to String. The !!
                // makes a null id fail the parse.
                val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
                // Each list element is read as an object by ServicePlanMapper. A null list stays
                // null, an empty list stays empty, and a non-null list with a null element fails
                // at it!! with NullPointerException. Example: [plan, null] throws, [] gives an
                // empty list, and null gives null.
                val servicePlans = reader.readList(fields[2]) { reader ->
                    reader.readObject { reader ->
                        ServicePlan.ServicePlanMapper.invoke(reader)
                    }
                }?.map { it!! }
                val insights = reader.readObject(fields[3]) { reader ->
                    Insights.InsightsMapper.invoke(reader)
                }
                return Payload(
                    __typename = typename,
                    id = id,
                    servicePlans = servicePlans,
                    insights = insights,
                )
            }
        }
    }

    /**
     * One service plan on the asset. Every field except __typename may be null. triggeredAt
     * arrives through the DATETIME scalar as a Date, and status becomes a ServicePlanStatus enum.
     */
    data class ServicePlan(
        val __typename: String,
        val servicePlanId: String?,
        val serviceProvider: ServiceProvider?,
        val triggeredAt: Date?,
        val status: ServicePlanStatus?,
        val name: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], servicePlanId)
            writer.writeObject(fields[2], serviceProvider?.marshaller())
            // triggeredAt goes through writeCustom so the DATETIME adapter converts the Date back
            // to its wire form. A null value is written as null.
            writer.writeCustom(fields[3] as ResponseField.CustomTypeField, triggeredAt)
            // The enum goes out as its rawValue string, the same form the mapper reads back in.
            writer.writeString(fields[4], status?.rawValue)
            writer.writeString(fields[5], name)
        }
        companion object {
            /**
             * status is declared with forEnum, but it is read and written as a plain string.
             * Conversion to ServicePlanStatus happens only in the mapper.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("servicePlanId", "servicePlanId", null, true, null),
                ResponseField.forObject("serviceProvider", "serviceProvider", null, true, null),
                ResponseField.forCustomType("triggeredAt", "triggeredAt", null, true, CustomType.DATETIME, null),
                ResponseField.forEnum("status", "status", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
            )
        }

        object ServicePlanMapper {
            operator fun invoke(reader: ResponseReader): ServicePlan {
                val typename = reader.readString(fields[0])!!
                val servicePlanId = reader.readString(fields[1])
                val serviceProvider = reader.readObject(fields[2]) { reader ->
                    ServiceProvider.ServiceProviderMapper.invoke(reader)
                }
                // Needs an adapter for CustomType.DATETIME in the ScalarTypeAdapters given to
                // parse. A null value stays null.
                val triggeredAt = reader.readCustomType<Date>(fields[3] as ResponseField.CustomTypeField)
                // A null string leaves status null without calling safeValueOf. Any non-null
                // string is handed to ServicePlanStatus.safeValueOf for conversion.
                val status = reader.readString(fields[4])?.let {
                    ServicePlanStatus.safeValueOf(it)
                }
                val name = reader.readString(fields[5])
                return ServicePlan(
                    __typename = typename,
                    servicePlanId = servicePlanId,
                    serviceProvider = serviceProvider,
                    triggeredAt = triggeredAt,
                    status = status,
                    name = name,
                )
            }
        }
    }

    /**
     * The provider of a plan; only its account name is selected, and it may be null.
     */
    data class ServiceProvider(
        val __typename: String,
        val accountName: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], accountName)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("accountName", "accountName", null, true, null),
            )
        }

        object ServiceProviderMapper {
            operator fun invoke(reader: ResponseReader): ServiceProvider {
                val typename = reader.readString(fields[0])!!
                val accountName = reader.readString(fields[1])
                return ServiceProvider(
                    __typename = typename,
                    accountName = accountName,
                )
            }
        }
    }

    /**
     * totalRunningHours is read as a nullable Double, so an absent or null value stays null rather
     * than becoming zero.
     */
    data class Insights(
        val __typename: String,
        val totalRunningHours: Double?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeDouble(fields[1], totalRunningHours)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("totalRunningHours", "totalRunningHours", null, true, null),
            )
        }

        object InsightsMapper {
            operator fun invoke(reader: ResponseReader): Insights {
                val typename = reader.readString(fields[0])!!
                val totalRunningHours = reader.readDouble(fields[1])
                return Insights(
                    __typename = typename,
                    totalRunningHours = totalRunningHours,
                )
            }
        }
    }

    /**
     * Error for the asset root. message is required, so a null message makes ErrorMapper throw
     * NullPointerException. Error1 below has the same shape but is a separate type bound to the
     * planned-status root, so values of the two cannot be swapped.
     */
    data class Error(
        val __typename: String,
        val message: String,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], message)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
            )
        }

        object ErrorMapper {
            operator fun invoke(reader: ResponseReader): Error {
                val typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                return Error(
                    __typename = typename,
                    message = message,
                )
            }
        }
    }

    /**
     * Result of the latest-insight root: a nullable list of readings. Unlike the other two roots,
     * it has no error field.
     */
    data class GetLatestInsightByType(
        val __typename: String,
        val payload: List<LatestInsightPayload>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeList(fields[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null),
            )
        }

        object GetLatestInsightByTypeMapper {
            operator fun invoke(reader: ResponseReader): GetLatestInsightByType {
                val typename = reader.readString(fields[0])!!
                // Follows the same list rule as servicePlans: a null list stays null, and a null
                // element throws at it!!.
                val payload = reader.readList(fields[1]) { reader ->
                    reader.readObject { reader ->
                        LatestInsightPayload.LatestInsightPayloadMapper.invoke(reader)
                    }
                }?.map { it!! }
                return GetLatestInsightByType(
                    __typename = typename,
                    payload = payload,
                )
            }
        }
    }

    /**
     * One reading. unit is optional but data is required. The data value is of type Data1, which
     * is distinct from the root Data.
     */
    data class LatestInsightPayload(
        val __typename: String,
        val unit: Unit?,
        val data: Data1,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], unit?.marshaller())
            writer.writeObject(fields[2], data.marshaller())
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("unit", "unit", null, true, null),
                ResponseField.forObject("data", "data", null, false, null),
            )
        }

        object LatestInsightPayloadMapper {
            operator fun invoke(reader: ResponseReader): LatestInsightPayload {
                val typename = reader.readString(fields[0])!!
                val unit = reader.readObject(fields[1]) { reader ->
                    Unit.UnitMapper.invoke(reader)
                }
                // data is required, so a null object throws here. SensorDataUnionMapper then
                // resolves the inline fragment inside it.
                val data = reader.readObject(fields[2]) { reader ->
                    Data1.SensorDataUnionMapper.invoke(reader)
                }!!
                return LatestInsightPayload(
                    __typename = typename,
                    unit = unit,
                    data = data,
                )
            }
        }
    }

    /**
     * Within GetAssetServicePlansQuery the simple name Unit resolves to this nested class. Any
     * code in this scope that means kotlin.Unit has to write the qualified name.
     */
    data class Unit(
        val __typename: String,
        val unit: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], unit)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("unit", "unit", null, true, null),
            )
        }

        object UnitMapper {
            operator fun invoke(reader: ResponseReader): Unit {
                val typename = reader.readString(fields[0])!!
                val unit = reader.readString(fields[1])
                return Unit(
                    __typename = typename,
                    unit = unit,
                )
            }
        }
    }

    /**
     * A value whose concrete type can vary. Only __typename is always read; the SensorFloatValue
     * fields are reached through an inline fragment.
     */
    data class Data1(
        val __typename: String,
        val asSensorFloatValue: AsSensorFloatValue?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // When asSensorFloatValue is null, writeFragment receives null and nothing beyond
            // __typename is written for this object.
            writer.writeFragment(asSensorFloatValue?.marshaller())
        }
        companion object {
            /**
             * The fragment entry reuses __typename as its key and carries a type condition listing
             * SensorFloatValue. The reader applies the fragment only when the object's __typename
             * appears in that list.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorFloatValue")),
                    ),
                ),
            )
        }

        object SensorDataUnionMapper {
            operator fun invoke(reader: ResponseReader): Data1 {
                val typename = reader.readString(fields[0])!!
                // Example: with __typename SensorFloatValue the fragment mapper runs and
                // asSensorFloatValue is filled. With any other type name the mapper is skipped and
                // the value is null.
                val asSensorFloatValue = reader.readFragment(fields[1]) { reader ->
                    AsSensorFloatValue.AsSensorFloatValueMapper.invoke(reader)
                }
                return Data1(
                    __typename = typename,
                    asSensorFloatValue = asSensorFloatValue,
                )
            }
        }
    }

    /**
     * Fields of the SensorFloatValue case. They are read from the same JSON object as Data1, which
     * is why __typename is read again here. timestamp is required and floatValue may be null.
     */
    data class AsSensorFloatValue(
        val __typename: String,
        val timestamp: Date,
        val floatValue: Double?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeDouble(fields[2], floatValue)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forDouble("floatValue", "floatValue", null, true, null),
            )
        }

        object AsSensorFloatValueMapper {
            operator fun invoke(reader: ResponseReader): AsSensorFloatValue {
                val typename = reader.readString(fields[0])!!
                // Needs the DATETIME adapter as well. The !! makes a missing timestamp fail the
                // whole parse, not just this reading.
                val timestamp = reader.readCustomType<Date>(fields[1] as ResponseField.CustomTypeField)!!
                val floatValue = reader.readDouble(fields[2])
                return AsSensorFloatValue(
                    __typename = typename,
                    timestamp = timestamp,
                    floatValue = floatValue,
                )
            }
        }
    }

    /**
     * Result of the planned-status root, shaped like Asset: a nullable payload list and a nullable
     * Error1. The code does not stop both from being set at once.
     */
    data class GetPlannedServiceStatuses(
        val __typename: String,
        val payload: List<PlannedServicePayload>?,
        val error: Error1?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // Writes the list elements in order, with the same null handling as the other list
            // fields.
            writer.writeList(fields[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeObject(fields[2], error?.marshaller())
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null),
            )
        }

        object GetPlannedServiceStatusesMapper {
            operator fun invoke(reader: ResponseReader): GetPlannedServiceStatuses {
                val typename = reader.readString(fields[0])!!
                // A null list stays null, and a null element fails at it!! with
                // NullPointerException.
                val payload = reader.readList(fields[1]) { reader ->
                    reader.readObject { reader ->
                        PlannedServicePayload.PlannedServicePayloadMapper.invoke(reader)
                    }
                }?.map { it!! }
                val error = reader.readObject(fields[2]) { reader ->
                    Error1.PlannedServiceErrorMapper.invoke(reader)
                }
                return GetPlannedServiceStatuses(
                    __typename = typename,
                    payload = payload,
                    error = error,
                )
            }
        }
    }

    /**
     * One planned service. The three ids and status are required. triggeredAt and status are plain
     * strings here, while on ServicePlan they are a Date and an enum, so values from the two types
     * need converting before they are compared.
     */
    data class PlannedServicePayload(
        val __typename: String,
        val resolvableStatus: ResolvableStatus?,
        val servicePlanId: String,
        val plannedServiceId: String,
        val serviceProviderAccountId: String,
        val triggeredAt: String?,
        val status: String,
        val name: String?,
        val distanceCriteria: DistanceCriteriaStatus?,
        val timeCriteria: TimeCriteriaStatus?,
        val cumulativeOperatingHoursCriteria: OperatingHoursCriteriaStatus?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], resolvableStatus?.marshaller())
            writer.writeString(fields[2], servicePlanId)
            writer.writeString(fields[3], plannedServiceId)
            writer.writeString(fields[4], serviceProviderAccountId)
            writer.writeString(fields[5], triggeredAt)
            writer.writeString(fields[6], status)
            writer.writeString(fields[7], name)
            writer.writeObject(fields[8], distanceCriteria?.marshaller())
            writer.writeObject(fields[9], timeCriteria?.marshaller())
            writer.writeObject(fields[10], cumulativeOperatingHoursCriteria?.marshaller())
        }
        companion object {
            /**
             * Holds eleven entries, and the marshaller and mapper both index them from 0 to 10 in
             * this order. Adding or moving a field means updating every later index in both
             * places.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("resolvableStatus", "resolvableStatus", null, true, null),
                ResponseField.forString("servicePlanId", "servicePlanId", null, false, null),
                ResponseField.forString("plannedServiceId", "plannedServiceId", null, false, null),
                ResponseField.forString("serviceProviderAccountId", "serviceProviderAccountId", null, false, null),
                ResponseField.forString("triggeredAt", "triggeredAt", null, true, null),
                ResponseField.forString("status", "status", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("distanceCriteria", "distanceCriteria", null, true, null),
                ResponseField.forObject("timeCriteria", "timeCriteria", null, true, null),
                ResponseField.forObject("cumulativeOperatingHoursCriteria", "cumulativeOperatingHoursCriteria", null, true, null),
            )
        }

        object PlannedServicePayloadMapper {
            operator fun invoke(reader: ResponseReader): PlannedServicePayload {
                val typename = reader.readString(fields[0])!!
                val resolvableStatus = reader.readObject(fields[1]) { reader ->
                    ResolvableStatus.ResolvableStatusMapper.invoke(reader)
                }
                // These required strings and status each throw NullPointerException when null, in
                // this read order.
                val servicePlanId = reader.readString(fields[2])!!
                val plannedServiceId = reader.readString(fields[3])!!
                val serviceProviderAccountId = reader.readString(fields[4])!!
                val triggeredAt = reader.readString(fields[5])
                val status = reader.readString(fields[6])!!
                val name = reader.readString(fields[7])
                // The three criteria objects are each optional and use separate wrapper types. All
                // three share the same shape: a criteria object plus a nullable triggered flag.
                val distanceCriteria = reader.readObject(fields[8]) { reader ->
                    DistanceCriteriaStatus.DistanceCriteriaMapper.invoke(reader)
                }
                val timeCriteria = reader.readObject(fields[9]) { reader ->
                    TimeCriteriaStatus.TimeCriteriaMapper.invoke(reader)
                }
                val cumulativeOperatingHoursCriteria = reader.readObject(fields[10]) { reader ->
                    OperatingHoursCriteriaStatus.CumulativeOperatingHoursCriteriaMapper.invoke(reader)
                }
                return PlannedServicePayload(
                    __typename = typename,
                    resolvableStatus = resolvableStatus,
                    servicePlanId = servicePlanId,
                    plannedServiceId = plannedServiceId,
                    serviceProviderAccountId = serviceProviderAccountId,
                    triggeredAt = triggeredAt,
                    status = status,
                    name = name,
                    distanceCriteria = distanceCriteria,
                    timeCriteria = timeCriteria,
                    cumulativeOperatingHoursCriteria = cumulativeOperatingHoursCriteria,
                )
            }
        }
    }

    /**
     * resolvable is a required Boolean.
     */
    data class ResolvableStatus(
        val __typename: String,
        val resolvable: Boolean,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], resolvable)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("resolvable", "resolvable", null, false, null),
            )
        }

        object ResolvableStatusMapper {
            operator fun invoke(reader: ResponseReader): ResolvableStatus {
                val typename = reader.readString(fields[0])!!
                // readBoolean returns a nullable value, so !! turns a null into
                // NullPointerException before it reaches the non-null property.
                val resolvable = reader.readBoolean(fields[1])!!
                return ResolvableStatus(
                    __typename = typename,
                    resolvable = resolvable,
                )
            }
        }
    }

    /**
     * Distance-based status. triggered is a nullable Boolean, so null means the flag was absent,
     * which is not the same as false.
     */
    data class DistanceCriteriaStatus(
        val __typename: String,
        val criteria: Criteria?,
        val triggered: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], criteria?.marshaller())
            writer.writeBoolean(fields[2], triggered)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("criteria", "criteria", null, true, null),
                ResponseField.forBoolean("triggered", "triggered", null, true, null),
            )
        }

        object DistanceCriteriaMapper {
            operator fun invoke(reader: ResponseReader): DistanceCriteriaStatus {
                val typename = reader.readString(fields[0])!!
                val criteria = reader.readObject(fields[1]) { reader ->
                    Criteria.CriteriaMapper.invoke(reader)
                }
                val triggered = reader.readBoolean(fields[2])
                return DistanceCriteriaStatus(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    /**
     * Both distance values are optional Ints, read with readInt and left null when absent.
     */
    data class Criteria(
        val __typename: String,
        val serviceDistance: Int?,
        val notifyDistanceBefore: Int?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], serviceDistance)
            writer.writeInt(fields[2], notifyDistanceBefore)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("serviceDistance", "serviceDistance", null, true, null),
                ResponseField.forInt("notifyDistanceBefore", "notifyDistanceBefore", null, true, null),
            )
        }

        object CriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria {
                val typename = reader.readString(fields[0])!!
                val serviceDistance = reader.readInt(fields[1])
                val notifyDistanceBefore = reader.readInt(fields[2])
                return Criteria(
                    __typename = typename,
                    serviceDistance = serviceDistance,
                    notifyDistanceBefore = notifyDistanceBefore,
                )
            }
        }
    }

    /**
     * Same shape as DistanceCriteriaStatus, but its criteria object is Criteria1.
     */
    data class TimeCriteriaStatus(
        val __typename: String,
        val criteria: Criteria1?,
        val triggered: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], criteria?.marshaller())
            writer.writeBoolean(fields[2], triggered)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("criteria", "criteria", null, true, null),
                ResponseField.forBoolean("triggered", "triggered", null, true, null),
            )
        }

        object TimeCriteriaMapper {
            operator fun invoke(reader: ResponseReader): TimeCriteriaStatus {
                val typename = reader.readString(fields[0])!!
                val criteria = reader.readObject(fields[1]) { reader ->
                    Criteria1.ServiceTimeCriteriaMapper.invoke(reader)
                }
                val triggered = reader.readBoolean(fields[2])
                return TimeCriteriaStatus(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    /**
     * serviceTime is a required plain string, not a Date. notifyDaysBefore is an optional Int.
     */
    data class Criteria1(
        val __typename: String,
        val serviceTime: String,
        val notifyDaysBefore: Int?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], serviceTime)
            writer.writeInt(fields[2], notifyDaysBefore)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("serviceTime", "serviceTime", null, false, null),
                ResponseField.forInt("notifyDaysBefore", "notifyDaysBefore", null, true, null),
            )
        }

        object ServiceTimeCriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria1 {
                val typename = reader.readString(fields[0])!!
                // A null serviceTime fails here with NullPointerException.
                val serviceTime = reader.readString(fields[1])!!
                val notifyDaysBefore = reader.readInt(fields[2])
                return Criteria1(
                    __typename = typename,
                    serviceTime = serviceTime,
                    notifyDaysBefore = notifyDaysBefore,
                )
            }
        }
    }

    /**
     * Same shape as the other two criteria wrappers, but its criteria object is Criteria2.
     */
    data class OperatingHoursCriteriaStatus(
        val __typename: String,
        val criteria: Criteria2?,
        val triggered: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], criteria?.marshaller())
            writer.writeBoolean(fields[2], triggered)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("criteria", "criteria", null, true, null),
                ResponseField.forBoolean("triggered", "triggered", null, true, null),
            )
        }

        object CumulativeOperatingHoursCriteriaMapper {
            operator fun invoke(reader: ResponseReader): OperatingHoursCriteriaStatus {
                val typename = reader.readString(fields[0])!!
                val criteria = reader.readObject(fields[1]) { reader ->
                    Criteria2.ServiceHoursCriteriaMapper.invoke(reader)
                }
                val triggered = reader.readBoolean(fields[2])
                return OperatingHoursCriteriaStatus(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    /**
     * serviceHours is required and notifyHoursBefore is optional. writeInt accepts the non-null
     * serviceHours as well as the nullable one.
     */
    data class Criteria2(
        val __typename: String,
        val serviceHours: Int,
        val notifyHoursBefore: Int?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], serviceHours)
            writer.writeInt(fields[2], notifyHoursBefore)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("serviceHours", "serviceHours", null, false, null),
                ResponseField.forInt("notifyHoursBefore", "notifyHoursBefore", null, true, null),
            )
        }

        object ServiceHoursCriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria2 {
                val typename = reader.readString(fields[0])!!
                // readInt returns a nullable value, so !! fails on null before the value reaches
                // the non-null property.
                val serviceHours = reader.readInt(fields[1])!!
                val notifyHoursBefore = reader.readInt(fields[2])
                return Criteria2(
                    __typename = typename,
                    serviceHours = serviceHours,
                    notifyHoursBefore = notifyHoursBefore,
                )
            }
        }
    }

    /**
     * Error for the planned-status root. message is required, so a null message throws in
     * PlannedServiceErrorMapper.
     */
    data class Error1(
        val __typename: String,
        val message: String,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], message)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
            )
        }

        object PlannedServiceErrorMapper {
            operator fun invoke(reader: ResponseReader): Error1 {
                val typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                return Error1(
                    __typename = typename,
                    message = message,
                )
            }
        }
    }

    /**
     * Connects the library's ResponseFieldMapper interface to DataMapper. responseFieldMapper()
     * creates one on each call.
     */
    class ResponseParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.DataMapper(responseReader)
    }

    companion object {
        /**
         * Returned verbatim by operationId(). It is an opaque fixed string.
         */
        private const val OPERATION_ID: String = "431a47435ece648238df84e54d23152062119db02d4fdab9d6bfee54602b13fd"

        /**
         * Built once when the companion initializes. Inside the raw string, ${'$'} produces a
         * literal dollar sign, because a bare $ would start a Kotlin template. trimMargin strips
         * everything up to each leading | and the minifier compacts the whitespace. Every field
         * the mappers read must be selected here, including each __typename; otherwise required
         * reads come back null and fail at !!.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query GetAssetServicePlans(${'$'}id: String!, ${'$'}systemOfMeasurement: SystemOfMeasurement) {
            |  asset(id: ${'$'}id) {
            |    __typename
            |    payload {
            |      __typename
            |      id
            |      servicePlans {
            |        __typename
            |        servicePlanId
            |        serviceProvider {
            |          __typename
            |          accountName
            |        }
            |        triggeredAt
            |        status
            |        name
            |      }
            |      insights {
            |        __typename
            |        totalRunningHours
            |      }
            |    }
            |    error {
            |      __typename
            |      message
            |    }
            |  }
            |  getLatestInsightByType(input: {assetId: ${'$'}id, systemOfMeasurement: ${'$'}systemOfMeasurement}, insightTypeId: 39) {
            |    __typename
            |    payload {
            |      __typename
            |      unit {
            |        __typename
            |        unit
            |      }
            |      data {
            |        __typename
            |        ... on SensorFloatValue {
            |          timestamp
            |          floatValue
            |        }
            |      }
            |    }
            |  }
            |  getPlannedServiceStatuses(id: ${'$'}id) {
            |    __typename
            |    payload {
            |      __typename
            |      resolvableStatus {
            |        __typename
            |        resolvable
            |      }
            |      servicePlanId
            |      plannedServiceId
            |      serviceProviderAccountId
            |      triggeredAt
            |      status
            |      name
            |      distanceCriteria {
            |        __typename
            |        criteria {
            |          __typename
            |          serviceDistance
            |          notifyDistanceBefore
            |        }
            |        triggered
            |      }
            |      timeCriteria {
            |        __typename
            |        criteria {
            |          __typename
            |          serviceTime
            |          notifyDaysBefore
            |        }
            |        triggered
            |      }
            |      cumulativeOperatingHoursCriteria {
            |        __typename
            |        criteria {
            |          __typename
            |          serviceHours
            |          notifyHoursBefore
            |        }
            |        triggered
            |      }
            |    }
            |    error {
            |      __typename
            |      message
            |    }
            |  }
            |}
            """.trimMargin(),
        )

        /**
         * Returned by name(). Its string matches the operation name declared at the top of the
         * document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAssetServicePlans"
        }
    }
}
