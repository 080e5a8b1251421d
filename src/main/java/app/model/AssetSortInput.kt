/*
 * Holds the fields of one asset sort input, with two fields that callers may leave absent.
 */
package app.model

import com.apollographql.apollo3.api.Optional

data class AssetSortInput2(
    val property: AssetSortByProperty2,
    val order: SortOrder2,
    val customFieldDefinitionId: Optional<String?>,
    val relativeToLocation: Optional<Coordinates2?>
)
