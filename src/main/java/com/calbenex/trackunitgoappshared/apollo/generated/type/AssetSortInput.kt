/*
 * Pairs a sort property with a SortOrder; data-class equality compares both fields.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

data class AssetSortInput(val property: AssetSortByProperty, val order: SortOrder)
