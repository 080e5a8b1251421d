/*
 * Holds the Apollo compiled selection tree for the setUserSetting mutation as static lists, built
 * once when the class loads and read through the single INSTANCE via getMutationFields. The static
 * block builds from the inside out: first the error fields, then the payload fields that nest
 * them, then the root field that takes the payload fields as its selections and binds its
 * arguments to variables.
 */
package app.usersettings2;

import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLBoolean;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import com.calbenex.trackunitgoappshared.apollo.generated.type.JSONObject;
import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingError;
import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingErrorType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingPayload;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetUserSettingMutation {
    public static final SetUserSettingMutation INSTANCE = new SetUserSettingMutation();

    private static final List<CompiledField> errorFields;

    private static final List<CompiledField> payloadFields;

    private static final List<CompiledField> mutationFields;

    static {
        // The error object selects a message and a type, both wrapped in CompiledNotNullType, so
        // neither may be null in a response.
        CompiledField[] errorSelections = {new CompiledField.Builder("message", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("type", new CompiledNotNullType(SetUserSettingErrorType.Companion.getType())).build()};
        errorFields = CollectionsKt.listOf(errorSelections);
        // This must come after errorFields is set, because the error entry reuses that list as its
        // selections. Payload and error may be null, while success is a non-null boolean.
        CompiledField[] payloadSelections = new CompiledField[]{new CompiledField.Builder("payload", JSONObject.Companion.getType()).build(), new CompiledField.Builder("error", SetUserSettingError.Companion.getType()).selections(errorFields).build(), new CompiledField.Builder("success", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build()};
        payloadFields = CollectionsKt.listOf(payloadSelections);
        // Each of the four arguments is bound to a variable with the same name, so its value comes
        // from the operation's variables, not from this tree.
        CompiledArgument[] mutationArguments = new CompiledArgument[]{new CompiledArgument.Builder("clientType", new CompiledVariable("clientType")).build(), new CompiledArgument.Builder("customKey", new CompiledVariable("customKey")).build(), new CompiledArgument.Builder("key", new CompiledVariable("key")).build(), new CompiledArgument.Builder("setting", new CompiledVariable("setting")).build()};
        CompiledField mutationField = new CompiledField.Builder("setUserSetting", new CompiledNotNullType(SetUserSettingPayload.Companion.getType())).arguments(CollectionsKt.listOf(mutationArguments)).selections(payloadFields).build();
        mutationFields = CollectionsKt.listOf(mutationField);
    }

    private SetUserSettingMutation() {
    }

    public final List<CompiledField> getMutationFields() {
        return mutationFields;
    }
}
