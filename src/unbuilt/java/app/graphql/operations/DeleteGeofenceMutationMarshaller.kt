package app.graphql.operations

import m4.InputFieldMarshaller
import m4.InputFieldWriter

class DeleteGeofenceMutationMarshaller(private val mutation: DeleteGeofenceMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Written as an Int to match the Int! type in the document.
        writer.writeInt("alarmId", mutation.alarmId)
    }
}
