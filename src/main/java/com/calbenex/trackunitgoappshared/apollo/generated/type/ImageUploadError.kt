/*
 * Turns raw ImageUploadError strings from GraphQL responses into Kotlin constants, with UNKNOWN__
 * catching any value the schema list lacks.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

public enum class ImageUploadError(public val rawValue: String) {
  UPLOAD_FAILED("UPLOAD_FAILED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ImageUploadError",
      values = listOf("UPLOAD_FAILED")
    )

    public fun knownValues(): Array<ImageUploadError> = arrayOf(
      UPLOAD_FAILED
    )

    public fun safeValueOf(rawValue: String): ImageUploadError {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Any unmatched string, including one added on the server later, ends here instead of
      // throwing.
      return UNKNOWN__
    }
  }
}
