/*
 * Converts the top-level data of the user-setting query between JSON and its Data object, handing
 * its single userSetting field to GetUserSettingPayloadAdapter for both reading and writing.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetUserSettingDataAdapter : Adapter<app.usersetting.GetUserSettingQuery.Data> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("userSetting")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.GetUserSettingQuery.Data {
    var _userSetting: app.usersetting.GetUserSettingQuery.UserSetting? = null
    while (true) {
      // selectName gives the field's position in RESPONSE_NAMES, so 0 means userSetting; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _userSetting =
            app.usersettings.GetUserSettingPayloadAdapter.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If userSetting never appeared, _userSetting is still null here and !! throws
    // NullPointerException instead of building partial data.
    return app.usersetting.GetUserSettingQuery.Data(
        userSetting = _userSetting!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.GetUserSettingQuery.Data,
  ) {
    writer.name("userSetting")
    app.usersettings.GetUserSettingPayloadAdapter.obj().toJson(writer,
        customScalarAdapters, value.userSetting)
  }
}
