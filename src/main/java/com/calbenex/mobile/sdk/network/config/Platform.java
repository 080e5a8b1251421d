/*
 * Defines two platform constants, each carrying a lowercase raw string read through getRawValue;
 * getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.calbenex.mobile.sdk.network.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Platform {
    ANDROID("android"),
    IOS("ios");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private Platform(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
