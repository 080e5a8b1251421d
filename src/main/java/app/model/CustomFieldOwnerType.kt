/*
 * Lists the custom field owner kinds, with each raw string kept in value. safeValueOf turns any
 * string outside the list into UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class CustomFieldOwnerType(
  val `value`: String,
) {
  ACCOUNT("ACCOUNT"),
  IRIS_APP("IRIS_APP"),
  CALBENEX("CALBENEX"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only three names are listed, so UNKNOWN__ never reaches the schema type.
     */
    val type: EnumType = EnumType("CustomFieldOwnerType", listOf("ACCOUNT", "IRIS_APP", "CALBENEX"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): CustomFieldOwnerType {
      for (enumValue in CustomFieldOwnerType.values()) {
        if (enumValue.value == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
