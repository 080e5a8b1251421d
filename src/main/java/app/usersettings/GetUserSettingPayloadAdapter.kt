/*
 * Maps the userSetting object of the query to and from JSON; the object holds an untyped payload,
 * an optional error and a success flag. Reading fills three nullable locals by selectName index
 * and passes them to UserSetting as they are, so absent or null fields stay null. The error part
 * is delegated to GetUserSettingErrorAdapter, wrapped by obj() so its nested JSON object is opened
 * and closed around it.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetUserSettingPayloadAdapter : Adapter<app.usersetting.GetUserSettingQuery.UserSetting> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("payload", "error", "success")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.GetUserSettingQuery.UserSetting {
    var _payload: kotlin.Any? = null
    var _error: app.usersetting.GetUserSettingQuery.Error? = null
    var _success: kotlin.Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // payload has no fixed shape, so any JSON value, whether object, list, scalar or null, is
        // accepted.
        0 -> _payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null error produce null instead of entering the error object.
        1 -> _error =
            app.usersettings.GetUserSettingErrorAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        2 -> _success = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return app.usersetting.GetUserSettingQuery.UserSetting(
      payload = _payload,
      error = _error,
      success = _success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.GetUserSettingQuery.UserSetting,
  ) {
    writer.name("payload")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)

    writer.name("error")
    app.usersettings.GetUserSettingErrorAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.error)

    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
