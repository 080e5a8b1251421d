/*
 * An enum whose constants each pair a custom field definition id per AppEnvironment with a fixed
 * list of string values, built through Kotlin's standard mapOf and listOf helpers. Callers pick
 * the id for the active environment from getDefinitionId and read the accompanying values from
 * getStringArrayValue.
 */
package com.calbenex.trackunitgoappshared.apollo.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.calbenex.mobile.sdk.network.config.AppEnvironment;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public enum CustomFieldDefinition {
    KINPendingTelematicsDevices(
        MapsKt.mapOf(
            TuplesKt.to(AppEnvironment.DEVELOPMENT, "e61fb362-06a0-48ac-929b-c0885536d635"),
            TuplesKt.to(AppEnvironment.STAGING, "983aa54b-5eb1-4a90-a388-94a618b08167"),
            TuplesKt.to(AppEnvironment.PRODUCTION, "579269e4-8f66-4b01-8731-dfe5c2eb5a36")
        ),
        CollectionsKt.listOf("KIN")
    );

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<CustomFieldDefinition> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Map<AppEnvironment, String> definitionId;
    private final List<String> stringArrayValue;

    CustomFieldDefinition(
        Map<AppEnvironment, String> definitionId,
        List<String> stringArrayValue
    ) {
        this.definitionId = definitionId;
        this.stringArrayValue = stringArrayValue;
    }

    public static EnumEntries<CustomFieldDefinition> getEntries() {
        return ENTRIES;
    }

    /**
     * Map.get with an environment that has no entry returns null.
     */
    public final Map<AppEnvironment, String> getDefinitionId() {
        return definitionId;
    }

    public final List<String> getStringArrayValue() {
        return stringArrayValue;
    }
}
