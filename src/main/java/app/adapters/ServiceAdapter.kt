/*
 * Reads the fields of a service management event into EventFragment.OnServiceManagementEvent and
 * writes them back out. Plain strings use NullableStringAdapter. The enum-typed fields each go
 * through their own adapter, and the criteria list goes through CriteriaWarningAdapter. Only
 * __typename is required. Every other field becomes null when its key is missing or null.
 */
package app.adapters

import adapter.CursorAdapter
import adapter.DefinitionValueAdapter
import adapter.UrlAdapter
import app.model.AssetCriticalityState2
import app.model.AssetEventType2
import app.model.ServiceState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

/**
 * The fields of a service management event, read from the event's details object.
 */
object ServiceAdapter : Adapter<EventFragment.OnServiceManagementEvent> {
    /**
     * Each position in this list is the when branch number that reads that key. Inserting a name
     * in the middle shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf("id", "type", "criticality", "created", "serviceType", "serviceState", "servicePlanId", "assetId",
        "serviceNetworkId", "plannedServiceId", "serviceProviderAccountId", "accountId", "serviceRegistrationId", "criteria", "__typename")

    /**
     * Keys may arrive in any order. selectName matches each one to its slot, and the loop stops at
     * the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnServiceManagementEvent {
        var id: String? = null
        var type: AssetEventType2? = null
        var criticality: AssetCriticalityState2? = null
        var created: Instant? = null
        var serviceType: String? = null
        var serviceState: ServiceState2? = null
        var servicePlanId: String? = null
        var assetId: String? = null
        var serviceNetworkId: String? = null
        var plannedServiceId: String? = null
        var serviceProviderAccountId: String? = null
        var accountId: String? = null
        var serviceRegistrationId: String? = null
        var criteria: List<EventFragment.Criterium>? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // type is an AssetEventType2 read by UrlAdapter, criticality an
                // AssetCriticalityState2 read by CursorAdapter, and serviceState a ServiceState2
                // read by DefinitionValueAdapter. Each pairing must match the variable's type, or
                // the code will not compile.
                1 -> type = UrlAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> criticality = CursorAdapter.nullable().fromJson(reader, customScalarAdapters)
                // created is parsed from its JSON string into an Instant. A null or missing value
                // leaves it null.
                3 -> created = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> serviceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> serviceState = DefinitionValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> servicePlanId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> serviceNetworkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> plannedServiceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> serviceProviderAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> serviceRegistrationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads each element as an object, list() reads the array, and nullable()
                // applies only to the array. A null element inside the array is therefore not
                // accepted.
                13 -> criteria = CriteriaWarningAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // StringAdapter does not accept a JSON null for __typename.
                14 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must match the OnServiceManagementEvent
        // constructor. If __typename is missing, the !! throws.
        return EventFragment.OnServiceManagementEvent(id, type, criticality, created, serviceType, serviceState, servicePlanId, assetId,
            serviceNetworkId, plannedServiceId, serviceProviderAccountId, accountId, serviceRegistrationId, criteria, typename!!)
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order. Null fields are written as JSON null, not
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.OnServiceManagementEvent) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        UrlAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("criticality")
        CursorAdapter.nullable().toJson(writer, customScalarAdapters, value.criticality)
        writer.name("created")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.created)
        writer.name("serviceType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceType)
        writer.name("serviceState")
        DefinitionValueAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceState)
        writer.name("servicePlanId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePlanId)
        writer.name("assetId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)
        writer.name("serviceNetworkId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceNetworkId)
        writer.name("plannedServiceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.plannedServiceId)
        writer.name("serviceProviderAccountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceProviderAccountId)
        writer.name("accountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("serviceRegistrationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceRegistrationId)
        writer.name("criteria")
        CriteriaWarningAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.criteria)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
