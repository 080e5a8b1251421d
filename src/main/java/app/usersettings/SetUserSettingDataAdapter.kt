/*
 * Converts the top-level data of the set-user-setting mutation between JSON and its Data object,
 * delegating its only field, setUserSetting, to SetUserSettingPayloadAdapter in both directions.
 */
package app.usersettings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetUserSettingDataAdapter : Adapter<app.usersetting.SetUserSettingMutation.Data> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("setUserSetting")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.usersetting.SetUserSettingMutation.Data {
    var _setUserSetting: app.usersetting.SetUserSettingMutation.SetUserSetting? = null
    while (true) {
      // Index 0 is setUserSetting; any other result from selectName ends the read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _setUserSetting =
            app.usersettings.SetUserSettingPayloadAdapter.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A response without setUserSetting leaves the local null, so !! throws NullPointerException
    // rather than building partial data.
    return app.usersetting.SetUserSettingMutation.Data(
        setUserSetting = _setUserSetting!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.usersetting.SetUserSettingMutation.Data,
  ) {
    writer.name("setUserSetting")
    app.usersettings.SetUserSettingPayloadAdapter.obj().toJson(writer,
        customScalarAdapters, value.setUserSetting)
  }
}
