package jsonsupport

import io.ktor.utils.io.core.toByteArray
import java.nio.charset.Charset

/**
 * Precomputed byte arrays for JSON array formatting.
 */
internal class JsonSeparators(charset: Charset) {
    /**
     * Encoded once per charset, so array output can reuse these bytes.
     */
    val openBracket: ByteArray = "[".toByteArray(charset)
    val closeBracket: ByteArray = "]".toByteArray(charset)
    val comma: ByteArray = ",".toByteArray(charset)
}
