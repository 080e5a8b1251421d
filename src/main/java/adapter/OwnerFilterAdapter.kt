/*
 * Writes a CustomFieldOwnerInput2 as object fields, and PropertyFilterAdapter uses it for its
 * owner field. ownerType is required and always written, while irisAppId is written only when
 * Present. Reading always throws.
 */
package adapter

import app.model.CustomFieldOwnerInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OwnerFilterAdapter : Adapter<CustomFieldOwnerInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldOwnerInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomFieldOwnerInput2) {
    writer.name("ownerType")
    // OwnerTypeAdapter writes ownerType without any Optional check, so this field must always hold
    // a value.
    OwnerTypeAdapter.toJson(writer, customScalarAdapters, value.ownerType)

    if (value.irisAppId is Optional.Present) {
      writer.name("irisAppId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.irisAppId)
    }
  }
}
