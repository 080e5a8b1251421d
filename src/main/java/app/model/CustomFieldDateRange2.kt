package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Each bound is wrapped in Optional, which lets from and to each hold a value of any type or null.
 */
public data class CustomFieldDateRange2(
  public val from: Optional<String?>,
  public val to: Optional<String?>,
) {
  /**
   * This is written out by hand so the text uses "CustomFieldDateRange" without the 2 suffix.
   */
  override fun toString(): String = "CustomFieldDateRange(from=" + from + ", to=" + to + ")"
}
