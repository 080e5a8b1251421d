/*
 * Writes the query's appLanguage and appName into the request as string variables; both are
 * non-null and always written.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TermsAndConditionsVariablesMarshaller(
    private val query: GetTermsAndConditionsQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("appLanguage", query.appLanguage)
        writer.writeString("appName", query.appName)
    }
}
