/*
 * Builds the GraphQL image input for requests, defaulting to a 512 by 512 cover resize.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.ImageResizeMode
import com.apollographql.apollo.api.Input

class ImageInputModel(val height: Int = 512, val width: Int = 512, val mode: ImageResizeMode = ImageResizeMode.COVER) {

    /**
     * Every field is wrapped as a present optional, so width, height and mode are always sent, and
     * the whole input is wrapped the same way.
     */
    fun toGraphQl(): Input<ImageInput> {
        val heightInput = Input.optional<Int?>(height)
        val widthInput = Input.optional<Int?>(width)
        val modeInput = Input.optional<ImageResizeMode?>(mode)
        val imageInput = ImageInput(width = widthInput, height = heightInput, resize = modeInput)

        return Input.optional(imageInput)
    }
}
