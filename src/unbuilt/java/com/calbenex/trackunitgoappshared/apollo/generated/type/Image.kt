package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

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
