/*
 * Converts a GraphQL fragment on a Location between a response reader and Kotlin objects. The
 * outer read takes the typename, then hands the nested address object to Address.read. Each
 * marshaller writes the same fields back out through a writer. Each level has its own private
 * FIELDS array, so the indexes used in read and marshaller must stay in line with that array's
 * order.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class AddressFragment(
    val __typename: String,
    val address: Address
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The nested marshaller writes the address's own fields using Address's FIELDS, not the
        // outer array.
        writer.writeObject(FIELDS[1], address.marshaller())
    }
    data class Address(
        val __typename: String,
        val streetAddress: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], streetAddress)
            writer.writeString(FIELDS[2], zipCode)
            writer.writeString(FIELDS[3], city)
            writer.writeString(FIELDS[4], country)
        }
        companion object {
            /**
             * Only __typename is required here; `!!` throws if it is missing, while the four
             * address parts may each come back null.
             */
            fun read(reader: ResponseReader): Address = reader.run {
                Address(
                    __typename = readString(FIELDS[0])!!,
                    streetAddress = readString(FIELDS[1]),
                    zipCode = readString(FIELDS[2]),
                    city = readString(FIELDS[3]),
                    country = readString(FIELDS[4]),
                )
            }
            /**
             * The fourth argument marks nullability: false for __typename and true for the address
             * parts, matching the Kotlin property types.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("streetAddress", "streetAddress", null, true, null),
                ResponseField.forString("zipCode", "zipCode", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("country", "country", null, true, null),
            )
        }
    }
    companion object {
        private val FRAGMENT_DEFINITION: String = "fragment AddressFragment on Location {\n  __typename\n  address {\n    __typename\n    streetAddress\n    zipCode\n    city\n    country\n  }\n}"
        fun read(reader: ResponseReader): AddressFragment = reader.run {
                AddressFragment(
                    __typename = readString(FIELDS[0])!!,
                    address = readObject(FIELDS[1]) { Address.read(it) }!!,
                )
        }
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("address", "address", null, false, null),
        )
    }
}
