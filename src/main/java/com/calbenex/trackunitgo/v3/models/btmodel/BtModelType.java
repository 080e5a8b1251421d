/*
 * Declares seven model type constants and also exposes them as a Kotlin EnumEntries list.
 */
package com.calbenex.trackunitgo.v3.models.btmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BtModelType {
    Kin,
    KinRuggedized,
    KinBricked,
    Hilti,
    StanleyBlackAndDecked,
    Equiptrackers,
    WackerNeuson;

    /**
     * Built once at class initialization from values(), so it keeps declaration order, with Kin
     * first.
     */
    private static final EnumEntries<BtModelType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BtModelType> getEntries() {
        return $ENTRIES;
    }
}
