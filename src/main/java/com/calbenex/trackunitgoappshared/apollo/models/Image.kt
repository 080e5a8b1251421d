/*
 * Pairs an image id with its URL string; neither may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Image(
    val imageId: String,
    val url: String,
)
