/*
 * Connects the response parser to UploadServiceDocumentData.parse. map holds no state, so each
 * call only forwards the reader it receives.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UploadServiceDocumentResponseMapper : ResponseFieldMapper<UploadServiceDocumentMutation.UploadServiceDocumentData> {
  override fun map(responseReader: ResponseReader): UploadServiceDocumentMutation.UploadServiceDocumentData {
    return UploadServiceDocumentMutation.UploadServiceDocumentData.parse(responseReader)
  }
}
