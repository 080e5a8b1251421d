/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that calls
 * assetAttachTelematicsDevices and reads back only its success flag. The inner success list is
 * built first because the outer field embeds it, and getSelections hands out the outer list
 * through the shared INSTANCE.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.AssetMutationResponseSchema;
import app.model.BooleanType;

import kotlin.collections.CollectionsKt;

public final class AssetAttachTelematicsDevicesSelections {
    public static final AssetAttachTelematicsDevicesSelections INSTANCE = new AssetAttachTelematicsDevicesSelections();

    /**
     * Marks success as a non-null Boolean, so the parsed result always carries a value for it.
     */
    private static final List successSelections = CollectionsKt.listOf(
        new CompiledField.Builder("success", new CompiledNotNullType(BooleanType.Companion.getBoolean())).build()
    );

    private static final List attachTelematicsDevicesSelections = CollectionsKt.listOf(
        new CompiledField.Builder("assetAttachTelematicsDevices", AssetMutationResponseSchema.Companion.getType())
            .arguments(
                CollectionsKt.listOf(
                    new CompiledArgument.Builder("attachTelematicsDevicesInput", new CompiledVariable("input")).build()
                )
            )
            .selections(successSelections)
            .build()
    );

    private AssetAttachTelematicsDevicesSelections() {}

    public final List<CompiledSelection> getSelections() {
        return attachTelematicsDevicesSelections;
    }
}
