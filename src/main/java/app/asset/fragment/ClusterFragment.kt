/*
 * Holds one cluster of assets from a GraphQL fragment on LocationCluster and converts it both ways
 * between Apollo's response reader/writer and Kotlin objects. Each type pairs a companion map,
 * which reads values by position from its own ResponseField array, with a marshaller that writes
 * the same fields back in the same index order. ClusterFragment.map reads the top-level scalars
 * and hands each nested object to that child type's map. Its marshaller likewise calls each
 * child's marshaller. BoundingBox passes its contents through Fragments, which reads and writes a
 * BoundingBoxFragment, and queryDocument holds the fragment text that the field arrays mirror.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Only __typename and assetIds are non-null, so every other property can be absent in a response
 * and stays null here.
 */
data class ClusterFragment(
    val __typename: String,
    val assetIds: List<String>,
    val count: Int?,
    val coordinates: Coordinates?,
    val boundingBox: BoundingBox?,
    val stateSummary: StateSummary?,
    val criticalitySummary: CriticalitySummary?
) {
    /**
     * Writes the properties with the descriptors at indexes 0 to 6 of the companion's fields
     * array, so the property order must match that array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Writes each id as one list item, so ["a","b"] becomes two string items; the null check
        // covers the lambda's nullable parameter.
        writer.writeList(fields[1], assetIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
        writer.writeInt(fields[2], count)
        // When coordinates is null the safe call passes null, so the object field is written as
        // null rather than skipped.
        writer.writeObject(fields[3], coordinates?.marshaller())
        writer.writeObject(fields[4], boundingBox?.marshaller())
        writer.writeObject(fields[5], stateSummary?.marshaller())
        writer.writeObject(fields[6], criticalitySummary?.marshaller())
    }
    data class Coordinates(
        val __typename: String,
        val latitude: Double,
        val longitude: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeDouble(fields[1], latitude)
            writer.writeDouble(fields[2], longitude)
        }
        /**
         * The descriptor order here fixes which index map and marshaller use for latitude and
         * longitude.
         */
        companion object Companion {
            private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forDouble("latitude", "latitude", null, false, null),
                com.apollographql.apollo.api.ResponseField.forDouble("longitude", "longitude", null, false, null)
            )

            /**
             * All three values are declared non-null, so a missing or null latitude makes the !!
             * throw a NullPointerException instead of building a partial Coordinates.
             */
            fun map(reader: ResponseReader): Coordinates {
                val typename: String
                typename = reader.readString(fields[0])!!
                val latitude: Double
                latitude = reader.readDouble(fields[1])!!
                val longitude: Double
                longitude = reader.readDouble(fields[2])!!
                return Coordinates(typename, latitude, longitude)
            }
        }
    }

    data class BoundingBox(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename under its own descriptor, then lets Fragments write the spread
         * fragment's fields into the same writer, giving one flat object rather than a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        companion object Companion {
            private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then passes the same reader to Fragments.map, because the spread
             * fragment's fields sit in this object itself and not under a child key.
             */
            fun map(reader: ResponseReader): BoundingBox {
                val typename: String
                typename = reader.readString(fields[0])!!
                val fragments: Fragments
                fragments = Fragments.map(reader)
                return BoundingBox(typename, fragments)
            }
        }

        /**
         * Wraps the fragment spread, so a caller reaches the fields as
         * boundingBox.fragments.boundingBoxFragment.
         */
        data class Fragments(
            val boundingBoxFragment: BoundingBoxFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(boundingBoxFragment.marshaller())
            }
            companion object Companion {
                /**
                 * A fragment descriptor keyed on __typename; readFragment uses it to decide
                 * whether to run the fragment reader.
                 */
                private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Builds the BoundingBoxFragment by passing the fragment reader to that type's map
                 * through readBoundingBoxFragment.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val match: BoundingBoxFragment?
                    match = reader.readFragment(fields[0]) { fragmentReader ->
                        readBoundingBoxFragment(fragmentReader)}
                    // The !! throws when readFragment returned null, so a BoundingBox is never
                    // built without its fragment.
                    return Fragments(match!!)
                }

                private fun readBoundingBoxFragment(reader: ResponseReader): BoundingBoxFragment {
                    return BoundingBoxFragment.map(reader)
                }
            }
        }
    }

    /**
     * Each count is nullable and read without !!, so
     * {"__typename":"StateSummary","idling":3,"stopped":null} maps to StateSummary("StateSummary",
     * 3, null, null, null).
     */
    data class StateSummary(
        val __typename: String,
        val idling: Int?,
        val stopped: Int?,
        val working: Int?,
        val unknown: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], idling)
            writer.writeInt(fields[2], stopped)
            writer.writeInt(fields[3], working)
            writer.writeInt(fields[4], unknown)
        }
        companion object Companion {
            private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("idling", "idling", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("stopped", "stopped", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("working", "working", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("unknown", "unknown", null, true, null)
            )

            /**
             * Only __typename is forced with !!; the four counts pass through as null when they
             * are missing.
             */
            fun map(reader: ResponseReader): StateSummary {
                val typename: String
                typename = reader.readString(fields[0])!!
                val idling: Int?
                idling = reader.readInt(fields[1])
                val stopped: Int?
                stopped = reader.readInt(fields[2])
                val working: Int?
                working = reader.readInt(fields[3])
                val unknown: Int?
                unknown = reader.readInt(fields[4])
                return StateSummary(typename, idling, stopped, working, unknown)
            }
        }
    }

    /**
     * Same pattern as StateSummary: a required __typename plus three nullable counts.
     */
    data class CriticalitySummary(
        val __typename: String,
        val none: Int?,
        val critical: Int?,
        val low: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], none)
            writer.writeInt(fields[2], critical)
            writer.writeInt(fields[3], low)
        }
        companion object Companion {
            private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("none", "none", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("critical", "critical", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("low", "low", null, true, null)
            )

            /**
             * Reads the values in descriptor order and keeps the counts null when they are absent.
             */
            fun map(reader: ResponseReader): CriticalitySummary {
                val typename: String
                typename = reader.readString(fields[0])!!
                val none: Int?
                none = reader.readInt(fields[1])
                val critical: Int?
                critical = reader.readInt(fields[2])
                val low: Int?
                low = reader.readInt(fields[3])
                return CriticalitySummary(typename, none, critical, low)
            }
        }
    }

    companion object Companion {
        /**
         * Index positions in this array are shared by map and marshaller; assetIds is declared
         * non-null and the four nested objects nullable.
         */
        private val fields: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
            com.apollographql.apollo.api.ResponseField.forList("assetIds", "assetIds", null, false, null),
            com.apollographql.apollo.api.ResponseField.forInt("count", "count", null, true, null),
            com.apollographql.apollo.api.ResponseField.forObject("coordinates", "coordinates", null, true, null),
            com.apollographql.apollo.api.ResponseField.forObject("boundingBox", "boundingBox", null, true, null),
            com.apollographql.apollo.api.ResponseField.forObject("stateSummary", "stateSummary", null, true, null),
            com.apollographql.apollo.api.ResponseField.forObject("criticalitySummary", "criticalitySummary", null, true, null)
        )
        /**
         * Holds the fragment's GraphQL text; its selection set lists the same fields, in the same
         * order, that the descriptor arrays declare, and it also spreads BoundingBoxFragment.
         */
        private const val queryDocument: String =
            "fragment ClusterFragment on LocationCluster {\n"
                .plus("  __typename\n")
                .plus("  assetIds\n")
                .plus("  count\n")
                .plus("  coordinates {\n")
                .plus("    __typename\n")
                .plus("    latitude\n")
                .plus("    longitude\n")
                .plus("  }\n")
                .plus("  boundingBox {\n")
                .plus("    __typename\n")
                .plus("    ...BoundingBoxFragment\n")
                .plus("  }\n")
                .plus("  stateSummary {\n")
                .plus("    __typename\n")
                .plus("    idling\n")
                .plus("    stopped\n")
                .plus("    working\n")
                .plus("    unknown\n")
                .plus("  }\n")
                .plus("  criticalitySummary {\n")
                .plus("    __typename\n")
                .plus("    none\n")
                .plus("    critical\n")
                .plus("    low\n")
                .plus("  }\n")
                .plus("}")

        /**
         * Reads one list element as a string for the assetIds ListReader in map.
         */
        private fun readAssetId(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): String {
            return reader.readString()
        }

        /**
         * These private helpers only forward to the nested types' map functions, so the anonymous
         * readers in map can call them.
         */
        private fun readCoordinates(reader: ResponseReader): Coordinates {
            return Coordinates.map(reader)
        }

        private fun readBoundingBox(reader: ResponseReader): BoundingBox {
            return BoundingBox.map(reader)
        }

        private fun readStateSummary(reader: ResponseReader): StateSummary {
            return StateSummary.map(reader)
        }

        private fun readCriticalitySummary(reader: ResponseReader): CriticalitySummary {
            return CriticalitySummary.map(reader)
        }

        /**
         * Reads the fields in the order of the fields array and builds the instance from them; a
         * failure in any required field throws before construction.
         */
        fun map(reader: ResponseReader): ClusterFragment {
            val typename: String
            typename = reader.readString(fields[0])!!
            val assetIds: List<String>
            // reader1 and field are reassigned before each nested read, but they always point back
            // at the same reader and at the next descriptor index.
            var reader1 = reader
            var field = fields[1]
            val item = object: com.apollographql.apollo.api.internal.ResponseReader.ListReader<String> {
                override fun read(item: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): String {
                    return readAssetId(item)
                }
            }
            // The outer !! throws if assetIds is null, and map { it!! } throws on any null
            // element, so the result is always a List<String> with no null entries.
            assetIds = reader1.readList(field, item)!!.map { it!! }
            val count: Int?
            count = reader.readInt(fields[2])
            val coordinates: Coordinates?
            reader1 = reader
            field = fields[3]
            val item1 = object: com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Coordinates> {
                override fun read(reader: ResponseReader): Coordinates {
                    return readCoordinates(reader)
                }
            }
            // readObject returns null for an absent or null object, so the anonymous ObjectReader
            // runs only when data is present.
            coordinates = reader1.readObject(field, item1)
            val boundingBox: BoundingBox?
            reader1 = reader
            field = fields[4]
            val item2 = object: com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BoundingBox> {
                override fun read(reader: ResponseReader): BoundingBox {
                    return readBoundingBox(reader)
                }
            }
            // A non-null boundingBox means BoundingBox.map succeeded, including its required
            // fragment.
            boundingBox = reader1.readObject(field, item2)
            val stateSummary: StateSummary?
            reader1 = reader
            field = fields[5]
            val item3 = object: com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<StateSummary> {
                override fun read(reader: ResponseReader): StateSummary {
                    return readStateSummary(reader)
                }
            }
            stateSummary = reader1.readObject(field, item3)
            val criticalitySummary: CriticalitySummary?
            reader1 = reader
            field = fields[6]
            val item4 = object: com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CriticalitySummary> {
                override fun read(reader: ResponseReader): CriticalitySummary {
                    return readCriticalitySummary(reader)
                }
            }
            criticalitySummary = reader1.readObject(field, item4)
            // The constructor order matches the property order, which the marshaller then writes
            // back using indexes 0 to 6.
            return ClusterFragment(typename, assetIds, count, coordinates, boundingBox, stateSummary, criticalitySummary)
        }
    }
}
