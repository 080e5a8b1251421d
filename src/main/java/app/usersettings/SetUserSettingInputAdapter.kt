/*
 * Serializes the variables of the set-user-setting mutation into JSON and is write-only, since
 * fromJson always fails with an error. clientType and setting are written on every call. key and
 * customKey are written only when they hold Optional.Present, so an Absent variable is left out of
 * the JSON entirely.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SetUserSettingInputAdapter : Adapter<app.usersetting.SetUserSettingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.usersetting.SetUserSettingMutation {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.SetUserSettingMutation,
  ) {
    writer.name("clientType")
    com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.ClientType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.clientType)

    // A Present value holding null still writes key, as a JSON null through nullable(); Absent
    // writes nothing.
    if(value.key is Optional.Present) {
       writer.name("key")
       com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.ProtectedSettingKey_ResponseAdapter.nullable().present().toJson(writer,
           customScalarAdapters, value.key)
    }

    if(value.customKey is Optional.Present) {
       writer.name("customKey")
       NullableStringAdapter.present().toJson(writer,
           customScalarAdapters, value.customKey)
    }

    // setting is typed Any, so AnyAdapter writes it as whatever JSON value it holds, such as a map
    // or a string.
    writer.name("setting")
    AnyAdapter.toJson(writer, customScalarAdapters, value.setting)
  }
}
