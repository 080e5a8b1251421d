/*
 * Serializes optional image size and resize options as a GraphQL input object.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ImageInput(
  val width: Input<Int?> = Input.absent(),
  val height: Input<Int?> = Input.absent(),
  val resize: Input<ImageResizeMode?> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (width.defined) {
      writer.writeInt("width", width.value)
    }
    if (height.defined) {
      writer.writeInt("height", height.value)
    }
    if (resize.defined) {
      writer.writeString("resize", resize.value?.rawValue)
    }
  }
}
