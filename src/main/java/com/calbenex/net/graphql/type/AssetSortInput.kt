/*
 * Pairs a sort key with a sort order and writes both as strings into a GraphQL input object.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AssetSortInput(
  val property: AssetSortByProperty,
  val order: SortOrder,
) : InputType {
  /**
   * Both fields are non-null, so each key is always written from its rawValue.
   */
  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer->
    writer.writeString("property", property.rawValue)
    writer.writeString("order", order.rawValue)
  }
}
