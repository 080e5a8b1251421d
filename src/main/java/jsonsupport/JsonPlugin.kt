/*
 * Registers kotlinx JSON serialization for a content type with Ktor, defaulting to
 * application/json and a lenient Json that encodes default values and accepts special floats.
 */
package jsonsupport

import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.serialization
import kotlinx.serialization.json.Json

private val DefaultJson = Json {
    encodeDefaults = true
    isLenient = true
    allowSpecialFloatingPointValues = true
    allowStructuredMapKeys = true
    prettyPrint = false
    useArrayPolymorphism = false
}

fun Configuration.install(
    json: Json = DefaultJson,
    contentType: ContentType = ContentType.Application.Json,
) {
    serialization(contentType, json)
}
