/*
 * Connects response parsing to the approve mutation: map keeps no state and forwards the reader
 * straight to ApproveUnitServiceData.parse, which does all field reading.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApproveUnitServiceResponseMapper : ResponseFieldMapper<ApproveUnitServiceMutation.ApproveUnitServiceData> {
  override fun map(responseReader: ResponseReader): ApproveUnitServiceMutation.ApproveUnitServiceData {
    return ApproveUnitServiceMutation.ApproveUnitServiceData.parse(responseReader)
  }
}
