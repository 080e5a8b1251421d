/*
 * Names a custom field owner by a required ownerType and an optional irisAppId. Filters and
 * set-value inputs use it as their owner. Equality, hashing and toString all use just these two
 * fields.
 */
package app.model

import com.apollographql.apollo3.api.Optional

class CustomFieldOwnerInput2(
  val ownerType: CustomFieldOwnerType,
  val irisAppId: Optional<String?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomFieldOwnerInput2) return false
    if (ownerType != other.ownerType) return false
    if (irisAppId != other.irisAppId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = ownerType.hashCode()
    result = 31 * result + irisAppId.hashCode()
    return result
  }

  override fun toString(): String = "CustomFieldOwnerInput(ownerType=$ownerType, irisAppId=$irisAppId)"
}
