package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The information describing a telematics device
 *
 * @property type the type of the telematics device
 * @property tagId the tag id of the telematics device
 * @property companyId the company id that the telematics device will belong to
 */
data class TelematicsDeviceInput(
    val type: TelematicsDeviceType,
    val tagId: String,
    val companyId: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The enum is sent by its rawValue. Passing UNKNOWN__ here would send the literal
                // string "UNKNOWN__" to the server.
                writer.writeString("type", type.rawValue)
                // All three fields are non-null, so each one is always written. An empty tagId or
                // companyId is still sent as an empty string.
                writer.writeString("tagId", tagId)
                writer.writeString("companyId", companyId)
            }
        }
    }
}
