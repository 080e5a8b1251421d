/*
 * Lists the user-level analytics properties, each constant storing a fixed label that getLabel
 * returns; every label begins with "[TU] ".
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserProperty {
    TU_BRANDNAME("[TU] Brandname"),
    TU_APP_VERSION("[TU] AppVersion"),
    TU_USERID("[TU] UserId"),
    TU_CUSTOMERID("[TU] CustomerId"),
    TU_CUSTOMER("[TU] Customer"),
    TU_LANGUAGE("[TU] Language"),
    /**
     * TU_USERROLE and TU_KINTRANSMITSTATE share their labels with the PropertyKey constants of the
     * same names.
     */
    TU_USERROLE("[TU] User Role"),
    TU_BTPERMISSIONSTATE("[TU] BTPermissionState"),
    TU_KINTRANSMITSTATE("[TU] KinTransmitState")
    ;

    private static final EnumEntries<UserProperty> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    UserProperty(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
