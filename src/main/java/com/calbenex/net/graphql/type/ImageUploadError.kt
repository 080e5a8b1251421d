/*
 * Enumerates image upload error codes as GraphQL enum values with an UNKNOWN__ catch-all.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ImageUploadError(
  override val rawValue: String,
) : EnumValue {
  UPLOAD_FAILED("UPLOAD_FAILED"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * Unmatched strings map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ImageUploadError = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
