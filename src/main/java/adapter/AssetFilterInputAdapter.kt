/*
 * Serializes an AssetFiltersInput2 into GraphQL input JSON by writing one key for each filter
 * field that is set, and refuses to parse that type back. Each field is an Optional. Absent fields
 * are skipped with no key at all. Present fields write their key and then hand the value to a
 * wrapped adapter chain such as list().nullable().present(), so Present(null) comes out as an
 * explicit JSON null. Only names and values are written, never beginObject or endObject, so the
 * surrounding object must already be open, for example by wrapping this adapter in obj().
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetFiltersInput2

/**
 * Holds no fields, so the single instance carries no state from one write to the next.
 */
public object AssetFilterInputAdapter : Adapter<AssetFiltersInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFiltersInput2 {
    // Input objects are only ever written, so reading one from JSON always throws
    // IllegalStateException and never returns a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the fixed order of the if-blocks below. Example: searchQuery =
   * Present("pump"), followed = Present(null) and every other field Absent writes "searchQuery":
   * "pump", "followed": null and nothing more.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetFiltersInput2,
  ) {
    // The Present check keeps Absent values away from present(), which unwraps the
    // Optional.Present it is given. Without the check, an Absent field would still get its key
    // written.
    if (value.searchQuery is Optional.Present) {
      writer.name("searchQuery")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchQuery)
    }
    if (value.assetIds is Optional.Present) {
      writer.name("assetIds")
      // With list().nullable() the whole list may be null and is then written as JSON null, but
      // StringAdapter takes only non-null strings, so each element must be a String.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.assetIds)
    }
    if (value.brands is Optional.Present) {
      writer.name("brands")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.brands)
    }
    if (value.models is Optional.Present) {
      writer.name("models")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.models)
    }
    if (value.assetTypes is Optional.Present) {
      writer.name("assetTypes")
      // This has the same list shape, but each element is an AssetType2 that SlugValueAdapter
      // writes as its rawValue string.
      SlugValueAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.assetTypes)
    }
    if (value.ownerAccountNames is Optional.Present) {
      writer.name("ownerAccountNames")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ownerAccountNames)
    }
    if (value.ownerAccountIds is Optional.Present) {
      writer.name("ownerAccountIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ownerAccountIds)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.types)
    }
    if (value.activities is Optional.Present) {
      writer.name("activities")
      HashAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.activities)
    }
    if (value.lastSeen is Optional.Present) {
      writer.name("lastSeen")
      // This is a single value, not a list: one AssetLastSeen2 that NameValueAdapter writes as its
      // value string, or null.
      NameValueAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.lastSeen)
    }
    if (value.criticalities is Optional.Present) {
      writer.name("criticalities")
      CursorAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.criticalities)
    }
    if (value.followed is Optional.Present) {
      writer.name("followed")
      // NullableBooleanAdapter already accepts null, so no extra nullable() is needed.
      // Present(null) writes null and Present(false) writes false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.followed)
    }
    if (value.telematicsDeviceIsConnected is Optional.Present) {
      writer.name("telematicsDeviceIsConnected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.telematicsDeviceIsConnected)
    }
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      // obj() opens and closes a nested JSON object around whatever PositionInputAdapter writes,
      // because input adapters like this one write no braces of their own.
      PositionInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.boundingBox)
    }
    if (value.boundingShape is Optional.Present) {
      writer.name("boundingShape")
      PointsInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.boundingShape)
    }
    if (value.groups is Optional.Present) {
      writer.name("groups")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.groups)
    }
    if (value.servicePlanStatuses is Optional.Present) {
      writer.name("servicePlanStatuses")
      // KeyValueAdapter writes each ServicePlanStatus2 element as its value string. The same chain
      // is reused for servicePlanAssignments below.
      KeyValueAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.servicePlanStatuses)
    }
    if (value.serviceBooked is Optional.Present) {
      writer.name("serviceBooked")
      // This is a list of non-null booleans. For example, Present(listOf(true, false)) writes
      // [true, false].
      BooleanAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.serviceBooked)
    }
    if (value.servicePlanIds is Optional.Present) {
      writer.name("servicePlanIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.servicePlanIds)
    }
    if (value.serviceProviderIds is Optional.Present) {
      writer.name("serviceProviderIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.serviceProviderIds)
    }
    if (value.servicePlanAssignments is Optional.Present) {
      writer.name("servicePlanAssignments")
      KeyValueAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.servicePlanAssignments)
    }
    if (value.partnerId is Optional.Present) {
      writer.name("partnerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partnerId)
    }
    if (value.serialNumbers is Optional.Present) {
      writer.name("serialNumbers")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.serialNumbers)
    }
    if (value.productionYears is Optional.Present) {
      writer.name("productionYears")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.productionYears)
    }
    if (value.metadataCompleteness is Optional.Present) {
      writer.name("metadataCompleteness")
      CodeAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.metadataCompleteness)
    }
    if (value.externalReferences is Optional.Present) {
      writer.name("externalReferences")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.externalReferences)
    }
    if (value.telematicsDeviceSerialNumbers is Optional.Present) {
      writer.name("telematicsDeviceSerialNumbers")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.telematicsDeviceSerialNumbers)
    }
    if (value.siteIds is Optional.Present) {
      writer.name("siteIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.siteIds)
    }
    if (value.siteTypes is Optional.Present) {
      writer.name("siteTypes")
      SourceKindAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.siteTypes)
    }
    if (value.customerIds is Optional.Present) {
      writer.name("customerIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.customerIds)
    }
    if (value.customerExclusionIds is Optional.Present) {
      writer.name("customerExclusionIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.customerExclusionIds)
    }
    if (value.customerTypes is Optional.Present) {
      writer.name("customerTypes")
      TypeCodeAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.customerTypes)
    }
    if (value.rentalStatus is Optional.Present) {
      writer.name("rentalStatus")
      NameAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalStatus)
    }
    if (value.rentalCustomerName is Optional.Present) {
      writer.name("rentalCustomerName")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalCustomerName)
    }
    if (value.rentalStatuses is Optional.Present) {
      writer.name("rentalStatuses")
      KeyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalStatuses)
    }
    if (value.rentalContracts is Optional.Present) {
      writer.name("rentalContracts")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalContracts)
    }
    if (value.digitalKeyModes is Optional.Present) {
      writer.name("digitalKeyModes")
      ListKindAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.digitalKeyModes)
    }
    if (value.customFields is Optional.Present) {
      writer.name("customFields")
      // obj() sits inside list(), so each element gets its own braces: two filters write [{...},
      // {...}], and Present(null) writes null.
      PropertyFilterAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.customFields)
    }
    if (value.systemOfMeasurement is Optional.Present) {
      writer.name("systemOfMeasurement")
      ModeValueAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.systemOfMeasurement)
    }
    if (value.insights is Optional.Present) {
      writer.name("insights")
      // IdValueAdapter writes each AssetInsightType2 element as its rawValue string.
      IdValueAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.insights)
    }
  }
}
