package adapter

import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import h5.Optional
import l5.JsonReader
import l5.JsonWriter
import app.model.AssetFiltersInput2

/**
 * Serializes the asset filter input object. Only fields wrapped in Optional.Present are written.
 * Absent fields leave no key at all, so the receiver can tell an unset filter from one explicitly
 * set to null.
 */
public object AssetFilterInputAdapter : Adapter<AssetFiltersInput2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetFiltersInput2 {
    // Input objects are only ever sent, never parsed back. Any call to read one is a misuse and
    // fails at once, rather than returning a half-built value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: AssetFiltersInput2,
  ) {
    // Each block writes the key before its value. Writing the name with no value after it would
    // leave the JSON object malformed, so the pair must stay together.
    if (value.searchQuery is Optional.Present) {
      writer.name("searchQuery")
      // Adapters.present unwraps the Present value. The nullable adapter then writes JSON null
      // when that value is null, so a present-but-null field reaches the wire as "searchQuery":
      // null.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customZalreNix,
          value.searchQuery)
    }
    if (value.assetIds is Optional.Present) {
      writer.name("assetIds")
      // The list itself may be null, but its elements use the non-null StringAdapter. A list that
      // holds a null element is therefore not expected here.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.assetIds)
    }
    if (value.brands is Optional.Present) {
      writer.name("brands")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.brands)
    }
    if (value.models is Optional.Present) {
      writer.name("models")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.models)
    }
    if (value.assetTypes is Optional.Present) {
      writer.name("assetTypes")
      // Enum-like elements are written by SlugValueAdapter, which emits each item's value string
      // rather than a Kotlin enum name.
      Adapters.present(Adapters.nullable(Adapters.list(SlugValueAdapter))).toJson(writer,
          customZalreNix, value.assetTypes)
    }
    if (value.ownerAccountNames is Optional.Present) {
      writer.name("ownerAccountNames")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.ownerAccountNames)
    }
    if (value.ownerAccountIds is Optional.Present) {
      writer.name("ownerAccountIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.ownerAccountIds)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.types)
    }
    if (value.activities is Optional.Present) {
      writer.name("activities")
      Adapters.present(Adapters.nullable(Adapters.list(HashAdapter))).toJson(writer,
          customZalreNix, value.activities)
    }
    if (value.lastSeen is Optional.Present) {
      writer.name("lastSeen")
      Adapters.present(Adapters.nullable(NameValueAdapter)).toJson(writer, customZalreNix,
          value.lastSeen)
    }
    if (value.criticalities is Optional.Present) {
      writer.name("criticalities")
      Adapters.present(Adapters.nullable(Adapters.list(CursorAdapter))).toJson(writer,
          customZalreNix, value.criticalities)
    }
    if (value.followed is Optional.Present) {
      writer.name("followed")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customZalreNix,
          value.followed)
    }
    if (value.telematicsDeviceIsConnected is Optional.Present) {
      writer.name("telematicsDeviceIsConnected")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customZalreNix,
          value.telematicsDeviceIsConnected)
    }
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      // Adapters.obj wraps the nested input adapter so it is written as its own JSON object. Its
      // inner Optional fields follow the same present-or-omitted rule.
      Adapters.present(Adapters.nullable(Adapters.obj(PositionInputAdapter))).toJson(writer,
          customZalreNix, value.boundingBox)
    }
    if (value.boundingShape is Optional.Present) {
      writer.name("boundingShape")
      Adapters.present(Adapters.nullable(Adapters.obj(PointsInputAdapter))).toJson(writer,
          customZalreNix, value.boundingShape)
    }
    if (value.groups is Optional.Present) {
      writer.name("groups")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.groups)
    }
    if (value.servicePlanStatuses is Optional.Present) {
      writer.name("servicePlanStatuses")
      Adapters.present(Adapters.nullable(Adapters.list(KeyValueAdapter))).toJson(writer,
          customZalreNix, value.servicePlanStatuses)
    }
    if (value.serviceBooked is Optional.Present) {
      writer.name("serviceBooked")
      // Unlike the other flags here, this one is a nullable list of non-null booleans rather than
      // a single nullable boolean. An empty list is still written as [].
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.BooleanAdapter))).toJson(writer,
          customZalreNix, value.serviceBooked)
    }
    if (value.servicePlanIds is Optional.Present) {
      writer.name("servicePlanIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.servicePlanIds)
    }
    if (value.serviceProviderIds is Optional.Present) {
      writer.name("serviceProviderIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.serviceProviderIds)
    }
    if (value.servicePlanAssignments is Optional.Present) {
      writer.name("servicePlanAssignments")
      Adapters.present(Adapters.nullable(Adapters.list(KeyValueAdapter))).toJson(writer,
          customZalreNix, value.servicePlanAssignments)
    }
    if (value.partnerId is Optional.Present) {
      writer.name("partnerId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customZalreNix,
          value.partnerId)
    }
    if (value.serialNumbers is Optional.Present) {
      writer.name("serialNumbers")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.serialNumbers)
    }
    if (value.productionYears is Optional.Present) {
      writer.name("productionYears")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.productionYears)
    }
    if (value.metadataCompleteness is Optional.Present) {
      writer.name("metadataCompleteness")
      Adapters.present(Adapters.nullable(CodeAdapter)).toJson(writer,
          customZalreNix, value.metadataCompleteness)
    }
    if (value.externalReferences is Optional.Present) {
      writer.name("externalReferences")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.externalReferences)
    }
    if (value.telematicsDeviceSerialNumbers is Optional.Present) {
      writer.name("telematicsDeviceSerialNumbers")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.telematicsDeviceSerialNumbers)
    }
    if (value.siteIds is Optional.Present) {
      writer.name("siteIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.siteIds)
    }
    if (value.siteTypes is Optional.Present) {
      writer.name("siteTypes")
      Adapters.present(Adapters.nullable(Adapters.list(SourceKindAdapter))).toJson(writer,
          customZalreNix, value.siteTypes)
    }
    if (value.customerIds is Optional.Present) {
      writer.name("customerIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.customerIds)
    }
    if (value.customerExclusionIds is Optional.Present) {
      writer.name("customerExclusionIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.customerExclusionIds)
    }
    if (value.customerTypes is Optional.Present) {
      writer.name("customerTypes")
      Adapters.present(Adapters.nullable(Adapters.list(TypeCodeAdapter))).toJson(writer,
          customZalreNix, value.customerTypes)
    }
    if (value.rentalStatus is Optional.Present) {
      writer.name("rentalStatus")
      Adapters.present(Adapters.nullable(Adapters.list(NameAdapter))).toJson(writer,
          customZalreNix, value.rentalStatus)
    }
    if (value.rentalCustomerName is Optional.Present) {
      writer.name("rentalCustomerName")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.rentalCustomerName)
    }
    if (value.rentalStatuses is Optional.Present) {
      writer.name("rentalStatuses")
      Adapters.present(Adapters.nullable(Adapters.list(KeyAdapter))).toJson(writer,
          customZalreNix, value.rentalStatuses)
    }
    if (value.rentalContracts is Optional.Present) {
      writer.name("rentalContracts")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customZalreNix, value.rentalContracts)
    }
    if (value.digitalKeyModes is Optional.Present) {
      writer.name("digitalKeyModes")
      Adapters.present(Adapters.nullable(Adapters.list(ListKindAdapter))).toJson(writer,
          customZalreNix, value.digitalKeyModes)
    }
    if (value.customFields is Optional.Present) {
      writer.name("customFields")
      // Each custom field filter is a nested object. A null list is written as null, and an empty
      // list is written as [].
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(PropertyFilterAdapter)))).toJson(writer,
          customZalreNix, value.customFields)
    }
    if (value.systemOfMeasurement is Optional.Present) {
      writer.name("systemOfMeasurement")
      Adapters.present(Adapters.nullable(ModeValueAdapter)).toJson(writer,
          customZalreNix, value.systemOfMeasurement)
    }
    if (value.insights is Optional.Present) {
      writer.name("insights")
      Adapters.present(Adapters.nullable(Adapters.list(IdValueAdapter))).toJson(writer,
          customZalreNix, value.insights)
    }
  }
}
