/*
 * Describes the SetUserSetting GraphQL mutation for Apollo: it carries the client type, an
 * optional protected key or custom key, and the setting value to store, and returns the fixed
 * operation text, name and id. Apollo calls serializeVariables, which hands the whole object to
 * SetUserSettingInputAdapter, and adapter() to parse the reply into Data. The reply mirrors the
 * get query, with a payload, an optional error and a success flag.
 */
package app.usersetting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import com.calbenex.trackunitgoappshared.apollo.generated.type.ProtectedSettingKey
import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingErrorType
import app.usersettings.SetUserSettingDataAdapter
import app.usersettings.SetUserSettingInputAdapter

/**
 * setting is non-null Any, which lines up with the JSONObject! variable in the document. Its JSON
 * form is left to SetUserSettingInputAdapter.
 */
data class SetUserSettingMutation(
    val clientType: ClientType,
    val key: Optional<ProtectedSettingKey?> = Optional.Absent,
    val customKey: Optional<String?> = Optional.Absent,
    val setting: Any,
) : Mutation<SetUserSettingMutation.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        SetUserSettingInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        SetUserSettingDataAdapter.obj()

    /**
     * The selection tree comes from the same-named object in app.usersettings2, so it is written
     * fully qualified to avoid a clash with this class.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.calbenex.trackunitgoappshared.apollo.generated.type.Mutation.type)
            .selections(app.usersettings2.SetUserSettingMutation.INSTANCE.mutationFields)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "mobile-v2-SetUserSetting"

        // Unlike the get query, this document also declares setting as a required variable.
        val OPERATION_DOCUMENT: String
            get() = "mutation SetUserSetting(\$clientType: ClientType!, \$key: ProtectedSettingKey, \$customKey: String, \$setting: JSONObject!) { setUserSetting(clientType: \$clientType, key: \$key, customKey: \$customKey, setting: \$setting) { payload error { message type } success } }"

        const val OPERATION_NAME: String = "SetUserSetting"
    }

    data class Data(
        val setUserSetting: SetUserSetting,
    ) : Mutation.Data

    /**
     * success is non-null here, whereas the get query's UserSetting allows null.
     */
    data class SetUserSetting(
        val payload: Any?,
        val error: Error?,
        val success: Boolean,
    )

    data class Error(
        val message: String,
        val type: SetUserSettingErrorType,
    )
}
