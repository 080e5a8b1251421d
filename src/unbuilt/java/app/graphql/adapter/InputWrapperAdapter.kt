package app.graphql.adapter

import adapter.AssetInputAdapter
import ixravel.query.AttachTelematicsDeviceMutation
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * Serializes the mutation's variables as a single "input" object.
 */
object InputWrapperAdapter: Adapter<AttachTelematicsDeviceMutation> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AttachTelematicsDeviceMutation {
        // The mutation object is only ever written as variables, so reading it back always throws.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: AttachTelematicsDeviceMutation) {
        writer.name("input")
        Adapters
            .obj(AssetInputAdapter)
            .toJson(writer, customZalreNix, value.input)
    }
}
