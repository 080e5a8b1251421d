/*
 * Maps the server's FileUploadError enum strings to Kotlin constants; safeValueOf falls back to
 * UNKNOWN__ for any value this client does not list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class FileUploadError(val rawValue: String) {
  UPLOAD_FAILED("UPLOAD_FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FileUploadError",
      values = listOf(
        "UPLOAD_FAILED"
      )
    )
    fun knownValues(): Array<FileUploadError> = arrayOf(
      UPLOAD_FAILED
    )

    fun safeValueOf(rawValue: String): FileUploadError {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      // Any unlisted string, such as "TIMEOUT", ends here instead of throwing.
      return UNKNOWN__
    }
  }
}
