package widgets

import app.assets.BaseQuery
import app.usersetting.GetUserSettingQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import com.calbenex.trackunitgoappshared.apollo.models.v2.UserSettingKey
import com.calbenex.trackunitgoappshared.apollo.models.v2.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.QueryExecutor

/**
 * Reads the asset home widgets that obvovel.ObvoVelMutation stores: the user setting
 * ASSET_HOME_SETTINGS of the mobile client, a JSON list of widgets. No setting yet gives an
 * empty list.
 */
class AssetHomeWidgetsQuery : BaseQuery() {
    fun fetch(): Flow<List<Widget>> = flow {
        val query = GetUserSettingQuery(
            clientType = ClientType.MOBILE,
            customKey = Optional.present(UserSettingKey.ASSET_HOME_SETTINGS.rawValue),
        )
        QueryExecutor.execute(query, FetchPolicy.NetworkOnly).collect { response ->
            val payload = response.content.userSetting.payload as? String
            emit(payload?.let { Json.decodeFromString(ListSerializer(Widget.serializer()), it) } ?: emptyList())
        }
    }
}
