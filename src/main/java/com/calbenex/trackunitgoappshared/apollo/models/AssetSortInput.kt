/*
 * Asset sort request giving a property and order, plus an optional custom-field id or reference
 * location.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AssetSortInput(
    val property: AssetSortByProperty,
    val order: SortOrder,
    val customFieldDefinitionId: String? = null,
    val relativeToLocation: CoordinatesInput? = null,
)
