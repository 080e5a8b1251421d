/*
 * Writes SetUserSettingMutation's variables through an InputFieldWriter, in the same key order and
 * with the same defined checks as the mutation's valueMap.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.calbenex.net.graphql.type.CustomType

class SetUserSettingVariablesMarshaller(
    private val mutation: SetUserSettingMutation
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("clientType", mutation.clientType.rawValue)
        // A defined key holding null sends null through the safe call, while an undefined key is
        // not written at all.
        if (mutation.key.defined) {
            writer.writeString("key",
                    mutation.key.value?.rawValue)
        }

        if (mutation.customKey.defined) {
            writer.writeString("customKey", mutation.customKey.value)
        }

        writer.writeCustom("setting", CustomType.JSONOBJECT, mutation.setting)
    }
}
