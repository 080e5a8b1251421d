/*
 * Implements ResponseFieldMapper for GetTermsAndConditionsQuery by passing the reader directly to
 * Data.map.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TermsAndConditionsResponseMapper : ResponseFieldMapper<GetTermsAndConditionsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetTermsAndConditionsQuery.Data =
            GetTermsAndConditionsQuery.Data.map(responseReader)
}
