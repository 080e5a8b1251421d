/*
 * Describes the GetUserSetting GraphQL query for Apollo: it carries the client type and an
 * optional protected key or custom key as variables, returns the fixed operation text, name and
 * id, and names the adapters that write those variables and read the reply. Apollo calls
 * serializeVariables to write the request variables and adapter() to parse the response into Data.
 * rootField supplies the selection tree taken from UserSettingQuery.
 */
package app.usersetting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import com.calbenex.trackunitgoappshared.apollo.generated.type.ProtectedSettingKey
import com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingErrorType
import app.usersettings2.UserSettingQuery
import app.usersettings.GetUserSettingDataAdapter
import app.usersettings.UserSettingInputAdapter

/**
 * key and customKey default to Optional.Absent, which Apollo keeps distinct from Present(null);
 * the document declares both nullable, so either state is accepted.
 */
data class GetUserSettingQuery(
    val clientType: ClientType,
    val key: Optional<ProtectedSettingKey?> = Optional.Absent,
    val customKey: Optional<String?> = Optional.Absent,
) : Query<GetUserSettingQuery.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        UserSettingInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        GetUserSettingDataAdapter.obj()

    /**
     * The field tree comes from UserSettingQuery.INSTANCE rather than being built here.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.calbenex.trackunitgoappshared.apollo.generated.type.Query.type)
            .selections(UserSettingQuery.INSTANCE.queryFields)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "mobile-v2-GetUserSetting"

        // A getter rather than const, so the string is produced on each access; the escaped dollar
        // signs keep the GraphQL variable names literal instead of Kotlin templates.
        val OPERATION_DOCUMENT: String
            get() = "query GetUserSetting(\$clientType: ClientType!, \$key: ProtectedSettingKey, \$customKey: String) { userSetting(clientType: \$clientType, key: \$key, customKey: \$customKey) { payload error { message type } success } }"

        const val OPERATION_NAME: String = "GetUserSetting"
    }

    data class Data(
        val userSetting: UserSetting,
    ) : Query.Data

    /**
     * payload is untyped, and success is nullable here, unlike in the set mutation.
     */
    data class UserSetting(
        val payload: Any?,
        val error: Error?,
        val success: Boolean?,
    )

    data class Error(
        val message: String,
        val type: GetUserSettingErrorType,
    )
}
