/*
 * Groups optional criteria for filtering by a custom field; every property defaults to null, so
 * callers set only those that apply.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CustomFieldFilter(
    val definitionId: String? = null,
    val owner: CustomFieldOwnerInput? = null,
    val definitionKey: String? = null,
    val booleanValue: Boolean? = null,
    val dateRange: CustomFieldDateRange? = null,
    val stringValue: String? = null,
    val stringArrayValue: List<String>? = null,
    val numberRange: CustomFieldNumberRange? = null,
)
