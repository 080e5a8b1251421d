package app.model

import com.apollographql.apollo3.api.Optional as p0

/**
 * Each bound is wrapped in p0, which lets from and to each hold a value of any type or null.
 */
public data class CustomFieldDateRange2(
  public val from: p0<String?>,
  public val to: p0<String?>,
) {
  /**
   * This is written out by hand so the text uses "CustomFieldDateRange" without the 2 suffix.
   */
  override fun toString(): String = "CustomFieldDateRange(from=" + from + ", to=" + to + ")"
}
