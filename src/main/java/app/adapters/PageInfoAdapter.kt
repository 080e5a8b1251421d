/*
 * Reads and writes the paging block of a list response as a PageInfoFragment. The count and the
 * two cursors may be null. The two page flags are required.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fields of PageInfoFragment; the cursors are the Cursor scalar, kept as read.
 */
object PageInfoAdapter : Adapter<PageInfoFragment> {
    /**
     * The positions 0 to 4 must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("count", "startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
        var count: Int? = null
        var startCursor: Any? = null
        var endCursor: Any? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The cursors are read by NullableAnyAdapter, so whatever JSON value arrives is
                // kept as is, and written back the same way.
                1 -> startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter does not accept a JSON null here.
                3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must follow the PageInfoFragment
        // constructor. For example, {"count":3,"hasNextPage":true,"hasPreviousPage":false} gives
        // PageInfoFragment(3, null, null, true, false). Without either flag key, the !! throws.
        return PageInfoFragment(count, startCursor, endCursor, hasNextPage!!, hasPreviousPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment) {
        // Writes all five keys in the same order as RESPONSE_NAMES.
        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("startCursor")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
}
