/*
 * Resize fit modes; transform writes the lowercase fit string into the resize settings.
 */
package com.calbenex.trackunitgo.v3.models

enum class AWSImageFitTypes(var fit: String) {
    COVER("cover"),
    CONTAIN("contain"),
    FILL("fill"),
    INSIDE("inside"),
    OUTSIDE("outside")
}
