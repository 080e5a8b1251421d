package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field has three states: Absent leaves it out of the request, Present(null) sends an
 * explicit null, and Present(value) sends the value.
 */
data class ImageInput(
  /**
   * Width to resize the image to
   */
  val width: Optional<Int?> = Optional.Absent,
  /**
   * Height to resize the image to
   */
  val height: Optional<Int?> = Optional.Absent,
  /**
   * Specify how to resize the image with respect to the aspect ratio.
   */
  val resize: Optional<ImageResizeMode?> = Optional.Absent
)
