/*
 * Holds the Apollo compiled selection tree for the userSetting query, built once in the static
 * block and returned by getQueryFields on the single INSTANCE. It follows the same layout as the
 * setUserSetting mutation: error fields nest inside the payload fields, which become the
 * selections of a non-null root field taking three variable-bound arguments.
 */
package app.usersettings2;

import com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingErrorPayload;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingErrorType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingPayload;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLBoolean;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import com.calbenex.trackunitgoappshared.apollo.generated.type.JSONObject;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSettingQuery {
    public static final UserSettingQuery INSTANCE = new UserSettingQuery();

    private static final List<CompiledField> errorFields;

    private static final List<CompiledField> payloadFields;

    private static final List<CompiledField> queryFields;

    static {
        CompiledField[] errorSelections = {new CompiledField.Builder("message", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("type", new CompiledNotNullType(GetUserSettingErrorType.Companion.getType())).build()};
        errorFields = CollectionsKt.listOf(errorSelections);
        // Unlike the mutation, success here is a plain nullable boolean, and only message and type
        // inside error are non-null. errorFields must already be set, because the error entry
        // reuses it.
        CompiledField[] payloadSelections = new CompiledField[]{new CompiledField.Builder("payload", JSONObject.Companion.getType()).build(), new CompiledField.Builder("error", GetUserSettingErrorPayload.Companion.getType()).selections(errorFields).build(), new CompiledField.Builder("success", GraphQLBoolean.Companion.getType()).build()};
        payloadFields = CollectionsKt.listOf(payloadSelections);
        // clientType, customKey and key are each read from the variable of the same name, and
        // there is no setting argument.
        CompiledArgument[] userSettingArguments = new CompiledArgument[]{new CompiledArgument.Builder("clientType", new CompiledVariable("clientType")).build(), new CompiledArgument.Builder("customKey", new CompiledVariable("customKey")).build(), new CompiledArgument.Builder("key", new CompiledVariable("key")).build()};
        CompiledField queryField = new CompiledField.Builder("userSetting", new CompiledNotNullType(GetUserSettingPayload.Companion.getType())).arguments(CollectionsKt.listOf(userSettingArguments)).selections(payloadFields).build();
        // queryFields wraps this one root field in a single-element list.
        queryFields = CollectionsKt.listOf(queryField);
    }

    private UserSettingQuery() {
    }

    public final List<CompiledField> getQueryFields() {
        return queryFields;
    }
}
