/*
 * Adapts GetUserSettingQueryData.map to ResponseFieldMapper, so that responseFieldMapper() can
 * give the parser a stateless mapper.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserSettingQueryDataMapper : ResponseFieldMapper<GetUserSettingQuery.GetUserSettingQueryData> {
    override fun map(responseReader: ResponseReader): GetUserSettingQuery.GetUserSettingQueryData =
        GetUserSettingQuery.GetUserSettingQueryData.map(responseReader)
}
