/*
 * Maps a JSON object to AssetFragment and back. Scalars go to Apollo's built-in adapters, and each
 * nested object goes to another adapter wrapped in obj(), which opens and closes that object
 * around the inner adapter's field loop. fromJson collects sixteen fields into local nullable
 * variables in whatever order the keys arrive, then builds the fragment once the loop ends. toJson
 * writes the same sixteen names in list order. Only assetId, assetType and name must be present;
 * every other property accepts null.
 */
package app.adapters

import adapter.SlugValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetType2
import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

object AssetAdapter : Adapter<AssetFragment> {
    /**
     * selectName answers with an index into this list, so the when branches in fromJson depend on
     * its order: index 7 is createdAt and 15 is telematicsDevices, and inserting a name in the
     * middle would shift every later branch.
     */
    private val FIELD_NAMES = listOf("assetId", "actions", "assetType", "name", "brand", "model", "type", "createdAt",
        "productionYear", "externalReference", "serialNumber", "score", "image", "status", "locations",
        "telematicsDevices")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment {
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
      var image: AssetFragment.Image? = null
      var status: AssetFragment.Status? = null
      var locations: AssetFragment.Locations? = null
      var telematicsDevices: AssetFragment.TelematicsDevices? = null
      // Each pass reads one recognised key. A key that appears twice keeps its last value, and any
      // selectName result outside 0 to 15 ends the loop.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // StringAdapter is not the nullable variant, so a JSON null is not accepted for assetId
          // here, nor for name below.
          0 -> assetId = StringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> actions = DeviceCapabilitiesAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          2 -> assetType = SlugValueAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters) 
          4 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          5 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          6 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          7 -> createdAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters) 
          8 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          9 -> externalReference = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          10 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          11 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          // Unlike the other nested objects, image is wrapped with obj(true), so this object is
          // read in buffered form before TypenameAdapter sees it.
          12 -> image = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> status = CriticalityActivityAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          14 -> locations = LatestAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          15 -> telematicsDevices = EdgesAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // The three !! checks make a payload without assetId, assetType or name fail with a
      // NullPointerException here, after the whole object has been read. For example,
      // {"assetId":"a1","name":"x"} reaches this point with assetType still null and throws.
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
     * Every property is written, including nulls: the nullable adapters emit a JSON null rather
     * than skipping the key, so the output always carries all sixteen names in FIELD_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssetFragment) {
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("actions")
      DeviceCapabilitiesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.actions)
      writer.name("assetType")
      SlugValueAdapter.toJson(writer, customScalarAdapters, value.assetType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("brand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
      writer.name("model")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("productionYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)
      writer.name("externalReference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalReference)
      writer.name("serialNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("image")
      TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("status")
      CriticalityActivityAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("locations")
      LatestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.locations)
      writer.name("telematicsDevices")
      EdgesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.telematicsDevices)
    }
}
