/*
 * Implements ResponseFieldMapper for SetUserSettingMutation by handing the reader straight to
 * Data.map, which does all of the parsing.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SetUserSettingResponseMapper : ResponseFieldMapper<SetUserSettingMutation.Data> {
    override fun map(responseReader: ResponseReader): SetUserSettingMutation.Data =
            SetUserSettingMutation.Data.map(responseReader)
}
