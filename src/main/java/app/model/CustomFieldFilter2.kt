package app.model

import com.apollographql.apollo3.api.Optional

// Every field that is left out defaults to the absent optional.
class CustomFieldFilter2(
  val definitionId: Optional<String?> = Optional.Absent,
  val owner: Optional<CustomFieldOwnerInput2?> = Optional.Absent,
  val definitionKey: Optional<String?> = Optional.Absent,
  val booleanValue: Optional<Boolean?> = Optional.Absent,
  val dateRange: Optional<CustomFieldDateRange2?> = Optional.Absent,
  val stringValue: Optional<String?> = Optional.Absent,
  val stringArrayValue: Optional<List<String>?> = Optional.Absent,
  val numberRange: Optional<CustomFieldNumberRange2?> = Optional.Absent,
) {
  /**
   * Two filters are equal only when all eight optionals are equal, so an absent field and a
   * present null field can make otherwise matching filters unequal if Optional tells them apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomFieldFilter2) return false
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
