/*
 * Reads the asset image object in two passes over the same JSON object: one for __typename and one
 * for the ImageFragment field url. The pieces are then combined into AssetFragment.Image. Writing
 * flattens them back into a single object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The asset's image: __typename, then the ImageFragment fields read again from the same (buffered)
 * object.
 */
object TypenameAdapter : Adapter<AssetFragment.Image> {
    private val RESPONSE_NAMES = listOf("__typename")
    /**
     * The ImageFragment fields. They are matched in a second pass, separate from RESPONSE_NAMES.
     */
    private val FRAGMENT_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // During this first pass, selectName skips url as an unknown key.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves the reader back to the start of the current object so its keys can be scanned
        // again. This only works with a reader that has buffered the object.
        reader.rewind()
        var url: String? = null
        while (true) {
            when (reader.selectName(FRAGMENT_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both __typename and url are required. If either is missing, the !! throws.
        return AssetFragment.Image(__typename = typename!!, imageFragment = ImageFragment(url = url!!))
    }

    /**
     * The fragment's url is written beside __typename in the same object, matching the shape that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageFragment.url)
    }
}
