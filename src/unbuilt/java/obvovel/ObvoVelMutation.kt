package obvovel

import network.ApiClient
import com.apollographql.apollo3.api.Optional
import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import com.calbenex.trackunitgoappshared.apollo.models.v2.UserSettingKey
import com.calbenex.trackunitgoappshared.apollo.models.v2.Widget
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.usersetting.SetUserSettingMutation

class ObvoVelMutation {
    suspend fun uploadWidgets(data: List<Widget>): Boolean {
        // Encoding works on this copy, so it is unaffected by later changes to the caller's list.
        val immutableCopy = data.toList()
        val json = Json.encodeToString(
            ListSerializer(Widget.serializer()),
            immutableCopy,
        )
        // The widgets are stored as one JSON array string under the asset home settings key.
        val mutation = SetUserSettingMutation(
            clientType = ClientType.MOBILE,
            customKey = Optional.present(UserSettingKey.ASSET_HOME_SETTINGS.rawValue),
            setting = json,
        )
        return ApiClient.execute(mutation).setUserSetting.success
    }
}
