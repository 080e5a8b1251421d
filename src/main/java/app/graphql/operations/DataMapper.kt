/*
 * Turns a response reader into the upload mutation's result by handing all field reading to the
 * invoke operator of UploadImageMutation.Data.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "RedundantVisibilityModifier")
class DataMapper : ResponseFieldMapper<UploadImageMutation.Data> {
  override fun map(responseReader: ResponseReader): UploadImageMutation.Data {
    return UploadImageMutation.Data(responseReader)
  }
}
