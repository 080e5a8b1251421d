package jsonsupport

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

/**
 * Decodes the channel's JSON content on the IO dispatcher as a lazy sequence
 * of elements of the first type argument of [typeInfo].
 */
@OptIn(InternalSerializationApi::class)
suspend fun writeBody(
    configuredJson: Json,
    channel: ByteReadChannel,
    typeInfo: TypeInfo,
): Any {
    return withContext(Dispatchers.IO) {
        val inputStream: InputStream = channel.toInputStream()

        // For a type such as Sequence<T>, this yields the TypeInfo for T.
        val elementTypeInfo = typeInfo.firstItem()

        val serializer = configuredJson.serializersModule.serializerForTypeInfo(elementTypeInfo)
        // The sequence is lazy and can be iterated only once. Elements are read from the stream
        // during iteration, after this block has returned.
        configuredJson.decodeToSequence(inputStream, serializer)
    }
}
