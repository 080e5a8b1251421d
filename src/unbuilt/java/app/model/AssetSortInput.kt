package app.model

import h5.Optional

/**
 * property and order are required; both Optional fields wrap nullable strings.
 */
data class AssetSortInput(
    val property: AssetProperty,
    val order: SortOrder,
    val customFieldDefinitionId: Optional<String?>,
    val relativeToLocation: Optional<String?>
)
