/*
 * Optional edit flags and resize settings that AWSImage serializes into its encoded JSON payload.
 */
package com.calbenex.trackunitgo.v3.models

class AWSImageEdits(
    var resize: AWSImageResize? = null,
    var greyscale: Boolean? = null,
    var flip: Boolean? = null,
    var flop: Boolean? = null,
    var negative: Boolean? = null,
    var flatten: Boolean? = null,
    var normalize: Boolean? = null
) {
}
