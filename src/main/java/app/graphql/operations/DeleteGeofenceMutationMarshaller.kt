/*
 * Writes the mutation's only variable, alarmId, as an integer input field whose name matches
 * $alarmId in the document.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeleteGeofenceMutationMarshaller(private val mutation: DeleteGeofenceMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("alarmId", mutation.alarmId)
    }
}
