package app.graphql.adapter

import ixravel.query.CustomFieldSetValuesMutation
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * Holds the result of the custom field mutation. The success field is required and cannot be null.
 */
object SuccessAdapter2 : Adapter<CustomFieldSetValuesMutation.CustomFieldSetValuesResult> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): CustomFieldSetValuesMutation.CustomFieldSetValuesResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customZalreNix)
                else -> break
            }
        }

        // A missing success key throws here, so an absent flag is never taken as false.
        return CustomFieldSetValuesMutation.CustomFieldSetValuesResult(success = success!!)
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: CustomFieldSetValuesMutation.CustomFieldSetValuesResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customZalreNix, value.success)
    }

    private val RESPONSE_NAMES = listOf("success")
}
