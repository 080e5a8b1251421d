/*
 * Identifies a workspace by its required integer id, which the marshaller always writes under the
 * name id.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class WorkspaceInput(
    val id: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeInt("id", id)
  }
}
