/*
 * Writes the query variables. clientType is always written as its raw enum string. key and
 * customKey are written only when their Input is defined, and a defined null is written as null.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetUserSettingQueryMarshaller(private val query: GetUserSettingQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("clientType", query.clientType.rawValue)
        if (query.key.defined) {
            writer.writeString("key", query.key.value?.rawValue)
        }
        if (query.customKey.defined) {
            writer.writeString("customKey", query.customKey.value)
        }
    }
}
