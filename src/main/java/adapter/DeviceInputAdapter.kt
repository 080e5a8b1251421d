/*
 * Writes a TelematicsDeviceInput2 as the fields of one device object, and AssetInputAdapter calls
 * it once per list element through obj(). type and serialNumber are always written, while
 * companyIdentifier appears only when it is Present. Reading always throws.
 */
package adapter

import app.model.TelematicsDeviceInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeviceInputAdapter : Adapter<TelematicsDeviceInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelematicsDeviceInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TelematicsDeviceInput2) {
    writer.name("type")
    // type is an enum, so KindValueAdapter writes it as its string value.
    KindValueAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("serialNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)

    // If companyIdentifier is Absent, the key is omitted; Present(null) sends an explicit null
    // instead.
    if (value.companyIdentifier is Optional.Present) {
      writer.name("companyIdentifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.companyIdentifier)
    }
  }
}
