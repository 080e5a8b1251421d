/*
 * Converts a raw sort-direction string to an entry.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class SortOrder(
    override val rawValue: String
) : EnumWithRawValue {
    ASC("ASC"),
    DESC("DESC"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): SortOrder =
            values().find {
                it.rawValue.lowercase() == rawValue.lowercase()
            } ?: ASC
    }
}
