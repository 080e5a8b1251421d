/*
 * Serializes an UpdateAssetInput2 into JSON object fields for a GraphQL request and does not read
 * one back. toJson writes only name and value pairs, so the caller must already have opened the
 * surrounding object. Each of the eight fields is an Optional and is written only when Present. An
 * Absent field leaves its key out of the JSON entirely, while Present(null) writes an explicit
 * null.
 */
package adapter

import app.model.UpdateAssetInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetFilterAdapter : Adapter<UpdateAssetInput2> {
  /**
   * Reading is not supported: any call throws IllegalStateException with this message, because
   * this type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateAssetInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateAssetInput2) {
    // assetType goes through SlugValueAdapter made nullable, and present() then unwraps the
    // Optional, so Present(null) is written as null and never reaches SlugValueAdapter.
    if (value.assetType is Optional.Present) {
      writer.name("assetType")
      SlugValueAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.assetType)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.type)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }

    if (value.externalReference is Optional.Present) {
      writer.name("externalReference")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalReference)
    }

    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.model)
    }

    if (value.brand is Optional.Present) {
      writer.name("brand")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.brand)
    }

    if (value.serialNumber is Optional.Present) {
      writer.name("serialNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.serialNumber)
    }

    // productionYear is the only numeric field here and uses NullableIntAdapter, so Present(5)
    // writes 5 and Present(null) writes null.
    if (value.productionYear is Optional.Present) {
      writer.name("productionYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.productionYear)
    }
  }
}
