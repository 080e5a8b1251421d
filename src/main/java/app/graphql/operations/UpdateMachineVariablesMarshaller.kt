/*
 * Writes the mutation's variables as a single "input" object, serialized by UpdateMachineInput's
 * own marshaller during request body composition.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateMachineVariablesMarshaller(private val mutation: UpdateMachineMutation) : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", this.mutation.input.marshaller())
    }
}
