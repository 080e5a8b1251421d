package app.graphql.adapter

import app.adapters.PageInfoAdapter
import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object TypenameAdapter : Adapter<ixravel.query.GetLatestInsightSensorsQuery.PageInfo2> {

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestInsightSensorsQuery.PageInfo2) {
        write(writer, customZalreNix, value)
    }

    private val RESPONSE_NAMES = CollectionUtils.listOf("__typename")

    /**
     * Reads __typename first and then the fragment fields from the same JSON object.
     */
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetLatestInsightSensorsQuery.PageInfo2 {
        var __typename: String? = null

        // This pass takes only __typename and stops when selectName finds no match.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = CommonAdapters.StringAdapter.fromJson(reader, customZalreNix)
                else -> break
            }
        }
        // The fragment is read from the same object, so go back to its start
        reader.rewind()
        // PageInfoAdapter reads its own fields from the start of the object. Without the rewind it
        // would begin where the __typename pass stopped.
        val pageInfoFragment = PageInfoAdapter.fromJson(reader, customZalreNix)
        return ixravel.query.GetLatestInsightSensorsQuery.PageInfo2(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    /**
     * The fragment fields are written into the same object after __typename, with no nested key,
     * which matches the way fromJson reads them.
     */
    fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestInsightSensorsQuery.PageInfo2) {
        writer.name("__typename")
        CommonAdapters.StringAdapter.toJson(writer, customZalreNix, value.__typename)
        PageInfoAdapter.write(writer, customZalreNix, value.pageInfoFragment)
    }
}
