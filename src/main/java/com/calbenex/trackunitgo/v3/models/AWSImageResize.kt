/*
 * Target width, height and fit string; Gson leaves null parts out by default.
 */
package com.calbenex.trackunitgo.v3.models

class AWSImageResize(var width: Int? = null, var height: Int? = null, var fit: String? = null) {
}
