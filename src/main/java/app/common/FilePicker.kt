/*
 * Lets the user pick a document with the system picker and copies it into the app's external
 * Downloads folder. openFilePicker launches an ACTION_OPEN_DOCUMENT chooser with request code
 * 7533. The host activity must forward its onActivityResult to this object. The forwarded result
 * is matched on that code, the chosen content is copied to a local file, and the MIME type,
 * display name and local path go to the listener. The public entry points always pass a null
 * fragment.
 */
package app.common

import android.app.Activity
import androidx.documentfile.provider.DocumentFile
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FilePicker {

    /**
     * Results with another request code, a non-OK result or no data are ignored without calling
     * the listener.
     */
    fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?, listener: FilePickerListener) {
        handleActivityResult(activity, null, requestCode, resultCode, data, listener)
    }

    fun openFilePicker(activity: Activity?) {
        launchFilePicker(activity, null)
    }

    interface FilePickerListener {
        fun onFileSelected(fileMimeType: String, fileName: String, filePath: String)

        fun onFail(error: Throwable)
    }

    /**
     * Copies in 8 KB chunks; append false overwrites any existing file of the same name.
     */
    private fun copyStream(iStream: InputStream, targetFile: File) {
        FileOutputStream(targetFile, false).use { outStream ->
            val buffer = ByteArray(8 * 1024)
            var read: Int
            while (iStream.read(buffer).also { read = it } != -1) {
                outStream.write(buffer, 0, read)
            }
        }
    }

    private fun handleActivityResult(
        activity: Activity?,
        fragment: Fragment?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: FilePickerListener,
    ) {
        // With neither an activity nor a fragment context it returns quietly, and the listener is
        // never called.
        val context = activity ?: fragment?.context ?: return

        // 7533 is the request code the picker is launched with
        if (requestCode == 7533 && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { data ->
                try {
                    DocumentFile.fromSingleUri(context, data)?.let { singleFileDocumentFile ->
                        Logger.forest.debug("FILE INFO = name: ${singleFileDocumentFile.name}, exists: ${singleFileDocumentFile.exists()}, canRead: ${singleFileDocumentFile.canRead()}, isFile: ${singleFileDocumentFile.isFile}, type: ${singleFileDocumentFile.type}, uri: ${singleFileDocumentFile.uri}")

                        val downloadDir = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}")
                        val file = File(downloadDir, "${singleFileDocumentFile.name}")

                        // Comparing canonical paths rejects names that escape the folder: a name
                        // like "../x" resolves outside it and throws, and the catch below turns
                        // that into onFail.
                        if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                            throw IOException("File name resolves outside the download folder")
                        }

                        context.contentResolver.openInputStream(singleFileDocumentFile.uri)?.let { copyStream(it, file) }

                        // A null type or name throws here and is also reported through onFail.
                        callback.onFileSelected(singleFileDocumentFile.type!!, singleFileDocumentFile.name!!, file.path)
                    }
                } catch (error: Exception) {
                    // Logs the error twice, first with the URI path as extra data; the second
                    // call's return value is what the listener receives.
                    ExceptionHelper.logException(error, additionalData = mapOf("file.absolutePath" to (data.path ?: "NA")))
                    callback.onFail(ExceptionHelper.logException(error, "Failed to open file"))
                }
            }
        }
    }

    private fun launchFilePicker(activity: Activity?, fragment: Fragment?) {
        val context = activity ?: fragment?.context ?: return

        // Extensions map to MIME types; unknown ones give null and are dropped, and distinct
        // collapses extensions that share a type.
        val extensions = arrayOf("pdf", "jfif", "jfif-tbnl", "jpe", "jpg", "jpeg", "png", "csv", "odt", "doc", "docx").mapNotNull { ext ->
            try {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                    .also { mimeType ->
                        Logger.forest.debug("ext: $ext -> $mimeType")
                    }
            } catch (exception: Exception) {
                Logger.forest.error(exception)
                null
            }
        }.distinct().toTypedArray()

        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extensions)

        val cameraIntents = mutableListOf<Parcelable>()

        val chooserIntent = Intent.createChooser(intent, "").apply {
            if (cameraIntents.size > 0) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
            }
        }

        // 7533 must stay equal to the code checked in handleActivityResult, or picked files are
        // never processed.
        if (activity != null) {
            activity.startActivityForResult(chooserIntent, 7533)
        } else {
            // the context check above guarantees the fragment is set here
            fragment!!.startActivityForResult(chooserIntent, 7533)
        }
    }
}
