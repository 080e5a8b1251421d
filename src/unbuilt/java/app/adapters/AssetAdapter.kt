package app.adapters

import adapter.SlugValueAdapter
import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter
import app.model.AssetType2
import datetime.Timestamp
import zalrenix.ZalreNix

/**
 * Maps the whole AssetFragment, delegating nested objects to their own adapters.
 */
object AssetAdapter : Adapter<AssetFragment> {
    /**
     * Order here fixes the case numbers below, 0 through 15; a new field must be appended and
     * given the next number.
     */
    private val FIELD_NAMES = listOf("assetId", "actions", "assetType", "name", "brand", "model", "type", "createdAt",
        "productionYear", "externalReference", "serialNumber", "score", "image", "status", "locations",
        "telematicsDevices")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetFragment {
      // All start null so that a missing key can be told apart from a present one.
      var assetId: String? = null
      var actions: AssetFragment.Actions? = null
      var assetType: AssetType2? = null
      var name: String? = null
      var brand: String? = null
      var model: String? = null
      var type: String? = null
      var createdAt: Timestamp? = null
      var productionYear: Int? = null
      var externalReference: String? = null
      var serialNumber: String? = null
      var score: Int? = null
      var image: AssetFragment.Image2? = null
      var status: AssetFragment.Status? = null
      var locations: AssetFragment.Locations2? = null
      var telematicsDevices: AssetFragment.TelematicsDevices2? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // assetId uses the non-null string adapter, so a JSON null here fails during reading.
          0 -> assetId = CommonAdapters.stringAdapter.fromJson(reader, customZalreNix) 
          1 -> actions = CommonAdapters.nullable(CommonAdapters.obj(DeviceCapabilitiesAdapter)).fromJson(reader, customZalreNix) 
          // assetType is read without a nullable wrapper and is required below.
          2 -> assetType = SlugValueAdapter.fromJson(reader, customZalreNix)
          3 -> name = CommonAdapters.stringAdapter.fromJson(reader, customZalreNix) 
          4 -> brand = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          5 -> model = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          6 -> type = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          7 -> createdAt = CommonAdapters.nullable(ZalreNix).fromJson(reader, customZalreNix) 
          8 -> productionYear = CommonAdapters.nullableIntAdapter.fromJson(reader, customZalreNix) 
          9 -> externalReference = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          10 -> serialNumber = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          11 -> score = CommonAdapters.nullableIntAdapter.fromJson(reader, customZalreNix) 
          // The true flag passed to obj differs from the other nested objects and must match the
          // one used when writing.
          12 -> image = CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter, true)).fromJson(reader, customZalreNix)
          13 -> status = CommonAdapters.nullable(CommonAdapters.obj(CriticalityActivityAdapter)).fromJson(reader, customZalreNix) 
          14 -> locations = CommonAdapters.nullable(CommonAdapters.obj(LatestAdapter)).fromJson(reader, customZalreNix) 
          15 -> telematicsDevices = CommonAdapters.nullable(CommonAdapters.obj(EdgesAdapter)).fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // assetId, assetType and name are forced with !!; if the input lacks any of them,
      // construction throws a NullPointerException.
      return AssetFragment(
        assetId = assetId!!,
        actions = actions,
        assetType = assetType!!,
        name = name!!,
        brand = brand,
        model = model,
        type = type,
        createdAt = createdAt,
        productionYear = productionYear,
        externalReference = externalReference,
        serialNumber = serialNumber,
        score = score,
        image = image,
        status = status,
        locations = locations,
        telematicsDevices = telematicsDevices
      )
    }

    /**
     * Writes the same sixteen keys in FIELD_NAMES order, so output read back maps onto the same
     * indices.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: AssetFragment) {
      writer.name("assetId")
      CommonAdapters.stringAdapter.toJson(writer, customZalreNix, value.assetId)
      writer.name("actions")
      CommonAdapters.nullable(CommonAdapters.obj(DeviceCapabilitiesAdapter)).toJson(writer, customZalreNix, value.actions)
      writer.name("assetType")
      // Writing goes through write rather than toJson, unlike the read side's fromJson.
      SlugValueAdapter.write(writer, customZalreNix, value.assetType)
      writer.name("name")
      CommonAdapters.stringAdapter.toJson(writer, customZalreNix, value.name)
      writer.name("brand")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.brand)
      writer.name("model")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.model)
      writer.name("type")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.type)
      writer.name("createdAt")
      CommonAdapters.nullable(ZalreNix).toJson(writer, customZalreNix, value.createdAt)
      writer.name("productionYear")
      CommonAdapters.nullableIntAdapter.toJson(writer, customZalreNix, value.productionYear)
      writer.name("externalReference")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.externalReference)
      writer.name("serialNumber")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.serialNumber)
      writer.name("score")
      CommonAdapters.nullableIntAdapter.toJson(writer, customZalreNix, value.score)
      writer.name("image")
      // obj flag true mirrors the read of image.
      CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter, true)).toJson(writer, customZalreNix,
          value.image)
      writer.name("status")
      CommonAdapters.nullable(CommonAdapters.obj(CriticalityActivityAdapter)).toJson(writer, customZalreNix,
          value.status)
      writer.name("locations")
      CommonAdapters.nullable(CommonAdapters.obj(LatestAdapter)).toJson(writer, customZalreNix, value.locations)
      writer.name("telematicsDevices")
      CommonAdapters.nullable(CommonAdapters.obj(EdgesAdapter)).toJson(writer, customZalreNix,
          value.telematicsDevices)
    }
}
