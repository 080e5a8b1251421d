package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An image that has been uploaded
 */
class Image {
  companion object {
    /**
     * Image is registered as implementing the Node interface type.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "Image"
    ).interfaces(
      listOf(Node.type)).build()
  }
}
