/*
 * Converts TelematicsDeviceType3 values to and from JSON strings; DeviceInputAdapter uses it for
 * the device type field.
 */
package adapter

import app.model.TelematicsDeviceType3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object KindValueAdapter : Adapter<TelematicsDeviceType3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelematicsDeviceType3 {
    // A JSON null makes the !! throw NullPointerException, so only non-null strings reach
    // safeValueOf.
    val rawValue = reader.nextString()
    return TelematicsDeviceType3.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TelematicsDeviceType3) {
    writer.value(value.value)
  }
}
