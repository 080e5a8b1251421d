/*
 * Converts a sort direction between its raw string and a constant: getRawValue for output, and
 * Companion.safeValueOf for input. Parsing is an exact, case-sensitive scan that falls back to
 * UNKNOWN__.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SortDirection {
    ASC("ASC"),
    DESC("DESC"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    SortDirection(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker system) {
            this();
        }

        /**
         * Only "ASC", "DESC" and "UNKNOWN__" map to themselves. "asc", "Desc" or "" all return
         * UNKNOWN__, so a caller that needs a real direction must check for that fallback.
         */
        public final SortDirection safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            SortDirection[] values = SortDirection.values();
            int length = values.length;
            int i = 0;
            SortDirection sortDirection;
            while (true) {
                if (i >= length) {
                    sortDirection = null;
                    break;
                }
                sortDirection = values[i];
                if (Intrinsics.areEqual(sortDirection.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return sortDirection != null ? sortDirection : SortDirection.UNKNOWN__;
        }
    }
}
