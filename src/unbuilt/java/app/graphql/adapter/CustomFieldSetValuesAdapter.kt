package app.graphql.adapter

import ixravel.query.CustomFieldSetValuesMutation
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * Root data of the custom field mutation. A missing customFieldSetValues key makes the parse fail.
 */
object CustomFieldSetValuesAdapter : Adapter<CustomFieldSetValuesMutation.Data> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): CustomFieldSetValuesMutation.Data {
        var customFieldSetValues: CustomFieldSetValuesMutation.CustomFieldSetValuesResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each nested object is read through obj, which wraps SuccessAdapter2.
                0 -> customFieldSetValues = Adapters.obj(SuccessAdapter2).fromJson(reader, customZalreNix)
                else -> break
            }
        }

        return CustomFieldSetValuesMutation.Data(customFieldSetValues = customFieldSetValues!!)
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: CustomFieldSetValuesMutation.Data) {
        writer.name("customFieldSetValues")
        Adapters.obj(SuccessAdapter2).toJson(writer, customZalreNix, value.customFieldSetValues)
    }

    private val RESPONSE_NAMES = listOf("customFieldSetValues")
}
