/*
 * Reads and writes the latest-location part of an asset response as nested objects: Locations
 * holds Latest, and Latest holds Geometry and Properties. Each level is a private adapter that the
 * level above wraps in obj() for the object braces and in nullable() for JSON null. Every fromJson
 * uses the same loop: selectName returns the index of the next known key, and the loop ends when
 * it returns anything else, which happens at the end of the object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

/**
 * The asset's locations { latest { geometry { coordinates } properties { address updatedAt } } }.
 */
object LatestAdapter : Adapter<AssetFragment.Locations> {
    /**
     * The positions in this list are the numbers that the when branches in fromJson match, so the
     * list and the branches change together.
     */
    private val RESPONSE_NAMES = listOf("latest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Locations {
        var latest: AssetFragment.Latest? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For example, {"latest":null} gives Locations(latest = null), and a missing
                // "latest" key gives the same result.
                0 -> latest = Latest.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AssetFragment.Locations(latest = latest)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Locations) {
        writer.name("latest")
        // Always writes the "latest" key, as null when there is no latest value.
        Latest.obj().nullable().toJson(writer, customScalarAdapters, value.latest)
    }

    /**
     * One latest reading, in which both geometry and properties may be null or missing.
     */
    private object Latest : Adapter<AssetFragment.Latest> {
        private val RESPONSE_NAMES = listOf("geometry", "properties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Latest {
            var geometry: AssetFragment.Geometry? = null
            var properties: AssetFragment.Properties? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Geometry.fromJson.
                    0 -> geometry = Geometry.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> properties = Properties.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AssetFragment.Latest(geometry = geometry, properties = properties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Latest) {
            writer.name("geometry")
            Geometry.obj().nullable().toJson(writer, customScalarAdapters, value.geometry)
            writer.name("properties")
            Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
        }
    }

    /**
     * Holds the coordinates exactly as AnyAdapter read them, as untyped lists and numbers, with no
     * coordinate type imposed.
     */
    private object Geometry : Adapter<AssetFragment.Geometry> {
        private val RESPONSE_NAMES = listOf("coordinates")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Geometry {
            var coordinates: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> coordinates = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Coordinates are required. If a geometry object has no "coordinates" key, the !!
            // throws.
            return AssetFragment.Geometry(coordinates = coordinates!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Geometry) {
            writer.name("coordinates")
            AnyAdapter.toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * The address object goes to AddressAdapter, and updatedAt is parsed into a
     * kotlinx.datetime.Instant.
     */
    private object Properties : Adapter<AssetFragment.Properties> {
        private val RESPONSE_NAMES = listOf("address", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Properties {
            var address: AssetFragment.Address2? = null
            var updatedAt: kotlinx.datetime.Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address = AddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // A JSON null or a missing key leaves updatedAt null.
                    1 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AssetFragment.Properties(address = address, updatedAt = updatedAt)
        }

        /**
         * Writes both keys every time, with null values written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Properties) {
            writer.name("address")
            AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
            writer.name("updatedAt")
            KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
