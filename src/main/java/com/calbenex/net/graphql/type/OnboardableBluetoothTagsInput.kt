/*
 * Input object that pairs a company identifier with a tag identifier. Its marshaller always writes
 * both as strings.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OnboardableBluetoothTagsInput(
  val companyId: String,
  val tagId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("companyId", companyId)
    writer.writeString("tagId", tagId)
  }
}
