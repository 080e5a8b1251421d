/*
 * Serves canned HTTP responses from JSON files under the app's "mock" asset folder in place of a
 * live server. getResponse asks getContent for the body text. getContent turns the request method
 * and path segments into a lowercase file name, maps known endpoint patterns to fixed asset files
 * and otherwise tries the derived name directly, reading files through readJSONFromAsset.
 * getResponse then picks the status from that text: the strings "403", "404" and "410" give those
 * codes, a missing file (null) gives 404, and anything else gives 200.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

object MockBackendService {

    /**
     * Copies a request body into an okio buffer and reads it back as UTF-8; a null body gives an
     * empty string, and an IOException gives a fixed message instead of throwing.
     */
    private fun bodyToString(body: RequestBody?): String {
        return try {
            Buffer().use { buffer ->
                body?.writeTo(buffer) ?: return ""
                return buffer.readUtf8()
            }
        } catch (e: IOException) {
            "did not work"
        }
    }

    private fun getContent(request: Request?, builder: okhttp3.Response.Builder): String? {
        // Starts as an empty string, so a null request or the approve branch yields an empty 200
        // response rather than a 404.
        var fileContent: String? = ""
        if (request != null) {
            val requestEndpoint = StringBuilder()
            requestEndpoint.append(request.method)
            for (key in request.url.pathSegments) {
                // The operation-name header value, when present, is appended after every path
                // segment, not just once, so it becomes part of each piece of the file name.
                requestEndpoint.append("_").append(key).append(if (request.headers.size > 0 && request.headers["X-APOLLO-OPERATION-NAME"] != null) request.headers["X-APOLLO-OPERATION-NAME"] else "")
            }
            // Example: GET /units/123/alarms with no header builds "GET_units_123_alarms", which
            // becomes "get_units_123_alarms.json" and matches the alarms pattern below.
            val fileName = requestEndpoint.toString().lowercase(Locale.ROOT).replace(".", "_").replace("__", "_") + ".json"

            Timber.d("Mock getContent: %s", fileName)

            when {
                // Each branch uses matches(), so the pattern must cover the whole file name; unit
                // and machine ids of 1 to 10 digits all share one asset file.
                fileName.matches("get_well-known_webfinger.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_well-known_webfinger.json")
                }
                fileName.matches("post_getassets.json".toRegex()) -> {
                    fileContent = readJSONFromAsset("post_getassets.json")
                }
                fileName.matches("get_units_(\\d{1,10})_alarms\\.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_units_XXXXXX_alarms.json")
                }
                fileName.matches("get_units_(\\d{1,10})_services\\.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_units_XXXXXX_services.json")
                }
                fileName.matches("get_units_(\\d{1,10})_approvedservices\\.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_units_XXXXXX_approvedservices.json")
                }
                fileName.matches("get_machines_(\\d{1,10})_servicedocuments\\.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_machines_XXXXXX_servicedocuments.json")
                }
                fileName.matches("get_v3_event_(.*)\\.json+\$".toRegex()) -> {
                    fileContent = readJSONFromAsset("get_v3_event_GUID.json")
                }
                // Approving a service needs no file: content stays empty, and getResponse sets 200
                // again afterwards.
                fileName.matches("put_services_(\\d{1,10})_(\\w{1,10})_approve\\.json+\$".toRegex()) -> {
                    //approve service
                    builder.code(200)
                }
                else -> {
                    //try matching the path to filename
                    fileContent = readJSONFromAsset(fileName)
                }
            }
        }
        return fileContent
    }

    @JvmStatic
    fun getResponse(request: Request): Response? {
        val builder = okhttp3.Response.Builder()
        builder.request(request)
        builder.protocol(Protocol.HTTP_1_1)
        builder.message("")
        val fileContent: String? = getContent(request, builder)
        // a "404" marker yields an empty body
        val response = if (fileContent == "404") "" else fileContent ?: ""

        // This runs after getContent, so its code replaces any code getContent set on the builder.
        when (fileContent) {
            "403" -> builder.code(403)
            "404" -> builder.code(404)
            "410" -> builder.code(410)
            null -> builder.code(404)
            else -> builder.code(200)
        }

        // Any exception from attaching the body or building the response is logged, and null is
        // returned instead of a Response.
        return try {
            builder.body(response.toResponseBody("application/json".toMediaType()))
            builder.build()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Loads "mock/<filePath>" from the application's assets as UTF-8 text; any IOException, such
     * as a missing file, is logged and returns null, which getResponse turns into a 404.
     */
    private fun readJSONFromAsset(filePath: String): String? {
        var json: String? = null
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            CalbenexGoApplication.getInstance().assets.open("mock/$filePath").use { `is` ->
                val size: Int = `is`.available()
                val buffer = ByteArray(size)
                var length: Int = 0
                while ((`is`.read(buffer).also { length = it }) != -1) {
                    byteArrayOutputStream.write(buffer, 0, length)
                }
                byteArrayOutputStream.close()
                `is`.close()
                json = buffer.toString(StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            Timber.e(e)
            return null
        }
        return json
    }
}
