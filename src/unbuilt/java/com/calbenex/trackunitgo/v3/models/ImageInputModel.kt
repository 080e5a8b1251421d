package com.calbenex.trackunitgo.v3.models

import com.calbenex.net.graphql.type.ImageInput
import com.calbenex.net.graphql.type.ImageResizeMode
import k4.j_2

/**
 * Defaults to a 512 by 512 cover-mode image.
 */
class ImageInputModel(val height: Int = 512, val width: Int = 512, val mode: ImageResizeMode = ImageResizeMode.COVER) {

    /**
     * Each field is wrapped as a present input value, then the whole ImageInput is wrapped again.
     */
    fun toGraphQl(): j_2<ImageInput> {
        val heightInput = j_2.c(height)
        val widthInput = j_2.c(width)
        val modeInput = j_2.c(mode)
        val imageInput = ImageInput(width = widthInput, height = heightInput, mode = modeInput)

        return j_2.c(imageInput)
    }
}
