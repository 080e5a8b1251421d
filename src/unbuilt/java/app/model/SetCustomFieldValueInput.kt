package app.model

import h5.p0

// Every field that is left out defaults to the absent optional.
class SetCustomFieldValueInput(
  val definitionId: p0<Any?> = p0.a_2,
  val owner: p0<Any?> = p0.a_2,
  val definitionKey: p0<Any?> = p0.a_2,
  val `value`: p0<Any?> = p0.a_2,
) {
  /**
   * Compares all four optionals; value is written in backticks only because it is a soft keyword
   * name.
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

  /**
   * Uses the same four fields as equals so equal inputs hash alike; keep both in step when fields
   * change.
   */
  override fun hashCode(): Int {
    var result = definitionId.hashCode()
    result = 31 * result + owner.hashCode()
    result = 31 * result + definitionKey.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String =
    "SetCustomFieldValueInput(definitionId=$definitionId, owner=$owner, definitionKey=$definitionKey, value=$value)"
}
