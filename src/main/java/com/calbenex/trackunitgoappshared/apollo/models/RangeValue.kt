/*
 * Holds a float min and max pair, and nothing here checks that min is at most max.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class RangeValue(
    val min: kotlin.Float,
    val max: kotlin.Float,
)
