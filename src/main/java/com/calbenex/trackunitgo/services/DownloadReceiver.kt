/*
 * Starts file downloads through the system DownloadManager and opens the finished file in a viewer
 * when the completion broadcast arrives. downloadFile builds a request that saves into the public
 * Downloads folder and adds a bearer token from AuthHelper when one exists. onReceive reads the
 * download id from the intent, then queries DownloadManager for that download's status and local
 * URI. If the download succeeded, a file URI is turned into a content URI and a chooser is
 * launched with read permission granted. The failure paths shown here end in the same generic
 * error toast.
 */
package com.calbenex.trackunitgo.services

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AppException
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.common.BroadcastSender
import timber.log.Timber
import java.io.File

class DownloadReceiver : BroadcastReceiver() {
    companion object {
        @JvmStatic
        fun downloadFile(context: Context, fileToDownload: Uri, fileName: String) {
            // A missing token becomes an empty string, and the request is then sent without an
            // Authorization header.
            val token = AuthHelper.getInstance().authInfo.accessToken ?: ""

            // Only a marker that a token is present is logged, not the token itself.
            Timber.d("Downloading: $fileToDownload ${if (token.isNotEmpty()) "token: <hidden>" else ""}")

            // Roaming and metered networks are allowed. The download shows a progress notification
            // but is kept out of the Downloads app list.
            val request =
                DownloadManager.Request(fileToDownload)
                    // Limit download to MOBILE and WIFI
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(true)
                    .setAllowedOverMetered(true)
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setVisibleInDownloadsUi(false)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/$fileName")

            if (token.isNotEmpty()) {
                request.addRequestHeader(
                    "Authorization",
                    "Bearer $token"
                )
            }

            (context
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                .enqueue(request)
        }
    }

    /**
     * Reads the single row for downloadId. If no row matches, moveToFirst is false and nothing is
     * shown or logged.
     */
    private fun openDownloadedAttachment(context: Context, downloadId: Long) {
        Timber.d("openDownloadedAttachment -> downloadId: $downloadId")
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        manager.query(query).use { cursor ->
            try {
                if (cursor.moveToFirst()) {
                    // Columns are read by name through the safe getters, so a column that is
                    // absent gives null instead of an exception.
                    val downloadStatus = cursor.getSafeInt("status")
                    val downloadLocalUri = cursor.getSafeString("local_uri")
                    // The extension comes from the local URI text. For example, a path ending in
                    // report.pdf gives pdf, which MimeTypeMap maps to application/pdf.
                    val downloadExtension = MimeTypeMap.getFileExtensionFromUrl(downloadLocalUri)
                    val downloadMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadExtension)

                    Timber.i("downloadStatus: $downloadStatus downloadLocalUri: $downloadLocalUri downloadExtension: $downloadExtension downloadMimeType: $downloadMimeType")

                    // A null status never equals STATUS_SUCCESSFUL, so it goes to the error
                    // branch. An unknown MIME type is passed on as NA.
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && downloadLocalUri != null) {
                        openDownloadedAttachment(
                            context,
                            Uri.parse(downloadLocalUri),
                            (downloadMimeType ?: "NA")
                        )
                    } else {
                        showError(context)

                        Timber.i("FAILED -> Reason: ${cursor.getSafeString("reason")}")
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                // Errors are logged and not rethrown, so the receiver returns normally.
                ExceptionHelper.logException(AppException("openDownloadedAttachment", null, e))
            }
        }
    }

    /**
     * Returns null when the column is not in the cursor, because getColumnIndex reports a missing
     * column as -1.
     */
    private fun Cursor.getSafeInt(column: String): Int? {
        val index: Int = getColumnIndex(column)
        return if (index >= 0) getInt(index) else null
    }

    /**
     * Same rule as getSafeInt, but reads the column as a String.
     */
    private fun Cursor.getSafeString(column: String): String? {
        val index: Int = getColumnIndex(column)
        return if (index >= 0) getString(index) else null
    }

    private fun openDownloadedAttachment(context: Context, attachmentUri: Uri?, attachmentMimeType: String?) {
        val path = attachmentUri?.path
        // Both the URI and its path must be present; otherwise only the error toast is shown.
        if (attachmentUri != null && path != null) {
            try {
                val exists = File(path).exists()

                Timber.d("openDownloadedAttachment -> path: $path exists: $exists mime: $attachmentMimeType")

                // Get Content Uri.
                val attachmentUriToOpen = if ("file" == attachmentUri.scheme) {
                    // FileUri - Convert it to contentUri.
                    val file = File(path)
                    // A file-scheme URI is wrapped by FileProvider into a content URI, so the
                    // viewer reads it through the granted permission instead of a raw path.
                    FileProvider.getUriForFile(context, "com.example.fleetgo.com.example.fileprovider", file)
                } else {
                    attachmentUri
                }

                // Open
                val openAttachmentIntent = Intent(Intent.ACTION_VIEW).setDataAndType((attachmentUriToOpen),
                    if (attachmentMimeType == "application/octet-stream") null else attachmentMimeType)
                // The intent above passes no type when the MIME type is application/octet-stream,
                // so matching then relies on the URI alone. NEW_TASK is needed because a
                // receiver's context is not an Activity, and the read grant lets the chosen app
                // open the content URI.
                openAttachmentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                val pintent = Intent.createChooser(openAttachmentIntent, context.getString(R.string.eventlog_status_open))
                // The chooser is the intent actually started from the receiver context, so it
                // needs the same flags.
                pintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(pintent)
            } catch (e: ActivityNotFoundException) {
                // Only the case where no app can view the file is caught here, and it is answered
                // with the error toast.
                showError(context)
            }
        } else {
            showError(context)
        }
    }

    private fun showError(context: Context) {
        Toast.makeText(context, context.getString(R.string.general_error_failed_operation_text), Toast.LENGTH_LONG).show()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // If the extra is missing, -1 is used as the download id for the lookup.
        val downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1)

        Timber.d("onReceive -> downloadId: $downloadId")

        // A sync-data update is sent with the value 99 before the file is opened.
        BroadcastSender.sendSyncDataUpdate(99)

        openDownloadedAttachment(context, downloadId)
    }
}
