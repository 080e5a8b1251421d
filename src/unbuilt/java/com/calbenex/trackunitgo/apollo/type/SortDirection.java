package com.calbenex.trackunitgo.apollo.type;

import g.e0.d.g_2;
import g.e0.d.l;

/**
 * UNKNOWN__ is neither ascending nor descending. Code that reads a direction must decide how to
 * treat it.
 */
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

        public Companion(g_2 system) {
            this();
        }

        /**
         * Never returns null. Any string other than the listed raw values, such as "asc", falls
         * back to UNKNOWN__ rather than to a default direction.
         */
        public final SortDirection safeValueOf(String str) {
            l.e(str, "rawValue");
            SortDirection[] values = SortDirection.values();
            int length = values.length;
            int i = 0;
            SortDirection sortDirection;
            while (true) {
                // All three constants were checked without a hit.
                if (i >= length) {
                    sortDirection = null;
                    break;
                }
                sortDirection = values[i];
                if (l.a(sortDirection.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return sortDirection != null ? sortDirection : SortDirection.UNKNOWN__;
        }
    }
}
