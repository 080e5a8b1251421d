/*
 * Reads and writes the error object of the user-setting query, made of a message string and a type
 * enum. fromJson collects both fields in whichever order selectName reports them and then builds
 * the Error. toJson always writes message before type.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetUserSettingErrorAdapter : Adapter<app.usersetting.GetUserSettingQuery.Error> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("message", "type")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.GetUserSettingQuery.Error {
    var _message: kotlin.String? = null
    var _type: com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingErrorType? =
        null
    while (true) {
      // Index 0 is message and 1 is type, matching the order of RESPONSE_NAMES; any other result
      // stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _type =
            com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.GetUserSettingErrorType_ResponseAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a response lacking either leaves its local null, and !! throws
    // NullPointerException here.
    return app.usersetting.GetUserSettingQuery.Error(
      message = _message!!,
      type = _type!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.GetUserSettingQuery.Error,
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("type")
    com.calbenex.trackunitgoappshared.apollo.generated.type.adapter.GetUserSettingErrorType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.type)
  }
}
