package app.common

import java.io.File
import java.util.Base64

/**
 * File contents for request bodies that carry a file inline (damage report and machine images).
 */
object FileHelper {

    /**
     * The whole file as one Base64 string; an unreadable file throws IOException.
     */
    fun encodeFile(file: File): String = Base64.getEncoder().encodeToString(file.readBytes())
}
