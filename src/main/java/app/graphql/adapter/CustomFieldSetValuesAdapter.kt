/*
 * Reads and writes the data object of CustomFieldSetValuesMutation. Its one field,
 * customFieldSetValues, is handed to SuccessAdapter2 wrapped by obj(), which opens and closes the
 * nested JSON object around it. Parsing fills a local variable inside the loop and builds Data
 * only after the loop ends.
 */
package app.graphql.adapter

import ixravel.query.CustomFieldSetValuesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomFieldSetValuesAdapter : Adapter<CustomFieldSetValuesMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFieldSetValuesMutation.Data {
        var customFieldSetValues: CustomFieldSetValuesMutation.CustomFieldSetValuesResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customFieldSetValues = SuccessAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without customFieldSetValues, or with it null, leaves the variable null, and
        // the !! throws NullPointerException here.
        return CustomFieldSetValuesMutation.Data(customFieldSetValues = customFieldSetValues!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomFieldSetValuesMutation.Data) {
        writer.name("customFieldSetValues")
        SuccessAdapter2.obj().toJson(writer, customScalarAdapters, value.customFieldSetValues)
    }

    private val RESPONSE_NAMES = listOf("customFieldSetValues")
}
