package app.model

import h5.p0

/**
 * Each bound is wrapped in p0, which lets from and to each hold a value of any type or null.
 */
public data class CustomFieldDateRange2(
  public val from: p0<Any?>,
  public val to: p0<Any?>,
) {
  /**
   * This is written out by hand so the text uses "CustomFieldDateRange" without the 2 suffix.
   */
  override fun toString(): String = "CustomFieldDateRange(from=" + from + ", to=" + to + ")"
}
