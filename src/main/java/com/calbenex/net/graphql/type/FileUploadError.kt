package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class FileUploadError(
  override val rawValue: String
) : EnumValue {
  UPLOAD_FAILED("UPLOAD_FAILED"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value other than UPLOAD_FAILED, even UNKNOWN__ itself, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FileUploadError = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
