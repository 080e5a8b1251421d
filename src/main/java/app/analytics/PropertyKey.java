/*
 * Defines the property keys attached to analytics events, each constant holding the key string
 * that getLabel returns. Most labels carry a "[TU] " prefix. TU_USERROLE and TU_KINTRANSMITSTATE
 * have labels identical to those of the UserProperty constants with the same names.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PropertyKey {
    TU_UNITID("[TU] UnitId"),
    TU_MACHINEID("[TU] MachineId"),
    TU_ATTENTION_STATE("[TU] AttentionState"),
    TU_ACKNOWLEDGE_STATE("[TU] AcknowledgeState"),
    TU_NEARBY_RANGE("[TU] Nearby Range"),
    TU_MAP_CLUSTERING("[TU] Map Clustering"),
    TU_DATA_LOADED_TYPE("[TU] Data Loaded Type"),
    TU_DATA_LOADED_VALUE("[TU] Data Loaded Value"),
    TU_DATA_SET_TYPE("[TU] Data Set Type"),
    TU_DATA_SET_VALUE("[TU] Data Set Value"),
    /**
     * The two networking keys are the exception to the prefix: their labels are the bare words
     * "StatusCode" and "Method", even though the constant names start with TU_.
     */
    TU_NETWORKING_STATUSCODE("StatusCode"),
    TU_NETWORKING_METHOD("Method"),
    TU_USERROLE("[TU] User Role"),
    TU_ASSETID("[TU] AssetId"),
    TU_ASSET_TYPE("[TU] AssetType"),
    TU_ASSET_TYPES("[TU] AssetTypes"),
    TU_KIN_ID("[TU] KinId"),
    TU_TRACE_ID("[TU] TraceId"),
    TU_EXCEPTION("[TU] Exception"),
    TU_EVENTTYPE("[TU] EventType"),
    TU_KINTRANSMITSTATE("[TU] KinTransmitState"),
    TU_FIELDS_SET("[TU] Fields Set"),
    TU_WIDGETS_HIDDEN("[TU] Widgets hidden"),
    TU_WIDGETS_VISIBLE("[TU] Widgets visible"),
    TU_PENDING_ASSET_ONBOARDING("[TU] Pending Asset Onboarding"),
    /**
     * Labelled "Scan Detection", not "Scan Result".
     */
    TU_SCAN_RESULT("[TU] Scan Detection"),
    TU_SCAN_PATTERN("[TU] Scan Pattern")
    ;

    private static final EnumEntries<PropertyKey> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    PropertyKey(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
