/*
 * Converts a GraphQL fragment on a Location between a response reader and Kotlin objects, where
 * the coordinates object is optional. Reading runs outer to inner: the typename is read first,
 * then the nested object is passed to Coordinates.read. The marshallers write the same fields back
 * in the same index order as each level's private FIELDS array.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CoordinateFragment(
    val __typename: String,
    val coordinates: Coordinates?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // When coordinates is null, a null marshaller is passed, so the object is written as null
        // rather than skipped.
        writer.writeObject(FIELDS[1], coordinates?.marshaller())
    }
    data class Coordinates(
        val __typename: String,
        val latitude: Double,
        val longitude: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeDouble(FIELDS[1], latitude)
            writer.writeDouble(FIELDS[2], longitude)
        }
        companion object {
            /**
             * Latitude and longitude are required doubles; `!!` throws if either is absent, even
             * when the enclosing coordinates object exists.
             */
            fun read(reader: ResponseReader): Coordinates = reader.run {
                Coordinates(
                    __typename = readString(FIELDS[0])!!,
                    latitude = readDouble(FIELDS[1])!!,
                    longitude = readDouble(FIELDS[2])!!,
                )
            }
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("latitude", "latitude", null, false, null),
                    ResponseField.forDouble("longitude", "longitude", null, false, null),
                )
        }
    }
    companion object {
        private val FRAGMENT_DEFINITION: String = "fragment CoordinateFragment on Location {\n  __typename\n  coordinates {\n    __typename\n    latitude\n    longitude\n  }\n}"
        fun read(reader: ResponseReader): CoordinateFragment = reader.run {
                CoordinateFragment(
                    __typename = readString(FIELDS[0])!!,
                    coordinates = readObject(FIELDS[1]) { Coordinates.read(it) },
                )
        }
        /**
         * The true nullable flag on coordinates matches the optional property, unlike the required
         * address in the sibling fragment.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("coordinates", "coordinates", null, true, null),
        )
    }

}
