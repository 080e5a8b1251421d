/*
 * Reads and writes the result object of CustomFieldSetValuesMutation, which holds one required
 * boolean, success. CustomFieldSetValuesAdapter calls it through obj(), so the object braces are
 * handled there.
 */
package app.graphql.adapter

import ixravel.query.CustomFieldSetValuesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter2 : Adapter<CustomFieldSetValuesMutation.CustomFieldSetValuesResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFieldSetValuesMutation.CustomFieldSetValuesResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads a non-null boolean, so a null success value fails here
                // rather than at the !! below.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without success throws NullPointerException.
        return CustomFieldSetValuesMutation.CustomFieldSetValuesResult(success = success!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomFieldSetValuesMutation.CustomFieldSetValuesResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES = listOf("success")
}
