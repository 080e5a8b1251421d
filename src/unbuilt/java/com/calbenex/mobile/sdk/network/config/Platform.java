package com.calbenex.mobile.sdk.network.config;

import enums.EnumLookup;
import enums.EnumLookups;

public enum Platform {
    ANDROID("android"),
    IOS("ios");

    private final String rawValue;

    /**
     * Shared lookup built once from all constants; use it to map a raw string back to a constant.
     */
    private static final EnumLookup entries = EnumLookups.of(values());

    public static EnumLookup getEntries() {
        return entries;
    }

    private Platform(String str) {
        this.rawValue = str;
    }

    /**
     * Lowercase wire value, distinct from the constant name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
