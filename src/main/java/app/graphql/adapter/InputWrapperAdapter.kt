/*
 * Serialises only the variable of AttachTelematicsDeviceMutation, under the key "input", passing
 * its value to AssetInputAdapter inside a nested object.
 */
package app.graphql.adapter

import adapter.AssetInputAdapter
import ixravel.query.AttachTelematicsDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputWrapperAdapter: Adapter<AttachTelematicsDeviceMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachTelematicsDeviceMutation {
        // Parsing is not supported, and any call throws IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachTelematicsDeviceMutation) {
        // No enclosing object is begun here, so the caller must already have one open.
        writer.name("input")
        AssetInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}
