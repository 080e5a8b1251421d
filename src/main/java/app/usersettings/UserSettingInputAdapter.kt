/*
 * Writes the variables of the user-setting query as JSON and cannot read them back, because
 * fromJson always raises an error. clientType is always written, while key and customKey are
 * written only when each is Optional.Present. No setting field is written here.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UserSettingInputAdapter : Adapter<app.usersetting.GetUserSettingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.usersetting.GetUserSettingQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.GetUserSettingQuery,
  ) {
    writer.name("clientType")
    com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.ClientType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.clientType)

    // For Present(null), nullable() writes key as a JSON null; an Absent key adds no name at all.
    if(value.key is Optional.Present) {
       writer.name("key")
       com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.ProtectedSettingKey_ResponseAdapter.nullable().present().toJson(writer,
           customScalarAdapters, value.key)
    }

    if(value.customKey is Optional.Present) {
       writer.name("customKey")
       // present() unwraps the Optional.Present before NullableStringAdapter writes the string or
       // null.
       NullableStringAdapter.present().toJson(writer,
           customScalarAdapters, value.customKey)
    }

  }
}
