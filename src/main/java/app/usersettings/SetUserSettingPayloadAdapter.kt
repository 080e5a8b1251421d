/*
 * Maps the setUserSetting result of the mutation to and from JSON: an untyped payload, an optional
 * error read by SetUserSettingErrorAdapter, and a success flag. Unlike the query's payload
 * adapter, this one reads and writes success with the non-null BooleanAdapter. success is
 * therefore required, while payload and error may be absent or null.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetUserSettingPayloadAdapter : Adapter<app.usersetting.SetUserSettingMutation.SetUserSetting> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("payload", "error", "success")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.SetUserSettingMutation.SetUserSetting {
    var _payload: kotlin.Any? = null
    var _error: app.usersetting.SetUserSettingMutation.Error? = null
    var _success: kotlin.Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _error =
            app.usersettings.SetUserSettingErrorAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        // BooleanAdapter reads a plain boolean, so unlike payload and error this field has no null
        // form.
        2 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without success leaves _success null and !! throws; a missing payload or error
    // just stays null.
    return app.usersetting.SetUserSettingMutation.SetUserSetting(
      payload = _payload,
      error = _error,
      success = _success!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.SetUserSettingMutation.SetUserSetting,
  ) {
    writer.name("payload")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)

    writer.name("error")
    app.usersettings.SetUserSettingErrorAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.error)

    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
