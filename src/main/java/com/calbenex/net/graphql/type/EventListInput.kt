/*
 * Holds the arguments for listing events as a GraphQL input object, with assetId required and the
 * three Input-wrapped options defaulting to absent. The returned marshaller writes each field by
 * name into the given InputFieldWriter, and absent options are left out of the request entirely.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

data class EventListInput(
    val assetId: String,
    val onlyActive: Input<Boolean> = Input.absent(),
    val hideDismissed: Input<Boolean> = Input.absent(),
    val systemOfMeasurement: Input<SystemOfMeasurement> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("assetId", assetId)
      // optional fields are only written when they were explicitly defined
      if (onlyActive.defined) {
        writer.writeBoolean("onlyActive", onlyActive.value)
      }
      if (hideDismissed.defined) {
        writer.writeBoolean("hideDismissed", hideDismissed.value)
      }
      if (systemOfMeasurement.defined) {
        // The enum goes out as its rawValue string, and a defined Input holding null passes null
        // to the writer.
        writer.writeString("systemOfMeasurement", systemOfMeasurement.value?.rawValue)
      }
    }
  }
}
