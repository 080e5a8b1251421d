/*
 * Holds a reference to a resizable image, stored as base64-encoded JSON carrying a key and edits,
 * optionally preceded by a host URL. The constructor accepts either a full URL whose last path
 * segment is the encoded payload, or the bare payload, and copies key and edits out of the decoded
 * JSON. transform replaces the edits, then rebuilds the URL by serializing the whole object back
 * to base64 and appending it to host.
 */
package com.calbenex.trackunitgo.v3.models

import android.net.Uri
import com.google.gson.Gson
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.base64Decoded
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.base64Encoded

class AWSImage(b64OrUrl: String?) {
    var host: String? = null
    var key: String? = null
    var edits: AWSImageEdits? = null

    init {
        var b64: String? = null
        if (b64OrUrl != null && b64OrUrl.startsWith("http")) {
            val lastPathSegment = Uri.parse(b64OrUrl).lastPathSegment
            if (lastPathSegment != null) {
                // Host keeps the URL minus the encoded segment, so toUrl can later append a fresh
                // one.
                this.host = b64OrUrl.replace(lastPathSegment, "")
                b64 = base64Decoded(lastPathSegment)
            }
        } else if (b64OrUrl != null) {
            b64 = base64Decoded(b64OrUrl)
        }
        if (b64 != null) {
            // Gson decodes into a temporary instance, and only key and edits are copied from it.
            val image: AWSImage = Gson().fromJson<AWSImage>(b64, AWSImage::class.java)
            this.key = image.key
            this.edits = image.edits
        }
    }

    private fun toBase64(): String? {
        return try {
            base64Encoded(Gson().toJson(this))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null whenever the instance was built from a bare payload or null, since host is only set
     * from URLs.
     */
    private fun toUrl(): String? {
        val host = host
        return if (host != null) host + toBase64() else null
    }

    fun transform(
        width: Int? = null,
        height: Int? = null,
        fit: AWSImageFitTypes? = null,
        greyscale: Boolean? = null,
        flip: Boolean? = null,
        flop: Boolean? = null,
        negative: Boolean? = null,
        flatten: Boolean? = null,
        normalize: Boolean? = null
    ): String? {
        // Earlier edits are discarded rather than merged, and resize is always present even when
        // every size argument is null.
        edits = AWSImageEdits(
            resize = AWSImageResize(width, height, fit?.fit),
            greyscale = greyscale,
            flip = flip,
            flop = flop,
            negative = negative,
            flatten = flatten,
            normalize = normalize
        )
        return toUrl()
    }

}
