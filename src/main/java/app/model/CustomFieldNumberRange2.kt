/*
 * Holds the optional from and to bounds used as numberRange in custom field filters. Both must be
 * passed, since neither has a default. Two ranges are equal when both optionals are equal, and the
 * hash is 31 times the hash of from, plus the hash of to.
 */
package app.model

import com.apollographql.apollo3.api.Optional

class CustomFieldNumberRange2(
  val from: Optional<Double?>,
  val to: Optional<Double?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomFieldNumberRange2) return false
    if (from != other.from) return false
    if (to != other.to) return false
    return true
  }

  override fun hashCode(): Int {
    var result = from.hashCode()
    result = 31 * result + to.hashCode()
    return result
  }

  override fun toString(): String = "CustomFieldNumberRange(from=$from, to=$to)"
}
