/*
 * Writes the mutation's two variables into the request: serviceId as a string, then serviceInput
 * as a nested object through the input's own marshaller.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ApproveUnitServiceVariablesMarshaller(private val mutation: ApproveUnitServiceMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("serviceId", mutation.serviceId)
    writer.writeObject("serviceInput", mutation.serviceInput.marshaller())
  }
}
