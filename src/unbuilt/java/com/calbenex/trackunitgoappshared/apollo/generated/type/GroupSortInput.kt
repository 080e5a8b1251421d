package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.Optional

/**
 * Input for sorting groups.
 */
data class GroupSortInput(
  /**
   * The property to sort by
   */
  val property: SecurableGroupSortByProperty,
  /**
   * How to compare the sorting order
   */
  val order: Optional<SortOrderEnum?> = Optional.Absent
)
