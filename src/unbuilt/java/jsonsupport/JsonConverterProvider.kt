/*
 * Gives Ktor a JsonConverter extension for Json formats only; any other SerialFormat returns null,
 * so no extension is supplied for it.
 */
package jsonsupport

import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.json.Json

class JsonConverterProvider : KotlinxSerializationExtensionProvider {
    override fun extension(format: SerialFormat): KotlinxSerializationExtension? {
        return when (format) {
            is Json -> JsonConverter(format)
            else -> null
        }
    }
}
