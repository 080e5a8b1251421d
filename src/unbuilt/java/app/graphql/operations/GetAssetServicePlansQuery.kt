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

/**
 * Fetches an asset's service plans, its latest insight of one fixed type, and its planned service
 * statuses in a single request, all keyed by the same asset id.
 */
class GetAssetServicePlansQuery(
    val id: String,
    val systemOfMeasurement: Input<SystemOfMeasurement>,
) : Query<GetAssetServicePlansQuery.Data, GetAssetServicePlansQuery.Data, Operation.Variables> {
    /**
     * This is kept out of Java serialization because the anonymous object captures the enclosing
     * query; it is rebuilt from id and systemOfMeasurement when the query is constructed.
     */
    @Transient
    private val variablesValue: Operation.Variables = object : Operation.Variables() {
        override fun d(): Map<String, Any?> {
            // LinkedHashMap keeps "id" ahead of "systemOfMeasurement" in insertion order, so the
            // variables always come out in the same order for the same query.
            val result = LinkedHashMap<String, Any?>()
            result["id"] = id
            // systemOfMeasurement is put in only when its Input is marked as set, so an unset
            // value is left out of the variables map entirely, while a value set to null is still
            // sent as an explicit null.
            if (systemOfMeasurement.b) {
                result["systemOfMeasurement"] = systemOfMeasurement.a
            }
            return result
        }

        override fun c(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.g("id", id)
            if (systemOfMeasurement.b) {
                // This writes the enum's raw wire string rather than the Kotlin enum itself; a
                // null inside a set Input is written as null, so the server can tell "not given"
                // apart from "given as null".
                writer.g("systemOfMeasurement", systemOfMeasurement.a?.rawValue)
            }
        }
    }

    /**
     * This hash-like id stands in for the full document when queries are persisted; it has to be
     * regenerated whenever QUERY_DOCUMENT changes, or the server will resolve a different
     * operation.
     */
    override fun operationId(): String = OPERATION_ID

    override fun b(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds the HTTP body; the two flags decide whether the document text, the operation id, or
     * both are sent, and the adapters convert custom scalars such as ID and DATETIME.
     */
    override fun c(
        autoPersistQueries: Boolean,
        parameterizeQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.a(
        this,
        autoPersistQueries,
        parameterizeQueries,
        scalarTypeAdapters,
    )

    override fun a(): ResponseFieldMapper<Data> = ResponseParser()

    override fun d(data: Data?): Data? = data

    override fun e(): Operation.Variables = variablesValue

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

        // Input equality covers both whether a value is set and what the value is, so an unset
        // measurement and an explicit null are treated as different queries.
        if (systemOfMeasurement != other.systemOfMeasurement) {
            return false
        }

        return true
    }

    /**
     * Uses the same two fields as equals, so equal queries hash alike. For example, with an id
     * hash of 7 and an Input hash of 3, the result is 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + systemOfMeasurement.hashCode()

    override fun toString(): String = "GetAssetServicePlansQuery(id=$id, systemOfMeasurement=$systemOfMeasurement)"

    data class Data(
        val asset: Asset,
        val getLatestInsightByType: GetLatestInsightByType,
        val getPlannedServiceStatuses: GetPlannedServiceStatuses,
    ) : Operation.Data {
        companion object {
            /**
             * The argument maps mirror the arguments in QUERY_DOCUMENT: "Variable" entries are
             * resolved from this query's variables, and "39" is a literal that has to match
             * insightTypeId in the document, or cache keys will diverge from what the server was
             * asked.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.h(
                    "asset",
                    "asset",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null,
                ),
                ResponseField.h(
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
                ResponseField.h(
                    "getPlannedServiceStatuses",
                    "getPlannedServiceStatuses",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null,
                ),
            )
        }

        /**
         * All three root fields are declared non-null, so a response missing any of them fails
         * here with a NullPointerException instead of producing a partial Data.
         */
        object DataMapper {
            operator fun invoke(reader: ResponseReader): Data {
                val asset = reader.h(fields[0]) { reader ->
                    Asset.AssetMapper.invoke(reader)
                }!!
                val getLatestInsightByType = reader.h(fields[1]) { reader ->
                    GetLatestInsightByType.GetLatestInsightByTypeMapper.invoke(reader)
                }!!
                val getPlannedServiceStatuses = reader.h(fields[2]) { reader ->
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
     * The server reports either a payload or an error for the asset, so both are nullable, and
     * callers have to check each one.
     */
    data class Asset(
        val __typename: String,
        val payload: Payload?,
        val error: Error?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("payload", "payload", null, true, null),
                ResponseField.h("error", "error", null, true, null),
            )
        }

        object AssetMapper {
            operator fun invoke(reader: ResponseReader): Asset {
                val typename = reader.k(fields[0])!!
                val payload = reader.h(fields[1]) { reader ->
                    Payload.PayloadMapper.invoke(reader)
                }
                val error = reader.h(fields[2]) { reader ->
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

    data class Payload(
        val __typename: String,
        val id: String,
        val servicePlans: List<ServicePlan>?,
        val insights: Insights?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.b("id", "id", null, false, CustomType.ID, null),
                ResponseField.g("servicePlans", "servicePlans", null, true, null),
                ResponseField.h("insights", "insights", null, true, null),
            )
        }

        object PayloadMapper {
            operator fun invoke(reader: ResponseReader): Payload {
                val typename = reader.k(fields[0])!!
                // ID is a custom scalar read as a String, and the document marks it non-null, so a
                // missing id throws here.
                val id = reader.e<String>(fields[1] as ResponseField.CustomTypeField)!!
                // The list itself may be null, but a null element fails on !!, so a returned list
                // never contains nulls. An empty list stays empty.
                val servicePlans = reader.i(fields[2]) { reader ->
                    reader.a { reader ->
                        ServicePlan.ServicePlanMapper.invoke(reader)
                    }
                }?.map { it!! }
                val insights = reader.h(fields[3]) { reader ->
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

    data class ServicePlan(
        val __typename: String,
        val servicePlanId: String?,
        val serviceProvider: ServiceProvider?,
        val triggeredAt: Date?,
        val status: ServicePlanStatus?,
        val name: String?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("servicePlanId", "servicePlanId", null, true, null),
                ResponseField.h("serviceProvider", "serviceProvider", null, true, null),
                ResponseField.b("triggeredAt", "triggeredAt", null, true, CustomType.DATETIME, null),
                ResponseField.d("status", "status", null, true, null),
                ResponseField.i("name", "name", null, true, null),
            )
        }

        object ServicePlanMapper {
            operator fun invoke(reader: ResponseReader): ServicePlan {
                val typename = reader.k(fields[0])!!
                val servicePlanId = reader.k(fields[1])
                val serviceProvider = reader.h(fields[2]) { reader ->
                    ServiceProvider.ServiceProviderMapper.invoke(reader)
                }
                // The DATETIME scalar becomes a Date only through the registered custom type
                // adapter; without an adapter for CustomType.DATETIME, reading this field fails.
                val triggeredAt = reader.e<Date>(fields[3] as ResponseField.CustomTypeField)
                // Unrecognized status strings are handed to safeValueOf rather than valueOf, so a
                // new server-side value does not throw while parsing.
                val status = reader.k(fields[4])?.let {
                    ServicePlanStatus.safeValueOf(it)
                }
                val name = reader.k(fields[5])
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

    data class ServiceProvider(
        val __typename: String,
        val accountName: String?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("accountName", "accountName", null, true, null),
            )
        }

        object ServiceProviderMapper {
            operator fun invoke(reader: ResponseReader): ServiceProvider {
                val typename = reader.k(fields[0])!!
                val accountName = reader.k(fields[1])
                return ServiceProvider(
                    __typename = typename,
                    accountName = accountName,
                )
            }
        }
    }

    data class Insights(
        val __typename: String,
        val totalRunningHours: Double?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.c("totalRunningHours", "totalRunningHours", null, true, null),
            )
        }

        object InsightsMapper {
            operator fun invoke(reader: ResponseReader): Insights {
                val typename = reader.k(fields[0])!!
                val totalRunningHours = reader.b(fields[1])
                return Insights(
                    __typename = typename,
                    totalRunningHours = totalRunningHours,
                )
            }
        }
    }

    data class Error(
        val __typename: String,
        val message: String,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("message", "message", null, false, null),
            )
        }

        object ErrorMapper {
            operator fun invoke(reader: ResponseReader): Error {
                val typename = reader.k(fields[0])!!
                val message = reader.k(fields[1])!!
                return Error(
                    __typename = typename,
                    message = message,
                )
            }
        }
    }

    data class GetLatestInsightByType(
        val __typename: String,
        val payload: List<Payload1>?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.g("payload", "payload", null, true, null),
            )
        }

        object GetLatestInsightByTypeMapper {
            operator fun invoke(reader: ResponseReader): GetLatestInsightByType {
                val typename = reader.k(fields[0])!!
                val payload = reader.i(fields[1]) { reader ->
                    reader.a { reader ->
                        Payload1.LatestInsightPayloadMapper.invoke(reader)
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
     * An insight entry: data must always be present, while unit may be absent.
     */
    data class Payload1(
        val __typename: String,
        val unit: Unit?,
        val data: Data1,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("unit", "unit", null, true, null),
                ResponseField.h("data", "data", null, false, null),
            )
        }

        object LatestInsightPayloadMapper {
            operator fun invoke(reader: ResponseReader): Payload1 {
                val typename = reader.k(fields[0])!!
                val unit = reader.h(fields[1]) { reader ->
                    Unit.UnitMapper.invoke(reader)
                }
                val data = reader.h(fields[2]) { reader ->
                    Data1.SensorDataUnionMapper.invoke(reader)
                }!!
                return Payload1(
                    __typename = typename,
                    unit = unit,
                    data = data,
                )
            }
        }
    }

    data class Unit(
        val __typename: String,
        val unit: String?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("unit", "unit", null, true, null),
            )
        }

        object UnitMapper {
            operator fun invoke(reader: ResponseReader): Unit {
                val typename = reader.k(fields[0])!!
                val unit = reader.k(fields[1])
                return Unit(
                    __typename = typename,
                    unit = unit,
                )
            }
        }
    }

    data class Data1(
        val __typename: String,
        val asSensorFloatValue: AsSensorFloatValue?,
    ) {
        companion object {
            /**
             * The second entry is a fragment condition on __typename; the fields under it are read
             * only when the concrete type is SensorFloatValue.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.e(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.b(arrayOf("SensorFloatValue")),
                    ),
                ),
            )
        }

        object SensorDataUnionMapper {
            operator fun invoke(reader: ResponseReader): Data1 {
                val typename = reader.k(fields[0])!!
                // This stays null for any other member of the data union, so a missing float value
                // can mean a different sensor type and not just absent data.
                val asSensorFloatValue = reader.a(fields[1]) { reader ->
                    AsSensorFloatValue.AsSensorFloatValueMapper.invoke(reader)
                }
                return Data1(
                    __typename = typename,
                    asSensorFloatValue = asSensorFloatValue,
                )
            }
        }
    }

    data class AsSensorFloatValue(
        val __typename: String,
        val timestamp: Date,
        val floatValue: Double?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.b("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.c("floatValue", "floatValue", null, true, null),
            )
        }

        object AsSensorFloatValueMapper {
            operator fun invoke(reader: ResponseReader): AsSensorFloatValue {
                val typename = reader.k(fields[0])!!
                // Inside the SensorFloatValue fragment the timestamp is non-null, so when the
                // fragment matches, a missing timestamp throws.
                val timestamp = reader.e<Date>(fields[1] as ResponseField.CustomTypeField)!!
                val floatValue = reader.b(fields[2])
                return AsSensorFloatValue(
                    __typename = typename,
                    timestamp = timestamp,
                    floatValue = floatValue,
                )
            }
        }
    }

    data class GetPlannedServiceStatuses(
        val __typename: String,
        val payload: List<Payload2>?,
        val error: Error1?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.g("payload", "payload", null, true, null),
                ResponseField.h("error", "error", null, true, null),
            )
        }

        object GetPlannedServiceStatusesMapper {
            operator fun invoke(reader: ResponseReader): GetPlannedServiceStatuses {
                val typename = reader.k(fields[0])!!
                // Each element is required to be non-null, as with the other lists; a null entry
                // fails the whole response.
                val payload = reader.i(fields[1]) { reader ->
                    reader.a { reader ->
                        Payload2.PlannedServicePayloadMapper.invoke(reader)
                    }
                }?.map { it!! }
                val error = reader.h(fields[2]) { reader ->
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
     * Unlike ServicePlan, triggeredAt and status arrive here as plain strings with no conversion
     * to a Date or an enum, so callers have to parse them themselves.
     */
    data class Payload2(
        val __typename: String,
        val resolvableStatus: ResolvableStatus?,
        val servicePlanId: String,
        val plannedServiceId: String,
        val serviceProviderAccountId: String,
        val triggeredAt: String?,
        val status: String,
        val name: String?,
        val distanceCriteria: DistanceCriteria?,
        val timeCriteria: TimeCriteria?,
        val cumulativeOperatingHoursCriteria: CumulativeOperatingHoursCriteria?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("resolvableStatus", "resolvableStatus", null, true, null),
                ResponseField.i("servicePlanId", "servicePlanId", null, false, null),
                ResponseField.i("plannedServiceId", "plannedServiceId", null, false, null),
                ResponseField.i("serviceProviderAccountId", "serviceProviderAccountId", null, false, null),
                ResponseField.i("triggeredAt", "triggeredAt", null, true, null),
                ResponseField.i("status", "status", null, false, null),
                ResponseField.i("name", "name", null, true, null),
                ResponseField.h("distanceCriteria", "distanceCriteria", null, true, null),
                ResponseField.h("timeCriteria", "timeCriteria", null, true, null),
                ResponseField.h("cumulativeOperatingHoursCriteria", "cumulativeOperatingHoursCriteria", null, true, null),
            )
        }

        object PlannedServicePayloadMapper {
            operator fun invoke(reader: ResponseReader): Payload2 {
                val typename = reader.k(fields[0])!!
                val resolvableStatus = reader.h(fields[1]) { reader ->
                    ResolvableStatus.ResolvableStatusMapper.invoke(reader)
                }
                // The three ids and status are non-null in the document; if any one is missing,
                // the whole status list fails to parse.
                val servicePlanId = reader.k(fields[2])!!
                val plannedServiceId = reader.k(fields[3])!!
                val serviceProviderAccountId = reader.k(fields[4])!!
                val triggeredAt = reader.k(fields[5])
                val status = reader.k(fields[6])!!
                val name = reader.k(fields[7])
                val distanceCriteria = reader.h(fields[8]) { reader ->
                    DistanceCriteria.DistanceCriteriaMapper.invoke(reader)
                }
                val timeCriteria = reader.h(fields[9]) { reader ->
                    TimeCriteria.TimeCriteriaMapper.invoke(reader)
                }
                val cumulativeOperatingHoursCriteria = reader.h(fields[10]) { reader ->
                    CumulativeOperatingHoursCriteria.CumulativeOperatingHoursCriteriaMapper.invoke(reader)
                }
                return Payload2(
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

    data class ResolvableStatus(
        val __typename: String,
        val resolvable: Boolean,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.a("resolvable", "resolvable", null, false, null),
            )
        }

        object ResolvableStatusMapper {
            operator fun invoke(reader: ResponseReader): ResolvableStatus {
                val typename = reader.k(fields[0])!!
                // The boolean is required once a resolvableStatus object is present; the object
                // itself may still be absent.
                val resolvable = reader.f(fields[1])!!
                return ResolvableStatus(
                    __typename = typename,
                    resolvable = resolvable,
                )
            }
        }
    }

    data class DistanceCriteria(
        val __typename: String,
        val criteria: Criteria?,
        val triggered: Boolean?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("criteria", "criteria", null, true, null),
                ResponseField.a("triggered", "triggered", null, true, null),
            )
        }

        object DistanceCriteriaMapper {
            operator fun invoke(reader: ResponseReader): DistanceCriteria {
                val typename = reader.k(fields[0])!!
                val criteria = reader.h(fields[1]) { reader ->
                    Criteria.CriteriaMapper.invoke(reader)
                }
                val triggered = reader.f(fields[2])
                return DistanceCriteria(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    data class Criteria(
        val __typename: String,
        val serviceDistance: Int?,
        val notifyDistanceBefore: Int?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.f("serviceDistance", "serviceDistance", null, true, null),
                ResponseField.f("notifyDistanceBefore", "notifyDistanceBefore", null, true, null),
            )
        }

        object CriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria {
                val typename = reader.k(fields[0])!!
                // Both distance values are optional, so a criteria object can exist without a
                // threshold being set.
                val serviceDistance = reader.g(fields[1])
                val notifyDistanceBefore = reader.g(fields[2])
                return Criteria(
                    __typename = typename,
                    serviceDistance = serviceDistance,
                    notifyDistanceBefore = notifyDistanceBefore,
                )
            }
        }
    }

    data class TimeCriteria(
        val __typename: String,
        val criteria: Criteria1?,
        val triggered: Boolean?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("criteria", "criteria", null, true, null),
                ResponseField.a("triggered", "triggered", null, true, null),
            )
        }

        object TimeCriteriaMapper {
            operator fun invoke(reader: ResponseReader): TimeCriteria {
                val typename = reader.k(fields[0])!!
                val criteria = reader.h(fields[1]) { reader ->
                    Criteria1.ServiceTimeCriteriaMapper.invoke(reader)
                }
                val triggered = reader.f(fields[2])
                return TimeCriteria(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    /**
     * serviceTime is a required string with no conversion to a date, while the notification lead
     * time in days is optional.
     */
    data class Criteria1(
        val __typename: String,
        val serviceTime: String,
        val notifyDaysBefore: Int?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("serviceTime", "serviceTime", null, false, null),
                ResponseField.f("notifyDaysBefore", "notifyDaysBefore", null, true, null),
            )
        }

        object ServiceTimeCriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria1 {
                val typename = reader.k(fields[0])!!
                val serviceTime = reader.k(fields[1])!!
                val notifyDaysBefore = reader.g(fields[2])
                return Criteria1(
                    __typename = typename,
                    serviceTime = serviceTime,
                    notifyDaysBefore = notifyDaysBefore,
                )
            }
        }
    }

    data class CumulativeOperatingHoursCriteria(
        val __typename: String,
        val criteria: Criteria2?,
        val triggered: Boolean?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.h("criteria", "criteria", null, true, null),
                ResponseField.a("triggered", "triggered", null, true, null),
            )
        }

        object CumulativeOperatingHoursCriteriaMapper {
            operator fun invoke(reader: ResponseReader): CumulativeOperatingHoursCriteria {
                val typename = reader.k(fields[0])!!
                val criteria = reader.h(fields[1]) { reader ->
                    Criteria2.ServiceHoursCriteriaMapper.invoke(reader)
                }
                val triggered = reader.f(fields[2])
                return CumulativeOperatingHoursCriteria(
                    __typename = typename,
                    criteria = criteria,
                    triggered = triggered,
                )
            }
        }
    }

    data class Criteria2(
        val __typename: String,
        val serviceHours: Int,
        val notifyHoursBefore: Int?,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.f("serviceHours", "serviceHours", null, false, null),
                ResponseField.f("notifyHoursBefore", "notifyHoursBefore", null, true, null),
            )
        }

        object ServiceHoursCriteriaMapper {
            operator fun invoke(reader: ResponseReader): Criteria2 {
                val typename = reader.k(fields[0])!!
                // The operating-hours threshold is required whenever its criteria object is
                // present, unlike the optional distance threshold in Criteria.
                val serviceHours = reader.g(fields[1])!!
                val notifyHoursBefore = reader.g(fields[2])
                return Criteria2(
                    __typename = typename,
                    serviceHours = serviceHours,
                    notifyHoursBefore = notifyHoursBefore,
                )
            }
        }
    }

    data class Error1(
        val __typename: String,
        val message: String,
    ) {
        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.i("message", "message", null, false, null),
            )
        }

        object PlannedServiceErrorMapper {
            operator fun invoke(reader: ResponseReader): Error1 {
                val typename = reader.k(fields[0])!!
                val message = reader.k(fields[1])!!
                return Error1(
                    __typename = typename,
                    message = message,
                )
            }
        }
    }

    /**
     * Entry point Apollo uses to turn a response into Data; it simply delegates to DataMapper.
     */
    class ResponseParser : ResponseFieldMapper<Data> {
        override fun a(responseReader: ResponseReader): Data = Data.DataMapper(responseReader)
    }

    companion object {
        private const val OPERATION_ID: String = "431a47435ece648238df84e54d23152062119db02d4fdab9d6bfee54602b13fd"

        /**
         * Whitespace is stripped for the request body, so the text sent differs from the indented
         * literal here, while the fields must stay in step with the mappers above.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.a(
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
         * The name has to match the operation name written in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAssetServicePlans"
        }
    }
}
