package app.model

import h5.p0

// Every field that is left out defaults to the absent optional.
class CustomFieldFilter(
  val definitionId: p0<Any?> = p0.a_2,
  val owner: p0<Any?> = p0.a_2,
  val definitionKey: p0<Any?> = p0.a_2,
  val booleanValue: p0<Any?> = p0.a_2,
  val dateRange: p0<Any?> = p0.a_2,
  val stringValue: p0<Any?> = p0.a_2,
  val stringArrayValue: p0<Any?> = p0.a_2,
  val numberRange: p0<Any?> = p0.a_2,
) {
  /**
   * Two filters are equal only when all eight optionals are equal, so an absent field and a
   * present null field can make otherwise matching filters unequal if p0 tells them apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomFieldFilter) return false
    if (definitionId != other.definitionId) return false
    if (owner != other.owner) return false
    if (definitionKey != other.definitionKey) return false
    if (booleanValue != other.booleanValue) return false
    if (dateRange != other.dateRange) return false
    if (stringValue != other.stringValue) return false
    if (stringArrayValue != other.stringArrayValue) return false
    if (numberRange != other.numberRange) return false
    return true
  }

  /**
   * Mixes the same eight fields equals compares, in the same order, so equal filters always hash
   * alike; any field added to equals must be added here too.
   */
  override fun hashCode(): Int {
    var result = definitionId.hashCode()
    result = 31 * result + owner.hashCode()
    result = 31 * result + definitionKey.hashCode()
    result = 31 * result + booleanValue.hashCode()
    result = 31 * result + dateRange.hashCode()
    result = 31 * result + stringValue.hashCode()
    result = 31 * result + stringArrayValue.hashCode()
    result = 31 * result + numberRange.hashCode()
    return result
  }

  /**
   * Prints every field, absent ones included, so the output shows which optionals were left out.
   */
  override fun toString(): String =
    "CustomFieldFilter(definitionId=$definitionId, owner=$owner, definitionKey=$definitionKey, booleanValue=$booleanValue, dateRange=$dateRange, stringValue=$stringValue, stringArrayValue=$stringArrayValue, numberRange=$numberRange)"
}
