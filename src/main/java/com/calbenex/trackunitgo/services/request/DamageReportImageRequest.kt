/*
 * Holds one damage-report image and, once setData runs, that image file's contents encoded by
 * FileHelper.
 */
package com.calbenex.trackunitgo.services.request

import app.common.FileHelper
import logging.Logger
import java.io.File
import java.io.IOException

class DamageReportImageRequest(
    var id: String,
    private val imagetype: String,
    var path: String?
) {
    private var data: String? = null

    fun setData() {
        try {
            if (path != null) {
                val file = File(path!!)
                // A null path leaves data unchanged, a missing file sets it to null, and a read
                // error is logged without being rethrown.
                data = if (file.exists()) FileHelper.encodeFile(file) else null
            }
        } catch (e: IOException) {
            Logger.logThrowable(e)
        }
    }
}
