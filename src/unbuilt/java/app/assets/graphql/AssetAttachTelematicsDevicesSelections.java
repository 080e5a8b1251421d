package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.q_2;
import h5.w_2;

import java.util.List;

import app.model.AssetMutationResponseSchema;
import app.model.BooleanType;

import wb.r_2;

/**
 * Holds the fixed selection tree for the assetAttachTelematicsDevices mutation. Only the single
 * INSTANCE exists because the constructor is private.
 */
public final class AssetAttachTelematicsDevicesSelections {
    public static final AssetAttachTelematicsDevicesSelections INSTANCE = new AssetAttachTelematicsDevicesSelections();

    private static final List successSelections = r_2.d(
        new o_2.a_2("success", q_2.b(BooleanType.Companion.getBoolean())).c()
    );

    /**
     * The argument attachTelematicsDevicesInput is bound to the name "input", so the operation's
     * variable must use that name. Only the success flag is read back.
     */
    private static final List attachTelematicsDevicesSelections = r_2.d(
        new o_2.a_2("assetAttachTelematicsDevices", AssetMutationResponseSchema.Companion.getType())
            .b(
                r_2.d(
                    new m_2.a_2("attachTelematicsDevicesInput", new w_2("input")).a()
                )
            )
            .e(successSelections)
            .c()
    );

    private AssetAttachTelematicsDevicesSelections() {}

    /**
     * Returns the same shared list on every call. Callers must not change it, because every user
     * sees the same object.
     */
    public final List getSelections() {
        return attachTelematicsDevicesSelections;
    }
}
