/*
 * Lets the response parser build UpdateMachineMutation.Data by forwarding each ResponseReader
 * straight to Data.Mapper.map, with no logic of its own.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateMachineResponseMapper : ResponseFieldMapper<UpdateMachineMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateMachineMutation.Data {
        return UpdateMachineMutation.Data.Mapper.map(responseReader)
    }
}
