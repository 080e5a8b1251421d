/*
 * Builds the sort clause for group queries: the property is always written as its raw string, and
 * the order is written only when the caller supplied it.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class GroupSortInput(
    val property: SecurableGroupSortByProperty,
    val order: Input<SortOrder> = Input.absent()
) : InputType {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
            writer.writeString("property", property.rawValue)
            // With Input.absent() the key is skipped entirely. A defined but null order passes
            // null to the writer.
            if (order.defined) {
                writer.writeString("order", order.value?.rawValue)
            }
        }
    }
}
