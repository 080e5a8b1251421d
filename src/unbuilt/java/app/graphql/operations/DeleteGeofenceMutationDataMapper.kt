package app.graphql.operations

import m4.ResponseFieldMapper
import m4.ResponseReader

/**
 * Thin adapter so the library can call the companion map through the mapper interface.
 */
class DeleteGeofenceMutationDataMapper : ResponseFieldMapper<DeleteGeofenceMutation.DeleteGeofenceMutationData> {
    override fun map(responseReader: ResponseReader): DeleteGeofenceMutation.DeleteGeofenceMutationData =
        DeleteGeofenceMutation.DeleteGeofenceMutationData.map(responseReader)
}
