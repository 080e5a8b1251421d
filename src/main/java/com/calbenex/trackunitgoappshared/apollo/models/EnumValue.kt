/*
 * Pairs an enum value's string with its ordinal, which is stored as a Float.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class EnumValue(
    val enumOrdinal: Float,
    val enumValue: String,
)
