/*
 * Adapts DeleteGeofenceMutationData.map to the ResponseFieldMapper interface, so that
 * responseFieldMapper() can give the parser a stateless mapper.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeleteGeofenceMutationDataMapper : ResponseFieldMapper<DeleteGeofenceMutation.DeleteGeofenceMutationData> {
    override fun map(responseReader: ResponseReader): DeleteGeofenceMutation.DeleteGeofenceMutationData =
        DeleteGeofenceMutation.DeleteGeofenceMutationData.map(responseReader)
}
