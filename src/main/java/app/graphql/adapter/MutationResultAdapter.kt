/*
 * Reads and writes EventResolveMutation.EventResolveResult: a required success flag and an
 * optional error object parsed by UserErrorAdapter. The error adapter is wrapped with obj() so the
 * error is read and written as a nested JSON object. It is also wrapped with nullable() so a JSON
 * null yields a null error instead of failing.
 */
package app.graphql.adapter

import ixravel.query.EventResolveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MutationResultAdapter : Adapter<EventResolveMutation.EventResolveResult> {
    private val RESPONSE_NAMES = listOf("success", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventResolveMutation.EventResolveResult {
        var success: Boolean? = null
        var error: EventResolveMutation.EventResolveError? = null

        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> error = UserErrorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If success was never seen, !! throws a NullPointerException. An absent error field
        // simply leaves error null.
        return EventResolveMutation.EventResolveResult(
                success = success!!,
                error = error
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventResolveMutation.EventResolveResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("error")
        // The error key is always written, holding JSON null when value.error is null.
        UserErrorAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.error)
    }
}
