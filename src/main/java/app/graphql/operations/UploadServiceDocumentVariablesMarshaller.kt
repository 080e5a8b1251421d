/*
 * Writes the single file variable under the key file, tagged as CustomType.UPLOAD to match the
 * Upload! declaration in the mutation's document.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UploadServiceDocumentVariablesMarshaller(private val mutation: UploadServiceDocumentMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("file", CustomType.UPLOAD, mutation.file)
  }
}
