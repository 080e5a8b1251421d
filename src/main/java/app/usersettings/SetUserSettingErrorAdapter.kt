/*
 * Reads and writes the error object returned by the set-user-setting mutation, a message string
 * plus a SetUserSettingErrorType enum. fromJson picks each field by its index in RESPONSE_NAMES
 * and then requires both. toJson writes message and then type, using the same enum adapter as the
 * read side.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetUserSettingErrorAdapter : Adapter<app.usersetting.SetUserSettingMutation.Error> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("message", "type")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.SetUserSettingMutation.Error {
    var _message: kotlin.String? = null
    var _type: com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingErrorType? =
        null
    while (true) {
      // 0 maps to message and 1 to type; any other result from selectName breaks out of the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _type =
            com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.SetUserSettingErrorType_ResponseAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If either field was missing, its local is still null and !! throws NullPointerException
    // here.
    return app.usersetting.SetUserSettingMutation.Error(
      message = _message!!,
      type = _type!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.SetUserSettingMutation.Error,
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("type")
    com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.SetUserSettingErrorType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.type)
  }
}
