/*
 * Carries the input for setting a custom field value. It holds definitionId, definitionKey, owner
 * and value, each wrapped in an Optional. Equality, hashing and toString all walk these four
 * fields in the same order.
 */
package app.model

import com.apollographql.apollo3.api.Optional

// Every field that is left out defaults to the absent optional.
class SetCustomFieldValueInput(
  val definitionId: Optional<String?> = Optional.Absent,
  val owner: Optional<CustomFieldOwnerInput2?> = Optional.Absent,
  val definitionKey: Optional<String?> = Optional.Absent,
  val `value`: Optional<CustomFieldValueInput?> = Optional.Absent,
) {
  /**
   * Returns false at the first field that differs. Optional equality decides whether an absent
   * field and a present null count as the same.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCustomFieldValueInput) return false
    if (definitionId != other.definitionId) return false
    if (owner != other.owner) return false
    if (definitionKey != other.definitionKey) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the four hashes with a multiplier of 31, so the field order shapes the result. Moving
    // the same values into other fields generally gives a different hash.
    var result = definitionId.hashCode()
    result = 31 * result + owner.hashCode()
    result = 31 * result + definitionKey.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String =
    "SetCustomFieldValueInput(definitionId=$definitionId, owner=$owner, definitionKey=$definitionKey, value=$value)"
}
