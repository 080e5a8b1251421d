package com.calbenex.trackunitgo.v3.models.btmodel;

import enums.EnumLookup;
import enums.EnumLookups;

/**
 * The order of the constants fixes their ordinal() values and the order of the entries lookup.
 */
public enum BtModelType {
    Kin,
    KinRuggedized,
    KinBricked,
    Hilti,
    StanleyBlackAndDecked,
    Equiptrackers,
    WackerNeuson;

    private static final EnumLookup $ENTRIES = EnumLookups.of(values());

    public static EnumLookup getEntries() {
        return $ENTRIES;
    }
}
