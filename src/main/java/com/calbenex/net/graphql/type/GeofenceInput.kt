/*
 * Turns a geofence definition into GraphQL input variables by returning a marshaller that writes
 * all five fields every time, so none of them can be left out.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class GeofenceInput(
    val name: String,
    val shouldSendSms: Boolean,
    val shouldSendEmail: Boolean,
    val radius: Double,
    val location: CoordinatesInput
) : InputType {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
            writer.writeString("name", name)
            writer.writeBoolean("shouldSendSms", shouldSendSms)
            writer.writeBoolean("shouldSendEmail", shouldSendEmail)
            writer.writeDouble("radius", radius)
            // The coordinates are nested as an object, using the child's own marshaller instead of
            // flattening them into this level.
            writer.writeObject("location", location.marshaller())
        }
    }
}
