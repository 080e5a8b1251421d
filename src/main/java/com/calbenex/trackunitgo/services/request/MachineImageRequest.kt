/*
 * Holds one machine image's metadata, and generateImage fills data with the encoded file.
 */
package com.calbenex.trackunitgo.services.request

import app.common.FileHelper
import java.io.File

class MachineImageRequest(
    private val id: String,
    private val imagetype: String,
    val path: String?,
    private val user_id:String,
    private val customer_id:String,
    private val created:String,
    private var data:String? = null

) {
     fun generateImage(){
         // A null path or a missing file sets data to null, overwriting any value passed to the
         // constructor.
         data = path?.let { File(it).takeIf(File::exists)?.let { FileHelper.encodeFile(it)}}

     }
}
